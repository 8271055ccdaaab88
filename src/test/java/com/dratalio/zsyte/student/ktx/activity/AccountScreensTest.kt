/*
 * Walks the account screens under Robolectric against StandInServer. Each test opens a screen,
 * types into its fields and taps its buttons. It then checks the next started activity, toasts or
 * dialogs, the requests and account data on the server, and local storage in SpUtils and mmkv.
 * setUp installs the app's services and stores the privacy agreement before every test. next()
 * checks the class of the recorded intent and builds it with that intent, so chained calls follow
 * a flow screen by screen with its extras intact.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.extensions.mmkv
import app.storage.SpUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ui.activity.AgentWebActivity
import com.umeng.message.PushAgent
import config.UrlHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import java.time.Duration

// The account screens as the login screen and the security centre open them: B2 guest home, B3 login (and
// its A4 upgrade check),
// B4 register, B5 forgot password, B6 reset by SMS, B7 change password, B8 account cancellation,
// B10 privacy switch (and push left alone at the next start), B11 legal pages; each against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class AccountScreensTest {
    /**
     * JUnit makes a new instance for each test method, so start() is called once per test.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CourseScreens.appServices(app)
        SpUtils.putBoolean("agreeService", true)
    }

    /**
     * The default is a bare explicit intent. next() passes the recorded intent instead, so the
     * screen receives the extras its caller set.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun <T : Activity> next(type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so consecutive next() calls see
        // successive screens.
        val intent = await { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return open(type, intent)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    private fun tap(screen: Activity, id: Int) = CourseScreens.tap(screen.findViewById(id))

    /** Taps the view showing [text] in [root] (a popup or dialog). */
    private fun tapText(root: View, text: String) {
        CourseScreens.all(root, TextView::class.java).first { it.text.toString() == text }.performClick()
        idle()
    }

    /**
     * The decor view of the most recent dialog; the !! fails the test if none has been shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * A toast's view is either the TextView itself or a layout that holds android.R.id.message;
     * the safe cast picks the case.
     */
    private fun lastToast() = await { ShadowToast.getLatestToast() }.view!!
        .let { (it as? TextView ?: it.findViewById(android.R.id.message)).text.toString() }

    /**
     * Stores the token the server returns for the account, as if that user had logged in on this
     * device.
     */
    private fun signIn(username: String) = server.login(username).also { SpUtils.putString("token", it) }

    @Test
    fun guestHomeSendsEveryTapToLogin() {
        val home = open(HomeActivity::class.java)
        tap(home, R.id.iv_toolbar_home_message)
        // On the guest home, a tap shows a dialog whose 去登录 button is the only way on, and it
        // leads to login.
        tapText(dialog(), "去登录")
        next(LoginActivity::class.java)
    }

    @Test
    fun loginAgreesOnceAndOpensMain() {
        val login = open(LoginActivity::class.java)
        // A4: the screen asks the upgrade host quietly on every resume.
        assertEquals("7", await { server.lastRequest("coachio/iointerface_v2/getversion") }.str("softwareId"))
        // With both fields empty, the submit button starts disabled.
        assertFalse(login.findViewById<View>(R.id.login_btn_sm).isEnabled)
        type(login, R.id.login_et_user, "20240002")
        type(login, R.id.login_et_pw, "654321")
        // The protocol box must be ticked before submitting.
        tap(login, R.id.login_read_protocol_checkbox)
        tap(login, R.id.login_btn_sm)
        assertEquals(MainActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        // The server records agreement_status 1, and the screen stores the student id from the
        // server's account data for 20240002.
        assertEquals(1, server.account("20240002").get("agreement_status").asInt)
        assertEquals("1002", SpUtils.getString("studentId"))
        assertTrue(SpUtils.getString("userInfo").isNotEmpty())
    }

    @Test
    fun legalLinksOpenTheirPages() {
        val text = open(LoginActivity::class.java).findViewById<TextView>(R.id.login_read_protocol).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The protocol text carries four link spans. The last one opens the privacy policy, and
        // the page is checked for that URL and title.
        assertEquals(4, links.size)
        links.last().onClick(View(app))
        val page = next(AgentWebActivity::class.java)
        assertEquals(UrlHelper.getPrivacyUrl("studentpricacy"), page.intent.getStringExtra("webUrl"))
        assertEquals(app.getString(R.string.privacy_title_privacy_policy), page.intent.getStringExtra("webTitle"))
    }

    @Test
    fun registerChecksTheCaptchaAndSignsIn() {
        val register = open(RegisterActivity::class.java)
        // The screen fetches a captcha as it opens. Its uniqueNo is the key under which the server
        // keeps the code the student must type.
        val captcha = await { server.lastRequest("student/captcha") }.str("uniqueNo")
        val code = server.data("accounts").getAsJsonObject("captchas").get(captcha).asString
        type(register, R.id.register_et_user, "20249999")
        type(register, R.id.register_et_pw, "abcdef")
        type(register, R.id.register_et_again_pw, "abcdef")
        type(register, R.id.register_et_verify_code, code)
        // the views stand in the order they are filled, 注册 and the way back to 登录 last
        val tops = listOf(R.id.register_et_user, R.id.register_et_pw, R.id.register_et_again_pw, R.id.register_et_verify_code,
            R.id.register_read_protocol_checkbox, R.id.register_btn_sm, R.id.register_btn_back_login).map { IntArray(2).apply(register.findViewById<View>(it)::getLocationInWindow)[1] }
        // zipWithNext pairs each view with the one below it. Strictly rising tops, for example 100
        // then 180, mean the views run down the screen in filling order.
        assertTrue(tops.zipWithNext().all { (above, below) -> above < below })
        tap(register, R.id.register_read_protocol_checkbox)
        tap(register, R.id.register_btn_sm)
        Thread.sleep(500) // the privacy dialog's buttons share one app-wide 500 ms debounce
        (ShadowDialog.getLatestDialog() as MaterialDialog).customView!!.findViewById<View>(R.id.mAgreeText).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(MainActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        assertEquals("abcdef", server.account("20249999").get("password").asString)
        assertEquals(1, server.account("20249999").get("agreement_status").asInt)
    }

    @Test
    fun registerWithAWrongCodeShowsTheErrorAndLoadsANewCode() {
        val register = open(RegisterActivity::class.java)
        await { server.lastRequest("student/captcha") }
        type(register, R.id.register_et_user, "20249998")
        type(register, R.id.register_et_pw, "abcdef")
        // The passwords abcdef and abcdeg differ, so the screen rejects the form with a toast
        // before the wrong code reaches the server.
        type(register, R.id.register_et_again_pw, "abcdeg")
        type(register, R.id.register_et_verify_code, "0000")
        tap(register, R.id.register_btn_sm)
        assertEquals(app.getString(R.string.ac_password_not_match), lastToast())
        type(register, R.id.register_et_again_pw, "abcdef")
        tap(register, R.id.register_btn_sm)
        Thread.sleep(500) // the privacy dialog's buttons share one app-wide 500 ms debounce
        (ShadowDialog.getLatestDialog() as MaterialDialog).customView!!.findViewById<View>(R.id.mAgreeText).performClick()
        // The block returns null until two captcha requests exist, so it waits until the screen
        // has loaded a new code after the server rejected 0000.
        await { server.requests().filter { it.path == "student/captcha" }.takeIf { it.size == 2 } }
        assertEquals("验证码错误", lastToast())
        // The rejected registration leaves no account on the server.
        assertNull(server.account("20249998"))
    }

    @Test
    fun forgotPasswordChecksTheNameThenOpensTheReset() {
        val forgot = open(ForgotPwActivity::class.java)
        // Submitting with empty fields only raises the mobile-number hint.
        tap(forgot, R.id.forgot_pw_btn_submit)
        assertEquals(app.getString(R.string.in_please_hint_mobile), lastToast())
        type(forgot, R.id.forgot_pw_account_et, "20240001")
        type(forgot, R.id.forgot_pw_name_et, "张小明")
        tap(forgot, R.id.forgot_pw_btn_submit)
        // The reset screen receives the account it was opened for, under userAccount.
        assertEquals("20240001", next(SettingPwActivity::class.java).intent.getStringExtra("userAccount"))
    }

    @Test
    fun forgotPasswordWithoutParentsPhonesPointsElsewhere() {
        val forgot = open(ForgotPwActivity::class.java)
        // For this account the submit does not open the reset screen. Instead a popup with a QR
        // image appears in the same window.
        type(forgot, R.id.forgot_pw_account_et, "20240003")
        type(forgot, R.id.forgot_pw_name_et, "王芳")
        tap(forgot, R.id.forgot_pw_btn_submit)
        await { forgot.window.decorView.findViewById<View>(R.id.ImgServed) } // the mini-program QR popup
        type(forgot, R.id.forgot_pw_account_et, "20240001")
        // verify_not_completed shows a contact popup with the number from the server. Neither path
        // starts another activity, as the final check confirms.
        tap(forgot, R.id.verify_not_completed)
        val desc = await { forgot.window.decorView.findViewById<TextView>(R.id.popup_apply_transfer_desc) }
        assertEquals("学管联系方式: 13900000001", desc.text.toString())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun resetBySmsSetsTheNewPassword() {
        // launch() starts the screen itself with the account, and next() picks up the intent it
        // recorded.
        SettingPwActivity.launch("20240001")
        val reset = next(SettingPwActivity::class.java)
        tap(reset, R.id.setting_pw_get_code)
        // The toast shows the parent's phone masked in the middle.
        assertEquals("已向138****0001家长发送短信", lastToast())
        // The code sent by SMS is read back from the server's data for the account.
        val code = server.data("accounts").getAsJsonObject("sms_codes").get("20240001").asString
        type(reset, R.id.setting_pw_et, "newpw1")
        type(reset, R.id.setting_confirm_pw_et, "newpw1")
        type(reset, R.id.setting_pw_verify_code_et, code)
        tap(reset, R.id.setting_pw_btn_submit)
        val done = next(SettingPwSuccessActivity::class.java)
        assertEquals("newpw1", server.account("20240001").get("password").asString)
        tap(done, R.id.setting_pw_success_btn_submit)
        next(LoginActivity::class.java)
    }

    @Test
    fun changePasswordCountsDownToLogin() {
        // The stored token makes the password change act for 20240001, whose current password is
        // the 123456 typed below.
        signIn("20240001")
        val change = open(ChangePwActivity::class.java)
        // An empty form shows its hint in a TextView on the screen, not in a toast.
        tap(change, R.id.change_pw_btn_submit)
        assertEquals(app.getString(R.string.user_enter_password_tips), change.findViewById<TextView>(R.id.change_pw_tips).text.toString())
        type(change, R.id.change_pw_old_et, "123456")
        type(change, R.id.change_pw_new_et, "abc123")
        type(change, R.id.change_pw_new_again_et, "abc123")
        tap(change, R.id.change_pw_btn_submit)
        await { server.lastRequest("student/modify-pwd") }
        assertEquals("abc123", server.account("20240001").get("password").asString)
        next(LoginActivity::class.java) // after the screen's 3 s countdown
        // Returning to login clears the stored token to an empty string.
        assertEquals("", SpUtils.getString("token"))
    }

    @Test
    fun cancellingTheAccountRemovesItAndSignsOut() {
        signIn("20240003")
        val cancel = open(LogoutActivity::class.java)
        tap(cancel, R.id.logout_apply_btn)
        assertEquals(app.getString(R.string.logout_student_account_input_tip), lastToast())
        type(cancel, R.id.logout_student_account_edit, "20240003")
        type(cancel, R.id.logout_student_pw_edit, "111111")
        tap(cancel, R.id.logout_apply_btn)
        // The confirmation's button carries the platform's own OK text.
        tapText(dialog(), app.getString(android.R.string.ok))
        next(LoginActivity::class.java)
        assertNull(server.account("20240003"))
        assertEquals("", SpUtils.getString("token"))
    }

    @Test
    fun privacySwitchAsksBeforeTurningOff() {
        val screen = open(PrivacySettingActivity::class.java)
        // The confirmation appears inside the activity's window rather than as a Dialog, so
        // tapText searches the decor view.
        tap(screen, R.id.privacy_layout)
        tapText(screen.window.decorView, "确定")
        assertFalse(mmkv.getBoolean("privacy_switch", true))
        // With the switch off, the next login screen leaves push alone.
        val pushStarted = PushAgent.getInstance(app).appStartTime
        open(LoginActivity::class.java)
        assertEquals(pushStarted, PushAgent.getInstance(app).appStartTime)
    }
}
