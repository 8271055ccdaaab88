package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.webkit.WebView
import app.render.TopicWebBridge
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ui.activity.LiveSeePracticeDetailActivity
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
import support.StandInServer.await

// G15 live practice topic detail, reached from the practice review page (LiveSeePracticeDetailActivity,
// math): a topic tapped on the page (category 4) opens the detail screen, which shows that topic and its full score.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LiveTopicDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun tappedTopicIsShown() {
        val intent = Intent(app, LiveSeePracticeDetailActivity::class.java).putExtra("practiceId", "lp1")
            .putExtra("subjectId", "3").putExtra("isLiveBack", true).putExtra("isNotSubmit", false)
        val review = Robolectric.buildActivity(LiveSeePracticeDetailActivity::class.java, intent).setup().get()
        val bridge = await { shadowOf(review.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("JsTopicListener") as TopicWebBridge<*, *>? }
        bridge.onItemClick("lm2,3,4,lp1,,,0,2")
        val detail = CourseScreens.next(app, LiveTopicDetailActivity::class.java)
        val page = shadowOf(detail.findViewById<WebView>(R.id.webViewLiveTopicDetail)).lastLoadDataWithBaseURL?.data
            ?: shadowOf(detail.findViewById<WebView>(R.id.webViewLiveTopicDetail)).lastLoadData?.data
        assertTrue(page, page!!.contains("值域"))
        assertTrue(page, page.contains("(5分)")) // the topic's full score in brackets after the student's
    }
}
