/*
 * Keeps one mask in a singleton and spreads it through activity lifecycle callbacks. setMask
 * stores the value, registers this object with the application on its first call, and applies the
 * value to the top activity at once. Each onActivityResumed reapplies whatever is stored, so
 * activities resumed later pick up the current mask or its removal.
 */
package nightmode

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.extensions.getTopActivity
import com.alnevel.library.jetpack.base.JetpackApplication
import nightmask.NightMask

/**
 * Holds the app-wide night mask: setting one dims the current activity and every activity resumed
 * after it; null lifts it.
 */
object NightMaskManager : Application.ActivityLifecycleCallbacks {
    private var mask: NightMask? = null
    private var registered = false

    fun setMask(nightMask: NightMask?) {
        mask = nightMask
        if (!registered) {
            registered = true
            JetpackApplication.getApplication()?.registerActivityLifecycleCallbacks(this)
        }
        getTopActivity()?.let { apply(it) }
    }

    private fun apply(activity: Activity) {
        val current = mask
        // A null mask clears the decor view's foreground, which is where NightMask puts its veil.
        if (current == null) activity.window.decorView.foreground = null else current.applyTo(activity)
    }

    override fun onActivityResumed(activity: Activity) = apply(activity)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
