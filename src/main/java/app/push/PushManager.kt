package app.push

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.extensions.getTopActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.umeng.message.PushAgent

/**
 * Push registration over the Umeng push agent: prepared at every start, registered only once the
 * user has agreed to the privacy policy (and left push on in the privacy settings).
 */
object PushManager {
    fun preInit(application: Application) {
        PushAgent.getInstance(application)
    }

    fun init(context: Context) = initPush(context)

    fun initPush(context: Context) {
        PushAgent.getInstance(context).register()
    }

    /**
     * With the app's notifications switched off, asks on the top screen to switch them on in the
     * system settings.
     */
    fun showNotifyDialog() {
        val activity = getTopActivity() ?: return
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
        MaterialDialog.Builder(activity).title("\u6e29\u99a8\u63d0\u793a")
            .content("\u901a\u77e5\u5df2\u5173\u95ed\uff0c\u6253\u5f00\u540e\u624d\u80fd\u6536\u5230\u6210\u7ee9\u548c\u4f5c\u4e1a\u63a8\u9001")
            .positiveText("\u53bb\u6253\u5f00")
            .negativeText("\u53d6\u6d88")
            .onPositive { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
            }
            .show()
    }
}
