package com.dratalio.zsyte.student.ui.activity

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer

// Pending on branch home: the login screen's policy text on this branch is shorter than
// PrivacyTextBuilder's link offsets (IndexOutOfBounds at start); main's acct merge has the fitting
// strings, and with them this test passes - move it to src/test/java/com/dratalio/zsyte/student/ui/activity/ after the merge.
// J1 the agreement browser, as the login screen's policy links open it: the page under its title,
// one navigation inside it allowed, the next one held back.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class AgentWebAgreementTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun policyLinkOpensThePageAndAllowsOneNavigation() {
        CourseScreens.setUp(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val text = login.findViewById<TextView>(R.id.login_read_protocol).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        links[1].onClick(login.findViewById(R.id.login_read_protocol))
        val page = CourseScreens.next(app, AgentWebActivity::class.java)
        assertTrue(CourseScreens.all(page.window.decorView, TextView::class.java).any { it.text.toString() == "用户协议" })
        val view = CourseScreens.find(page.window.decorView, WebView::class.java)!!
        assertEquals(StandInServer.start().baseUrl() + "web/agreement/agreement.html", shadowOf(view).lastLoadedUrl)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(StandInServer.start().baseUrl() + "web/agreement/next.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertFalse(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))
    }
}
