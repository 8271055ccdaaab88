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

// F8 practice answering, reached from a snatch-points move's start button (paper type 5): the chosen
// option is submitted for that move and topic.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class WorkTopicDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun chosenOptionIsSubmittedForTheMove() {
        val intent = Intent(app, FiftyDetailActivity::class.java).putExtra("productId", "s11").putExtra("isComplete", false)
        val detail = Robolectric.buildActivity(FiftyDetailActivity::class.java, intent).setup().get()
        await { shadowOf(Looper.getMainLooper()).idle(); detail.getDetail() }
        Thread.sleep(510)
        detail.findViewById<TextView>(R.id.snatch_points_btn_submit).performClick()
        val screen = CourseScreens.next(app, WorkTopicDetailActivity::class.java)
        val option = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(screen.window.decorView, TextView::class.java)
                .firstOrNull { it.id == R.id.tv_topic_option && it.text.toString() == "C" && it.isShown }
        }
        option.performClick()
        Thread.sleep(510)
        screen.findViewById<TextView>(R.id.tv_submit_answer_home_work).performClick()
        val sent = await { StandInServer.start().lastRequest("snatch-points/submit") }
        assertEquals(listOf("s11", "x101", "C"), listOf(sent.str("productId"), sent.str("topicId"), sent.str("answer")))
    }
}
