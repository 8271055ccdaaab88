package com.dratalio.zsyte.student.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import java.time.Duration

// G12 live practice lists, started as the hub starts them (start(isLiveBack, tab)): the to-do tab lists
// the after-class practices; a math one opens its answering screen. G14's way in: the completed tab of
// the pre-class side opens a handed-in practice's report.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LiveCoursePracticeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    /**
     * Advances the main looper 50 ms per try until a shown TextView carries the title. It then
     * climbs parent by parent until an ancestor contains the button id, so the button clicked
     * belongs to the first enclosing row.
     */
    private fun tapRowButton(screen: LiveCoursePracticeActivity, name: String, button: Int) {
        val label = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(screen.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == name && it.isShown }
        }
        var row: View = label
        while (row.findViewById<View>(button) == null) row = row.parent as View
        row.findViewById<View>(button).performClick()
    }

    @Test
    fun toDoPracticeOpensItsAnsweringScreen() {
        // true with 0 opens the live-back side on its to-do tab.
        LiveCoursePracticeActivity.start(true, 0)
        val lists = CourseScreens.next(app, LiveCoursePracticeActivity::class.java)
        tapRowButton(lists, "函数的概念 课后练习", R.id.item_tv_practice_tbd_btn)
        val sent = StandInServer.start().lastRequest("course-practice/practice-list")
        assertEquals(listOf("1", "1"), listOf(sent.str("type"), sent.str("status")))
        // nextStartedActivity takes the intent that the row button started.
        val topic = shadowOf(app).nextStartedActivity
        assertEquals(LiveMathPracticeTopicActivity::class.java.name, topic.component!!.className)
        assertEquals("lp1", topic.getStringExtra("practiceId"))
    }

    @Test
    fun handedInPracticeOpensItsReport() {
        // false with 1 opens the pre-class side on its completed tab.
        LiveCoursePracticeActivity.start(false, 1)
        val lists = CourseScreens.next(app, LiveCoursePracticeActivity::class.java)
        tapRowButton(lists, "函数单调性 课前测评", R.id.item_tv_practice_completed_btn)
        val report = shadowOf(app).nextStartedActivity
        assertEquals(LiveReportAndDetailActivity::class.java.name, report.component!!.className)
        assertEquals(listOf("lp3", "3"), listOf(report.getStringExtra("practiceId"), report.getStringExtra("subjectId")))
    }
}
