package nightmask

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * A black veil of the given opacity (0..1) laid over a whole window to dim it at night.
 */
class NightMask(private val alpha: Float) {
    fun applyTo(activity: Activity) {
        activity.window.decorView.foreground = ColorDrawable(Color.argb((alpha * 255).toInt(), 0, 0, 0))
    }
}
