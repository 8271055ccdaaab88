/*
 * Checks when push registration and the notification prompt happen on real screens running under
 * Robolectric. The first test resolves the launcher activity from the manifest and starts it. It
 * then checks that PushAgent stays unregistered until the agree text in the privacy dialog is
 * clicked. The second test turns notifications off in the shadow NotificationManager and starts
 * MainActivity; it expects a MaterialDialog whose confirm text opens the app-notification
 * settings. The main looper is idled after each step, so posted work has run before the
 * assertions.
 */
package app.push

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.CourseScreens
import java.time.Duration

// K1 push registration: push registers only once the student agrees to the privacy policy on the
// first start; the main screen asks to switch the app's notifications on while they are off.
@RunWith(RobolectricTestRunner::class)
class PushManagerTest {
    /**
     * A getter, so each access fetches the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pushRegistersOnlyAfterThePrivacyAgreement() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher is found by intent, so the test always starts whichever activity the
        // manifest marks as the launcher.
        val launcher = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, intent.setClassName(app, launcher)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PushAgent.getInstance(app).isRegistered)
        Thread.sleep(500) // the dialog's buttons ignore a tap within 500 ms of the last one
        (ShadowDialog.getLatestDialog() as MaterialDialog).customView!!.findViewById<android.view.View>(R.id.mAgreeText).performClick()
        // Idling for 600 ms lets delayed work posted by the click run before registration is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(PushAgent.getInstance(app).isRegistered)
    }

    @Test
    @Config(application = JetpackApplication::class)
    fun mainAsksToSwitchNotificationsOnWhileTheyAreOff() {
        CourseScreens.setUp(app)
        // Notifications are switched off before MainActivity is built, so the activity sees them
        // off when it starts.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        val texts = CourseScreens.all(dialog.window!!.decorView, android.widget.TextView::class.java)
        assertTrue(texts.any { it.text.toString() == "通知已关闭，打开后才能收到成绩和作业推送" })
        texts.first { it.text.toString() == "去打开" }.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
