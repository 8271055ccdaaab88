package com.dratalio.zsyte.student.ui.activity

import android.content.Intent
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer

// G9 live lessons hub, the Java LiveLessonActivity started as the Mine menu's handler starts it (no
// extras): the course counts give the after-class row (one to do) and the pre-class row (all handed in), and the after-class row opens
// the practice lists on their live-back side.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LiveLessonActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun countsGiveTwoRowsAndAfterClassOpensLiveBackList() {
        val hub = Robolectric.buildActivity(LiveLessonActivity::class.java, Intent(app, LiveLessonActivity::class.java)).setup().get()
        CourseScreens.tapRow(hub.window.decorView, "课后练习：待完成")
        assertTrue(CourseScreens.all(hub.window.decorView, TextView::class.java).any { it.text.toString() == "课前测评：已完成" })
        assertTrue(StandInServer.start().lastRequest("live-course/course-count") != null)
        val list = CourseScreens.next(app, LiveCoursePracticeActivity::class.java)
        assertEquals(true, list.intent.getBooleanExtra("isLiveBack", false))
    }
}
