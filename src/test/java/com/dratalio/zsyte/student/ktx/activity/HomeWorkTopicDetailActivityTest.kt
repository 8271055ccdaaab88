/*
 * Builds the homework answering screen directly with the extras the homework list sends: w702,
 * p702, subjectId 8 and a far-off endTime. Each test picks its own list status. One test clicks
 * option B, saves it and reads the paper, topic and answer from the submit-answer request. The
 * other opens graded homework and waits until its WebView has loaded content. It then picks 查看
 * from the toolbar menu and expects the page to contain 正确答案.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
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
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import java.time.Duration

// F4 homework answering, opened as the homework list opens a non-math homework (subjectId 8): the
// screen loads the paper's topics itself, and a chosen option is saved as the topic's answer; graded homework
// switched to 查看 in the toolbar's menu shows the key.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkTopicDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    /** Opens the homework p702 in the list's [status] (1 to answer, 3 graded). */
    private fun open(status: Int): HomeWorkTopicDetailActivity {
        val intent = Intent(app, HomeWorkTopicDetailActivity::class.java).putExtra("examId", "w702").putExtra("paperId", "p702")
            .putExtra("endTime", "2099-12-31 22:00").putExtra("homeWorkType", 0).putExtra("homeWorkStatus", status).putExtra("subjectId", 8)
        return Robolectric.buildActivity(HomeWorkTopicDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun chosenOptionIsSavedAsTheAnswer() {
        val screen = open(1)
        val option = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(screen.window.decorView, TextView::class.java)
                .firstOrNull { it.id == R.id.tv_item_homework_choice_option && it.text.toString() == "B" && it.isShown }
        }
        option.performClick()
        // Thread.sleep spends wall-clock time, which idling the main looper does not; the save tap
        // waits 510 ms of it after the option click.
        Thread.sleep(510)
        screen.findViewById<TextView>(R.id.tvSubmitAnswerHomeWork).performClick()
        val saved = await { StandInServer.start().lastRequest("work/submit-answer") }
        // The saved answer must name the paper, the topic that option B belongs to (t7201) and the
        // option letter itself.
        assertEquals(listOf("p702", "t7201", "B"), listOf(saved.str("paperId"), saved.str("topicId"), saved.str("student_answer")))
    }

    @Test
    fun gradedHomeworkViewedFromTheToolbarMenuShowsTheKey() {
        val screen = open(3)
        val page = screen.findViewById<WebView>(R.id.web_view_home_work_topic_content)
        // The menu is tapped only after the page has loaded once, so lastLoadDataWithBaseURL
        // afterwards reflects what 查看 loads and not the first page.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shadowOf(page).lastLoadDataWithBaseURL }
        CourseScreens.tap(screen.findViewById(R.id.activity_homework_choice_tool_bar_action_tv))
        CourseScreens.pick(app, "查看")
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("正确答案"))
    }
}
