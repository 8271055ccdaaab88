package com.dratalio.zsyte.student.ui.activity

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.dratalio.zsyte.student.R
import com.alnevel.library.jetpack.base.JetpackApplication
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

// G14 live practice report, opened as the completed list opens a handed-in practice: the report tab
// loads the web report of that practice (the fragment's view binding was missing), the detail tab asks
// for the practice's marked topics.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LiveReportAndDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun detailTabLoadsTheMarkedTopics() {
        val intent = Intent(app, LiveReportAndDetailActivity::class.java)
            .putExtra("isLiveBack", false).putExtra("seeMode", 0).putExtra("practiceId", "lp3").putExtra("subjectId", "3")
        val screen = Robolectric.buildActivity(LiveReportAndDetailActivity::class.java, intent).setup().get()
        val report = shadowOf(screen.findViewById<WebView>(R.id.livePRWebView)).lastLoadedUrl
        assertTrue(report, report.contains("#/ReportAndroid?practiceId=lp3&token=") && report.endsWith("&subjectId=3&from=android"))
        screen.onSelectTab(null, null, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val sent = await { StandInServer.start().lastRequest("course-practice/practice-detail") }
        assertEquals(listOf("lp3", "3"), listOf(sent.str("practiceId"), sent.str("subjectId")))
    }
}
