package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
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
// screen loads the paper's topics itself, and a chosen option is saved as the topic's answer.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkTopicDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun chosenOptionIsSavedAsTheAnswer() {
        val intent = Intent(app, HomeWorkTopicDetailActivity::class.java).putExtra("examId", "w702").putExtra("paperId", "p702")
            .putExtra("endTime", "2099-12-31 22:00").putExtra("homeWorkType", 0).putExtra("homeWorkStatus", 1).putExtra("subjectId", 8)
        val screen = Robolectric.buildActivity(HomeWorkTopicDetailActivity::class.java, intent).setup().get()
        val option = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(screen.window.decorView, TextView::class.java)
                .firstOrNull { it.id == R.id.tv_item_homework_choice_option && it.text.toString() == "B" && it.isShown }
        }
        option.performClick()
        Thread.sleep(510)
        screen.findViewById<TextView>(R.id.tvSubmitAnswerHomeWork).performClick()
        val saved = await { StandInServer.start().lastRequest("work/submit-answer") }
        assertEquals(listOf("p702", "t7201", "B"), listOf(saved.str("paperId"), saved.str("topicId"), saved.str("student_answer")))
    }
}
