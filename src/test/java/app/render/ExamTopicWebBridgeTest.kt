/*
 * Opens ReportAndAnalysisActivity for one exam and subject, then waits for the topic fragment's
 * WebView cards. It takes the bridge registered on the second card and calls its click handler
 * directly. Two results are checked: the next started activity is ExamTopicDetailActivity, and a
 * sticky EventBus event carries a TopicDetailsBundleEntity for that card.
 */
package app.render

import android.content.Intent
import android.webkit.WebView
import app.exam.ui.ExamTopicFragment
import com.alnevel.library.jetpack.base.JetpackApplication
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.dratalio.zsyte.student.ktx.activity.ExamTopicDetailActivity
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity
import com.alnevel.library.net.entity.paper.TopicDetailsBundleEntity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer.await

// J2 the topic pages' bridge: each topic card of the exam report's topic list carries an
// ExamTopicWebBridge as JsTopicListener; the card's click (onSelectionExamItemClick) hands the
// report and the topic's place in it to the topic detail screen and opens it.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class ExamTopicWebBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun topicCardClickOpensTheTopicDetailAtThatTopic() {
        CourseScreens.setUp(app)
        val intent = Intent(app, ReportAndAnalysisActivity::class.java)
            .putExtra("examId", "e301").putExtra("subjectId", "3").putExtra("currentItem", 1)
        val report = Robolectric.buildActivity(ReportAndAnalysisActivity::class.java, intent).setup().get()
        // The topic fragment is searched among each top-level fragment's children, and the result
        // counts only once more than one WebView is present, so cards[1] exists.
        val cards = await {
            report.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ExamTopicFragment>().firstOrNull()?.view
                ?.let { CourseScreens.all(it, WebView::class.java) }?.takeIf { it.size > 1 }
        }
        // The bridge is read back from the WebView under the name the pages' JavaScript uses,
        // JsTopicListener.
        val bridge = shadowOf(cards[1]).getJavascriptInterface("JsTopicListener") as ExamTopicWebBridge<*, *>
        bridge.onSelectionExamItemClick()
        assertEquals(ExamTopicDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val sent = EventBus.getDefault().getStickyEvent(EventBusEntity::class.java)
        // The sticky event must have tag 5 and position 1, the index of the second card that was
        // clicked.
        assertEquals(5, sent.tag)
        assertEquals(1, (sent.entity as TopicDetailsBundleEntity).position)
    }
}
