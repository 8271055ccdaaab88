/*
 * Tests the Mine page of the main screen and the screens its rows open, for one logged-in account.
 * setUp logs the account in, saves its token, sets the agreeService flag and stores the account's
 * info encrypted under userInfo, where the header reads it. mine() builds MainActivity, switches
 * the bottom navigation to Mine and clears the intents started during launch, so later checks see
 * only what the taps start. Tests tap rows by their label, then inspect the opened screen, the
 * requests sent and the account data StandInServer keeps.
 */
package app.exam.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.cache.UserDataCache
import app.storage.SpUtils
import app.utils.CryptoUtils
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.AboutActivity
import com.dratalio.zsyte.student.ktx.activity.ChangePwActivity
import com.dratalio.zsyte.student.ktx.activity.FeedbackActivity
import com.dratalio.zsyte.student.ktx.activity.LoginActivity
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import com.dratalio.zsyte.student.ktx.activity.PushSettingActivity
import com.dratalio.zsyte.student.ktx.activity.SafetyActivity
import com.dratalio.zsyte.student.ktx.activity.UserInfoActivity
import config.UrlHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// The Mine page (I1) as the main screen shows it after login, and what its rows open: I3 my info,
// I4 push settings, I5 eye protection, I6 about, I7 security centre, I8 feedback, B9 log out.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class, qualifiers = "h2000dp") // the whole menu in view
class MinePageTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Saved in setUp so logout and the policy URL can be checked against the token the session
     * began with.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        // The account set up here is 20240002, whose info and settings the tests read back.
        CourseScreens.setUp(app, "20240002")
        token = SpUtils.getString("token")
        SpUtils.putBoolean("agreeService", true)
        // The server's own info object for this token is the plaintext that gets encrypted into
        // userInfo.
        val info = server.accountOf(token).getAsJsonObject("info").toString()
        SpUtils.putString("userInfo", CryptoUtils.encrypt(info, "com.dratalio.zsyte.student", 1))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The main screen on its Mine tab (a creator account: its pager holds no home page). */
    private lateinit var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun mine(): MainActivity {
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        // Setting selectedItemId switches to the Mine tab the same way a tap on that tab does.
        main.findViewById<BottomNavigationView>(R.id.main_navigation2).selectedItemId = R.id.menu_mine
        idle()
        // Intents started while the main screen launched are removed, so the next started activity
        // is the one opened by a tap.
        shadowOf(app).clearNextStartedActivities()
        return main
    }

    /** Taps the menu row that shows [text]. */
    private fun tapMenu(root: View, text: String) {
        // A label can also exist in views that aren't visible, so only a shown TextView is
        // clicked.
        CourseScreens.all(root, TextView::class.java).first { it.text.toString() == text && it.isShown }.performClick()
        idle()
    }

    /**
     * The toast view may be the TextView itself or a layout that holds android.R.id.message.
     */
    private fun lastToast() = await { ShadowToast.getLatestToast() }.view!!
        .let { (it as? TextView ?: it.findViewById(android.R.id.message)).text.toString() }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun <T : androidx.appcompat.app.AppCompatActivity> open(type: Class<T>): T = CourseScreens.next(app, type)

    @Test
    fun headerShowsTheStudentAndMyInfoTheStoredRows() {
        val main = mine()
        val root = main.window.decorView
        // The header binds only after the Mine tab has been laid out, so the wait is for a shown
        // nickname view.
        await { CourseScreens.all(root, TextView::class.java).firstOrNull { it.id == R.id.tv_user_nickname && it.isShown } }
        assertEquals("李华", text(root, R.id.tv_user_nickname))
        assertTrue(text(root, R.id.tv_user_id).contains("20240002"))
        tapMenu(root, "我的资料")
        val info = open(UserInfoActivity::class.java)
        val rows = CourseScreens.all(info.window.decorView, TextView::class.java).map { it.text.toString() }
        // The info screen shows the stored name, the student number, the school and the class
        // among its texts.
        assertTrue(rows.containsAll(listOf("李华", "S20240002", "实验中学", "初二(1)班")))
    }

    @Test
    fun pushSettingsShowTheStoredChoiceAndSaveAChange() {
        tapMenu(mine().window.decorView, "消息推送管理")
        val screen = open(PushSettingActivity::class.java)
        // Switch states come from the device-setting response, so they are read only after that
        // request and an idle looper.
        await { server.lastRequest("student/device-setting") }
        idle()
        fun switchOf(title: String): SwitchCompat {
            var row = CourseScreens.all(screen.window.decorView, TextView::class.java).first { it.text.toString() == title } as View
            // Starting from the label, the loop walks up the parents until an ancestor contains
            // the switch, which is the setting's row.
            while (row.findViewById<View>(R.id.item_settings_switch) == null) row = row.parent as View
            return row.findViewById(R.id.item_settings_switch)
        }
        // The stored choice turns on the first and third settings and leaves the second off.
        assertEquals(listOf(true, false, true), listOf("个性化学习宝线上产品消息", "线上作业消息消息", "试卷报告消息").map { switchOf(it).isChecked })
        switchOf("线上作业消息消息").performClick()
        // Turning on the second setting sends every enabled setting id, comma-separated: 1 and 3
        // were on, so "1,2,3" is sent.
        assertEquals("1,2,3", await { server.lastRequest("student/device-setting-edit") }.str("setting"))
        // The server keeps the new setting string on the account.
        assertEquals("1,2,3", server.account("20240002").get("setting").asString)
    }

    @Test
    fun eyeProtectionDimsTheScreen() {
        val main = mine()
        val switch = CourseScreens.all(main.window.decorView, SwitchCompat::class.java).first { it.id == R.id.st_change_theme && it.isShown }
        switch.performClick()
        idle()
        // The switch stores isNight as true and puts a foreground over the window to dim it.
        assertTrue(SpUtils.getBoolean("isNight", false))
        assertTrue(main.window.decorView.foreground != null)
    }

    @Test
    fun aboutShowsTheVersionAndChecksForAnUpgrade() {
        tapMenu(mine().window.decorView, "关于我们")
        val about = open(AboutActivity::class.java)
        // The version label includes the app version name.
        assertTrue(text(about.window.decorView, R.id.tv_version).contains("1.7.2"))
        about.findViewById<View>(R.id.tv_upgrade).performClick()
        // The upgrade check sends softwareId 7.
        assertEquals("7", await { server.lastRequest("coachio/iointerface_v2/getversion") }.str("softwareId"))
    }

    @Test
    fun securityCentreOpensThePolicyWithTheTokenAndThePasswordScreen() {
        tapMenu(mine().window.decorView, "安全中心")
        val safety = open(SafetyActivity::class.java)
        CourseScreens.tapRow(safety.window.decorView, "晨星教育学生端app使用许可及隐私政策")
        val page = shadowOf(app).nextStartedActivity
        assertEquals(com.dratalio.zsyte.student.ktx.activity.AgentWebActivity::class.java.name, page.component?.className)
        val web = CourseScreens.find(Robolectric.buildActivity(com.dratalio.zsyte.student.ktx.activity.AgentWebActivity::class.java, page).setup().get().window.decorView, android.webkit.WebView::class.java)!!
        // The policy page loads the protocol URL for that policy with the session token added as a
        // query parameter.
        assertEquals(UrlHelper.getNewWebBaseProtocolUrl("studentpricacy") + "&token=" + token, shadowOf(web).lastLoadedUrl)
        CourseScreens.tapRow(safety.window.decorView, "修改密码")
        // The password row opens the change-password screen.
        open(ChangePwActivity::class.java)
    }

    @Test
    fun feedbackNeedsTextAndIsStored() {
        tapMenu(mine().window.decorView, "意见反馈")
        val screen = open(FeedbackActivity::class.java)
        screen.findViewById<View>(R.id.fb_btn_submit).performClick()
        // Submitting with no text shows the input hint toast and does not go on to submit.
        assertEquals(app.getString(R.string.input_question_hint), lastToast())
        screen.findViewById<EditText>(R.id.fb_et).setText("题目图片看不清")
        screen.findViewById<View>(R.id.fb_btn_submit).performClick()
        await { server.lastRequest("student/new-feedback") }
        val stored = server.data("accounts").getAsJsonArray("feedback").last().asJsonObject
        assertEquals("题目图片看不清", stored.get("content").asString)
        // The stored feedback is linked to the account's student id, 1002.
        assertEquals("1002", stored.get("student_id").asString)
        await { screen.takeIf { it.isFinishing } } // after the 3 s countdown
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val main = mine()
        tapMenu(main.window.decorView, "退出登录")
        // LogoutPopupView.getMaxWidth: the popup is 73% of the screen wide
        val popup = main.window.decorView.findViewById<View>(R.id.user_logout_confirm).parent as View
        // For a 1080 px wide screen the popup would be (1080 × 0.73) = 788.4, truncated to 788 px.
        assertEquals((app.resources.displayMetrics.widthPixels * 0.73).toInt(), popup.width)
        main.window.decorView.findViewById<View>(R.id.user_logout_confirm).performClick()
        await { server.lastRequest("student/logout") }
        val login = await { shadowOf(app).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Logout clears the stored token but keeps the username, and the server no longer knows
        // the old token.
        assertEquals("", SpUtils.getString("token"))
        assertEquals("20240002", SpUtils.getString("username"))
        assertTrue(server.accountOf(token) == null)
    }

    @Test
    fun avatarTapUploadsThePickedPictureAsTheHeadImage() {
        // A small file named me.png is written to the public Pictures folder, and the storage
        // permissions are granted so that tapping the avatar doesn't ask for them.
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        java.io.File(pictures, "me.png").writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val main = mine()
        main.window.decorView.findViewById<View>(R.id.civ_user_avatar).performClick()
        // Tapping the avatar uploads the picture and sends back the resulting URL as imgUrl, under
        // the server base URL.
        val sent = await { server.lastRequest("student/new-upload-img") }.str("imgUrl")
        assertTrue(sent.startsWith(server.baseUrl()))
        assertEquals(sent, server.account("20240002").getAsJsonObject("info").get("picture").asString)
        // The same URL reaches the server's account info and the app's cached user info.
        assertEquals(sent, await { UserDataCache.getUserInfo()?.picture?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun avatarTapInLandscapeStillAsksForThePermission() {
        RuntimeEnvironment.setQualifiers("+land") // no rationale popup here, but the system is still asked
        val main = mine()
        main.window.decorView.findViewById<View>(R.id.civ_user_avatar).performClick()
        idle()
        // Without granted permissions, tapping the avatar starts Android's permission request,
        // which Robolectric records as an activity started for a result.
        val asked = shadowOf(main).nextStartedActivityForResult!!.intent
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.action)
        assertTrue(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.contains("android.permission.READ_EXTERNAL_STORAGE"))
    }
}
