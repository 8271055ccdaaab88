/*
 * Builds MainActivity, finds its HomeFragment2 page and waits for a known text before tapping the
 * dashboard's tiles and cards. Each tap is checked through the next intent the application
 * started. home() stores the activity in main so a test can reach the pager. Its ready argument
 * lets the empty-account test wait for a tile, because that account has no homework title to wait
 * for. Robolectric starts no real screens, so an opened page is built from its intent when its
 * content must be checked.
 */
package app.exam.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.SpUtils
import app.ui.adapter.TabPagerAdapter
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.AgentWebActivity
import com.dratalio.zsyte.student.ktx.activity.HomeWorkTabActivity
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity
import com.dratalio.zsyte.student.ui.activity.IPAndWTBListNewActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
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

// C2 home dashboard, the first page of the main screen: the server's message count, banners, report
// and knowledge tiles, latest homework and exam, each opening its screen; C3 banner 16 records the
// click; C5 the knowledge-bill tile opens the holiday summary page with the session token. A student
// with no homework and no exam still gets the dashboard, without those cards.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeFragment2Test {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls StandInServer.start() again.
     */
    private val server get() = StandInServer.start()
    /**
     * This is set only by home(); a test must call home() before it uses main.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() = CourseScreens.setUp(app)

    /**
     * The default text appears only after the default account's dashboard data has been rendered.
     */
    private fun home(ready: String = "定语从句练习"): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment's view stays null until the fragment is created, so the wait covers both
        // the fragment and its view.
        val home = await { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()?.view }
        await { CourseScreens.all(home, TextView::class.java).firstOrNull { it.text.toString() == ready } }
        return home
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call gives the next intent or
     * null.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun dashboardShowsTheServersDataAndItsTilesOpenTheirScreens() {
        val home = home()
        // The message badge shows the count the server returned.
        assertEquals("2", home.findViewById<TextView>(R.id.tv_toolbar_home_message_no).text.toString())
        CourseScreens.tapRow(home, "错题本")
        started().let {
            assertEquals(IPAndWTBListNewActivity::class.java.name, it.component!!.className)
            // The wrong-topic tile opens the new list screen with paperType 1.
            assertEquals(1, it.getIntExtra("paperType", 0))
        }
        home.findViewById<View>(R.id.tv_jump).performClick()
        started().let {
            assertEquals(HomeWorkTabActivity::class.java.name, it.component!!.className)
            // The homework card's jump link opens the homework tabs with this title.
            assertEquals("最近作业", it.getStringExtra("homeWorkTitle"))
        }
        // This tile switches the main pager to the course page instead of starting an activity.
        CourseScreens.tapRow(home, "视频课程")
        val pager = main.mBind.mainViewPager2
        // createFragment makes a new fragment for the current position only so its type can be
        // checked.
        assertEquals(true, (pager.adapter as TabPagerAdapter).createFragment(pager.currentItem) is CourseVideoFragment)
        val list = home.findViewById<RecyclerView>(R.id.list_recycler_view)
        // The exam card sits at the end of the list and is bound only once it has been scrolled
        // into view.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        CourseScreens.tap(home.findViewById(R.id.iv_detail_analysis))
        started().let {
            assertEquals(ReportAndAnalysisActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("currentItem", 0))
            // The analysis button opens the report on page 1 for the latest exam, e302.
            assertEquals("e302", it.getStringExtra("examId"))
        }
    }

    @Test
    fun compositionBannerRecordsTheClickAndOpensItsPage() {
        val home = home()
        val banner = CourseScreens.find(home, Banner::class.java)!!
        // The banner's first visible image is the composition banner.
        CourseScreens.all(banner, ImageView::class.java).first { it.isShown }.performClick()
        assertEquals("1", await { server.lastRequest("composition/click-record") }.str("type"))
        // The server has stored exactly one click record for this tap.
        assertEquals(1, server.data("home").getAsJsonArray("click_records").size())
        started().let {
            assertEquals(AgentWebActivity::class.java.name, it.component!!.className)
            // The page URL is the server base URL plus the composition page's path, and it opens
            // with its own title.
            assertEquals(server.baseUrl() + "web/copyRight/writingcompetition.html", it.getStringExtra("webUrl"))
            assertEquals("作文大赛", it.getStringExtra("webTitle"))
        }
    }

    @Test
    fun knowledgeBillOpensTheHolidaySummaryWithTheToken() {
        val home = home()
        CourseScreens.tapRow(home, "学期知识账单")
        val intent = started()
        // The expected URL puts the session token and from=app on the holiday-summary route.
        val url = server.baseUrl() + "#/holidySummary?token=" + SpUtils.getString("token") + "&from=app"
        assertEquals(url, intent.getStringExtra("webUrl"))
        // The web screen is built from the same intent, because Robolectric does not start it by
        // itself.
        val page = Robolectric.buildActivity(AgentWebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // This page hides the base toolbar, and the WebView loads exactly the URL from the intent.
        assertEquals(View.GONE, page.findViewById<View>(R.id.baseToolBar).visibility)
        assertEquals(url, shadowOf(CourseScreens.find(page.window.decorView, WebView::class.java)).lastLoadedUrl)
    }

    @Test
    fun studentWithoutHomeworkOrExamGetsTheDashboardAndTheReportTileSaysSo() {
        // This account has no homework and no exam.
        CourseScreens.setUp(app, "20240003")
        val crashes = mutableListOf<Throwable>() // what would end the app on a device
        val thread = Thread.currentThread()
        val system = thread.uncaughtExceptionHandler
        // An exception that would reach the thread's uncaught handler while the dashboard loads is
        // collected instead of failing the test somewhere else.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        // finally restores the previous handler even when home() throws, so later tests keep the
        // normal handler.
        val home = try { home("成绩报告") } finally { thread.uncaughtExceptionHandler = system }
        // rendered from the server's answer: no messages, so no badge
        await { home.findViewById<View>(R.id.tv_toolbar_home_message_no).takeIf { it.visibility == View.GONE } }
        assertEquals(emptyList<Throwable>(), crashes)
        // The homework and exam cards are absent from the view tree, not just hidden: findViewById
        // returns null for both.
        assertEquals(listOf(null, null), listOf(home.findViewById<View>(R.id.tv_jump), home.findViewById<View>(R.id.iv_detail_report)))
        CourseScreens.tapRow(home, "成绩报告")
        val toast = await { ShadowToast.getLatestToast() }.view!!
        // With no exam, the report tile shows the no-exam notice and starts nothing.
        assertEquals(app.getString(R.string.w_no_examination_notice), (toast as? TextView ?: toast.findViewById<TextView>(android.R.id.message)).text.toString())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
