package com.dratalio.zsyte.student.ui.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import app.render.TopicWebBridge
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.HomeWorkSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

// F3 math homework topic list, opened as the homework list opens a math homework: the paper's topics
// are loaded into the list page, and a topic tapped on the page (category 7) opens the answering screen
// at that topic, where the answer button saves the chosen options, the arrows move between topics
// and the last topic's hand-in opens the hand-in screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkTopicListActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun tappedTopicOpensTheAnsweringScreenThatSavesMovesAndHandsIn() {
        val intent = Intent(app, HomeWorkTopicListActivity::class.java).putExtra("examId", "w701").putExtra("paperId", "p701")
            .putExtra("endTime", "2099-12-31 22:00").putExtra("homeWorkType", 0).putExtra("homeWorkStatus", 1).putExtra("homeWorkName", "函数的性质")
        val screen = Robolectric.buildActivity(HomeWorkTopicListActivity::class.java, intent).setup().get()
        val web = screen.findViewById<WebView>(R.id.webView)
        val bridge = await { shadowOf(web).getJavascriptInterface("JsTopicListener") as TopicWebBridge<*, *>? }
        assertEquals("p701", StandInServer.start().lastRequest("work/get-topic").str("paperId"))
        bridge.onItemClick("t7102,3,7,p701,,w701,1,2")
        val detail = CourseScreens.next(app, HomeWorkTopicDetailActivity::class.java)
        val index = detail.findViewById<TextView>(R.id.tv_topicIndex)
        fun at(position: String) = await { index.takeIf { it.text.toString() == position } }
        at("2/4")
        assertEquals("显示全部答案", detail.findViewById<TextView>(R.id.toolbarMenuText).text.toString()) // the full answers the screen starts with
        for (option in listOf("A", "B")) CourseScreens.tap(await {
            CourseScreens.all(detail.window.decorView, TextView::class.java).firstOrNull { it.id == R.id.tvItemOptionText && it.text.toString() == option }
        })
        CourseScreens.tap(detail.findViewById(R.id.tv_homeWorkSubmitAnswer))
        val saved = await { StandInServer.start().lastRequest("work/submit-answer") }
        assertEquals(listOf("t7102", "A,B"), listOf(saved.str("topicId"), saved.str("student_answer")))
        at("3/4")
        assertNull(shadowOf(app).peekNextStartedActivity())
        CourseScreens.tap(detail.findViewById(R.id.ll_layout_up))
        at("2/4")
        CourseScreens.tap(detail.findViewById(R.id.ll_layout_next))
        at("3/4")
        CourseScreens.tap(detail.findViewById(R.id.ll_layout_next))
        at("4/4")
        assertNull(shadowOf(app).peekNextStartedActivity())
        CourseScreens.tap(detail.findViewById(R.id.tv_submitHomeWork))
        CourseScreens.next(app, HomeWorkSubmitActivity::class.java)
    }
}
