package com.dratalio.zsyte.student.ktx.activity

import android.webkit.WebView
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer

// J1 in-app browser as the home banner opens it (open(url, title)): the title in its toolbar, the page
// loaded, the page's JsTopicListener.onSubjectClick opening that exam's report, and a navigation to
// a page whose last path segment names home closing the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class AgentWebActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pageShowsItsTitleAnswersItsBridgeAndClosesOnHome() {
        CourseScreens.setUp(app)
        val url = StandInServer.start().baseUrl() + "web/copyRight/writingcompetition.html"
        AgentWebActivity.open(url, "作文大赛")
        val page = CourseScreens.next(app, AgentWebActivity::class.java)
        assertTrue(CourseScreens.all(page.mToolbar, TextView::class.java).any { it.text.toString() == "作文大赛" })
        val view = CourseScreens.find(page.window.decorView, WebView::class.java)!!
        val web = shadowOf(view)
        assertEquals(url, web.lastLoadedUrl)

        (web.getJavascriptInterface("JsTopicListener") as AgentWebActivity.JsTopicBridge).onSubjectClick("e301")
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportAndAnalysisActivity::class.java.name, report.component!!.className)
        assertEquals("e301", report.getStringExtra("examId"))

        web.webViewClient.onPageFinished(view, url)
        assertFalse(page.isFinishing)
        web.webViewClient.onPageFinished(view, url.replace("writingcompetition.html", "home"))
        assertTrue(page.isFinishing)
    }
}
