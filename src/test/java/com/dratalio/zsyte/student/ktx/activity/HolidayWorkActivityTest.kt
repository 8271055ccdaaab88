package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.webkit.WebView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer.await

// F7 holiday practice: the hub's 寒假练习卷 opens the holiday screen (type 1); its special-test tab
// lists the holiday papers, and a paper opens the topic list as paper type 3 with its id, whose pull
// to refresh ends.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class, qualifiers = "h1200dp") // the hub lists 寒假练习卷 last
class HolidayWorkActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        CourseScreens.storeUserInfo("20240001")
    }

    @Test
    fun holidayPaperOpensItsTopicList() {
        OperationHomeActivity.start()
        val hub = CourseScreens.next(app, OperationHomeActivity::class.java)
        CourseScreens.tapRow(hub.window.decorView, "寒假练习卷")
        val holiday = CourseScreens.next(app, HolidayWorkActivity::class.java)
        holiday.onSelectTab(null, null, 1)
        CourseScreens.tapRow(holiday.window.decorView, "寒假练习卷（一）函数")
        val list = CourseScreens.next(app, IPAndWTBListActivity::class.java)
        assertEquals(3, list.intent.getIntExtra("paperType", -1))
        assertEquals("h801", list.intent.getStringExtra("paperId"))
        // once the paper is shown, a pull on its list (type 3 loads it whole) ends its spinner
        await { shadowOf(list.findViewById<WebView>(R.id.ip_and_wtb_web_view)).lastLoadedUrl }
        val refresh = list.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        assertTrue(refresh.autoRefresh())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(refresh.isRefreshing)
    }
}
