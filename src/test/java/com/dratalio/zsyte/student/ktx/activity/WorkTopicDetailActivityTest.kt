package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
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
// option is submitted for that move and topic (after the mode menu's round trip), and a multiple choice answered with its key reads right.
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
        fun option(letter: String) = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(screen.window.decorView, TextView::class.java)
                .firstOrNull { it.id == R.id.tv_topic_option && it.text.toString() == letter && it.isShown }
        }
        // the toolbar's 查看答案 opens both modes: the answer mode hides the options for the answer page, 答题模式 brings them back
        option("C")
        CourseScreens.tap(screen.findViewById(R.id.tv_none))
        CourseScreens.pick(app, "查看答案")
        assertEquals(listOf(false, true), listOf(R.id.recycler_view_home_work_option, R.id.web_view_topic_detail_answer).map { screen.findViewById<View>(it).isShown })
        CourseScreens.tap(screen.findViewById(R.id.tv_none))
        CourseScreens.pick(app, "答题模式")
        option("C").performClick()
        assertEquals(2f, screen.findViewById<RatingBar>(R.id.rating_bar_home_word_topic_difficulty).rating) // x101's two stars of difficulty
        Thread.sleep(510)
        screen.findViewById<TextView>(R.id.tv_submit_answer_home_work).performClick()
        val sent = await { StandInServer.start().lastRequest("snatch-points/submit") }
        assertEquals(listOf("s11", "x101", "C"), listOf(sent.str("productId"), sent.str("topicId"), sent.str("answer")))

        // the next topic, t7102, is a multiple choice with the key A and B: answered A,B it reads 正确
        await { screen.findViewById<TextView>(R.id.tv_submit_answer_home_work).takeIf { !it.isShown } }
        CourseScreens.tap(screen.findViewById(R.id.ll_layout_next_topic))
        option("A").performClick()
        option("B").performClick()
        CourseScreens.tap(screen.findViewById(R.id.tv_submit_answer_home_work))
        assertEquals("正确", await { screen.findViewById<TextView>(R.id.tv_home_work_topic_return).takeIf { it.isShown } }.text.toString())
    }
}
