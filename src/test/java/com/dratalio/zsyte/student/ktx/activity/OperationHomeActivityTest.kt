package com.dratalio.zsyte.student.ktx.activity

import android.widget.ImageView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer

// F6 precise-teaching hub (start() from the home banner): it asks for the homework types (new
// badges), and an entry of a homework type opens the homework tabs with that type and its title; its
// banner opens the holiday summary (C5).
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class OperationHomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun homeworkEntryOpensItsTabs() {
        OperationHomeActivity.start()
        val hub = CourseScreens.next(app, OperationHomeActivity::class.java)
        CourseScreens.tapRow(hub.window.decorView, "线上个性化学习宝")
        assertTrue(StandInServer.start().lastRequest("work/work-type-list") != null)
        val tabs = shadowOf(app).nextStartedActivity
        assertEquals(HomeWorkTabActivity::class.java.name, tabs.component!!.className)
        assertEquals(2, tabs.getIntExtra("homeWorkType", -1))
        assertEquals("线上个性化学习宝", tabs.getStringExtra("homeWorkTitle"))
    }

    @Test
    fun bannerOpensTheHolidaySummary() {
        OperationHomeActivity.start()
        val hub = CourseScreens.next(app, OperationHomeActivity::class.java)
        val banner = CourseScreens.find(hub.window.decorView, Banner::class.java)!!
        CourseScreens.tap(CourseScreens.all(banner, ImageView::class.java).first { it.isShown })
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("webUrl")!!.contains("#/holidySummary?token="))
    }
}
