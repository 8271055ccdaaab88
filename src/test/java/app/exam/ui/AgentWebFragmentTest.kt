/*
 * Hosts each fragment in a bare Robolectric activity and reads back the URL its WebView last
 * loaded, so no page is fetched. The token is stored in SpUtils before either fragment is created,
 * and only the second case passes true to the factory.
 */
package app.exam.ui

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import android.view.View
import android.view.ViewGroup
import app.storage.SpUtils
import com.alnevel.library.jetpack.base.JetpackApplication
import config.UrlHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.StandInServer

// J1, the web container of the report tab (D3 tab 0): the fragment opens the H5 page it is
// given, from the server's web/ path, adding the session token when asked to.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class AgentWebFragmentTest {
    private val server = StandInServer.start()

    /**
     * Searches depth-first and returns the first WebView, whatever layout wraps it.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> view.children.firstNotNullOfOrNull { webViewIn(it) }
        else -> null
    }

    private fun opened(fragment: AgentWebFragment): String {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view and first load exist before
        // the shadow is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return shadowOf(webViewIn(fragment.requireView())).lastLoadedUrl
    }

    @Test
    fun reportTabOpensTheGivenPageAndAddsTheTokenWhenAsked() {
        SpUtils.init(RuntimeEnvironment.getApplication(), "STUDENT")
        SpUtils.putString("token", "tk-1")
        val chart = "${UrlHelper.getWebBaseUrl()}#/chart?examId=e1&token=tk-1&from=android"
        // Without the flag the URL keeps only the token it already carries, so this pins the web
        // base to the server's web/ path.
        assertEquals(server.baseUrl() + "web/#/chart?examId=e1&token=tk-1&from=android",
            opened(AgentWebFragment.factory.create(chart)))
        val report = "${UrlHelper.getWebBaseUrl()}#/report?cyletId=3"
        // With true, the stored token is appended with & after the existing cyletId query.
        assertEquals("$report&token=tk-1", opened(AgentWebFragment.factory.create(report, true)))
    }
}
