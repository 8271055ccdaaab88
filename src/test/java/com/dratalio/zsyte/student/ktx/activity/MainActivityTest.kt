package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.cache.UserDataCache
import app.exam.ui.HomeFragment2
import app.exam.ui.KnowHowCourseFragment2
import app.exam.ui.UserInfoFragment
import app.ui.adapter.TabPagerAdapter
import app.storage.SpUtils
import app.utils.CryptoUtils
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.core.BasePopupView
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
import org.robolectric.shadows.ShadowDialog
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import java.time.Duration

// C1 main shell, as Splash/Login open it for a signed-in student: the user info (not cached yet),
// the semesters and the little-video switch come from the server, the bottom navigation switches the
// pager between home, study and mine; a creator gets only the study pages and mine; A3 use time: the base screen's chronometer reminds each hour,
// keeps the ticks when the screen pauses, and the main screen sends them at its next start; A4 the
// silent upgrade check at each resume offers a newer version the server has.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read calls StandInServer.start() again.
     */
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The decor view is told it is visible before any check that needs shown views or popups.
        main.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        await { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull() }
        return main
    }

    private fun pageShown(main: MainActivity) =
        (main.mBind.mainViewPager2.adapter as TabPagerAdapter).createFragment(main.mBind.mainViewPager2.currentItem)

    @Test
    fun tabsShowHomeStudyAndMineFromTheServersData() {
        val main = startMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.main_navigation2)
        // Four menu items are listed, while the test checks pages for three of them; 资源 is checked
        // in the semester test below.
        assertEquals(listOf("首页", "学习", "资源", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        assertEquals("张小明", await { UserDataCache.getUserInfo()?.realName })
        assertEquals("2", await { server.lastRequest("student/device-log") }.str("deviceId"))
        assertEquals(true, pageShown(main) is HomeFragment2)

        nav.selectedItemId = R.id.menu_Study
        assertEquals(true, pageShown(main) is KnowHowCourseFragment2)
        nav.selectedItemId = R.id.menu_mine
        val mine = pageShown(main) as UserInfoFragment
        assertEquals("张小明", mine.requireView().findViewById<TextView>(R.id.tv_user_nickname).text.toString())
    }

    @Test
    fun shortSemesterNameIsShownWholeOnTheResourcesToolbar() {
        // Element 1 of the semesters array gets the short name 高一 before startup, and the
        // resources toolbar must show it unchanged.
        server.data("home").getAsJsonArray("semesters")[1].asJsonObject.addProperty("semester_name", "高一")
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.main_navigation2).selectedItemId = R.id.menu_center1
        val semester = main.findViewById<TextView>(R.id.tv_toolbar_paper)
        assertTrue(semester.isShown)
        // takeIf skips the layout's initial text 试卷, so the await waits for the server's semester
        // name.
        assertEquals("高一", await { semester.text.toString().takeIf { it != "试卷" } })
    }

    @Test
    fun creatorGetsTheStudyPagesAndMineOnly() {
        CourseScreens.setUp(app, "20240002")
        // stored at login, as the login screen stores it
        val info = server.accountOf(SpUtils.getString("token")).get("info").toString()
        // Account 20240002 is the creator. Its info is encrypted into SpUtils the way login stores
        // it, so MainActivity starts with that user already stored.
        SpUtils.putString("userInfo", CryptoUtils.encrypt(info, "com.dratalio.zsyte.student", 1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.mBind.mainViewPager2
        await { pager.adapter }
        // A creator's pager has 3 pages and starts on the study page. No semester request is made
        // at all, which the null at the end checks.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(true, pageShown(main) is KnowHowCourseFragment2)
        main.findViewById<BottomNavigationView>(R.id.main_navigation2).selectedItemId = R.id.menu_mine
        assertEquals(true, pageShown(main) is UserInfoFragment)
        assertEquals(null, server.lastRequest("exam/get-all-semester"))
    }

    @Test
    fun useTimeIsRemindedHourlyKeptOnPauseAndSentAtTheNextStart() {
        // Resets the stored tick count so that the count reads exactly 3600 when the reminder
        // appears.
        SpUtils.putLong("chronometerTimer", 0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        // The chronometer ticks once a second; the reminder comes at the 3600th tick.
        val popup = (1..4000).firstNotNullOf {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            CourseScreens.find(controller.get().window.decorView, BasePopupView::class.java)
        }
        assertEquals(true, CourseScreens.all(popup, TextView::class.java).any { it.text.toString() == "你已连续学习1小时，休息一下吧" })
        controller.pause()
        // Pausing stores the ticks counted so far: 3600 after one hour.
        assertEquals(3600L, SpUtils.getLong("chronometerTimer", 0))

        startMain()
        // The next start sends the stored 3600 as useTime and then writes 0. The -1 default shows
        // that the key is written back, not removed.
        assertEquals(3600, await { server.lastRequest("student/use-time-log") }.num("useTime", 0))
        assertEquals(0L, SpUtils.getLong("chronometerTimer", -1))
    }

    @Test
    fun newerVersionOnTheServerIsOfferedWhenMainResumes() {
        // The entry under key 7 is raised to 180 / 1.8.0, which is newer than the 1.7.2 the app
        // sends as versionNum.
        server.data("hosts").getAsJsonObject("versions").getAsJsonObject("7").apply {
            addProperty("version_num", "180")
            addProperty("version_name", "1.8.0")
        }
        startMain()
        assertEquals("1.7.2", server.lastRequest("coachio/iointerface_v2/getversion").str("versionNum"))
        val offer = await { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull() }
        assertTrue(CourseScreens.all(offer.window!!.decorView, TextView::class.java).any { it.text.toString() == "发现新版本 1.8.0" })
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(server.baseUrl() + "upload/zsy-student.apk", shadowOf(app).nextStartedActivity.dataString)
    }
}
