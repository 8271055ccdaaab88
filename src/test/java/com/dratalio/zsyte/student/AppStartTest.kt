/*
 * Drives the app's launch under Robolectric and checks the three routes the launcher screen takes.
 * A first start shows a privacy dialog: agreeing stores agreeService as true and starts
 * LoginActivity, while declining leaves it false and starts HomeActivity. With an agreement, a
 * token and user info already stored, no dialog appears and MainActivity starts. Each test runs
 * launch() first, then may tap in the dialog, then reads the one activity intent the app recorded.
 */
package com.dratalio.zsyte.student

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.storage.SpUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.dratalio.zsyte.student.ktx.activity.HomeActivity
import com.dratalio.zsyte.student.ktx.activity.LoginActivity
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The start: the App runs its init tasks, the launcher intent opens the splash screen, which asks
// for the privacy agreement on the first start and then routes to login, main or the guest home.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter rather than a stored value, so each access returns the Application that Robolectric
     * made for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun launch() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Setting the package makes the MAIN/LAUNCHER query match only this app's manifest. The !!
        // fails the test at once if no launcher activity is declared.
        val launcher = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        intent.setClassName(app, launcher)
        // Class.forName yields Class<*>, so the cast needs the suppression above. setup() drives
        // the activity through create, start, resume and becoming visible.
        Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, intent).setup()
        // Runs the work the screen posted while starting, such as showing the privacy dialog,
        // before any test looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapInPrivacyDialog(id: Int) {
        // The dialog's buttons ignore a tap within 500 ms (wall clock) of the last one, app-wide.
        Thread.sleep(500)
        (ShadowDialog.getLatestDialog() as MaterialDialog).customView!!.findViewById<android.view.View>(id).performClick()
        // Moves the main looper's clock 600 ms ahead, so work that the tap posts with a delay runs
        // before the test checks its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Reading nextStartedActivity also removes that intent from the recorded list. The safe calls
     * give null when no activity was started.
     */
    private fun startedScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun agreeingStoresTheAgreementAndOpensLogin() {
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tapInPrivacyDialog(R.id.mAgreeText)
        assertTrue(SpUtils.getBoolean("agreeService", false))
        assertEquals(LoginActivity::class.java.name, startedScreen())
    }

    @Test
    fun storedSessionOpensMainWithoutAsking() {
        // Seeds storage before launch, so the first read on the start screen already finds the
        // agreement and the session.
        SpUtils.init(app, "STUDENT")
        SpUtils.putBoolean2("agreeService", true)
        SpUtils.putString2("token", "t-1")
        SpUtils.putString2("userInfo", "stored")
        launch()
        // With no dialog to tap, only the delayed routing remains, and the clock is advanced past
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, startedScreen())
    }

    @Test
    fun decliningOpensTheGuestHome() {
        launch()
        tapInPrivacyDialog(R.id.mDisagreeText)
        // Declining writes nothing true, so the read falls back to its default of false.
        assertFalse(SpUtils.getBoolean("agreeService", false))
        assertEquals(HomeActivity::class.java.name, startedScreen())
    }
}
