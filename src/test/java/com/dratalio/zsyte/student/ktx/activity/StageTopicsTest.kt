package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.exam.ui.StageBasketChildFragment
import app.extensions.mmkv
import app.render.ExamTopicWebBridge
import com.alnevel.library.jetpack.base.JetpackApplication
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.util.DownloadCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import java.io.File
import java.time.Duration

// E11 selecting stage topics (basket, similar-topic plan), E12 a stage topic's detail, E14 the basket
// paper's preview and download request, and the basket's remove button, started as the knowledge page and the
// basket start them.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class StageTopicsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    /** The select-topic screen as the knowledge page's "组卷" starts it (whole rate range, no exam site chosen). */
    private fun selectTopics(): Pair<StageSelectTopicActivity, View> {
        StageSelectTopicActivity.start("3", "1", arrayListOf(), "0", "1", "0", "15")
        val screen = CourseScreens.next(app, StageSelectTopicActivity::class.java)
        val row = await {
            shadowOf(Looper.getMainLooper()).idle()
            screen.mBind.stageSelectTopicRv.recyclerView.takeIf { it.childCount > 0 }?.getChildAt(0)
        }
        return screen to row
    }

    @Test
    fun selectedTopicGoesToTheBasketAndShowsItsSimilarTopicPlan() {
        val (screen, row) = selectTopics()
        val topic = screen.mAdapter.data[0]
        val wasIn = topic.isBasket == 1
        assertEquals(listOf("3", "1"), server.lastRequest("wrong/summary-stage-wrong").let { listOf(it.str("subjectId"), it.str("page")) })
        CourseScreens.tap(row.findViewById(R.id.item_stage_select_topic_basket_iv))
        val edit = await { server.lastRequest("exam/edit-basket") }
        assertEquals(listOf(if (wasIn) "3" else "1"), listOf(edit.str("type")))
        assertEquals(listOf(topic.topicId), edit.list("topicIds"))

        shadowOf(Looper.getMainLooper()).idle()
        CourseScreens.tap(screen.mBind.stageSelectTopicRv.recyclerView.getChildAt(0).findViewById(R.id.item_stage_select_more_iv))
        // the similar-topic plan came with the topic: the row opens it
        await { screen.mAdapter.data[0].takeIf { it.trainingOpen } }
        val plan = screen.mBind.stageSelectTopicRv.recyclerView.getChildAt(0).findViewById<RecyclerView>(R.id.item_stage_select_training_rv)
        assertEquals(topic.planList!!.size, plan.adapter!!.itemCount)
    }

    /** The basket as its buttons open it, with its first topic type's page once it is listed. */
    private fun basket(): StageBasketChildFragment {
        StageBasketActivity.launch("3")
        val activity = CourseScreens.next(app, StageBasketActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the basket request waits two seconds
        val child = await { activity.supportFragmentManager.fragments.filterIsInstance<StageBasketChildFragment>().firstOrNull() }
        await { child.mBind.basketChildRv.takeIf { it.childCount > 0 } }
        return child
    }

    /** The stage topic detail that [tap], a call of the first select-topic row's page, opens. */
    private fun detail(tap: ExamTopicWebBridge<*, *>.() -> Unit): StageTopicDetailActivity {
        val (_, row) = selectTopics()
        (shadowOf(row.findViewById<WebView>(R.id.item_stage_topic_webView)).getJavascriptInterface("JsTopicListener") as ExamTopicWebBridge<*, *>).tap()
        return CourseScreens.next(app, StageTopicDetailActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun topicTapOpensTheStageTopicDetailWhoseBasketButtonLeavesALaterBasketWhole() {
        val detail = detail { onSubjectSelectTopicItemClick() }
        assertEquals(app.getString(R.string.stage_exam_remove_basket), detail.mBind.stageTopicDetailChangeBasket.text.toString())
        CourseScreens.tap(detail.mBind.stageTopicDetailChangeBasket)
        assertEquals(app.getString(R.string.stage_exam_add_basket), detail.mBind.stageTopicDetailChangeBasket.text.toString())
        // the detail's event was for the screens open then: a basket opened now lists its stored topic
        assertEquals(1, basket().mBind.basketChildRv.adapter!!.itemCount)
    }

    @Test
    fun rowPageTapOpensTheDetailAsTheBasketEntryWhoseButtonAsksTheServerDespiteOtherEvents() {
        val detail = detail { onStageTopicItemClick() }
        EventBus.getDefault().post(EventBusEntity(22, "")) // another screen's event of the same type
        val before = server.requests().size
        CourseScreens.tap(detail.mBind.stageTopicDetailChangeBasket)
        await { server.requests().drop(before).firstOrNull { it.path == "exam/edit-basket" } }
    }

    @Test
    fun previewDownloadsThePaperOfTheBasketsTopics() {
        mmkv.clear()
        CourseScreens.fileDownloads(app)
        StagePreviewPaperActivity.launch("3")
        val screen = CourseScreens.next(app, StagePreviewPaperActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the basket request waits two seconds
        await { screen.mBind.stagePreviewPaperDownload.takeIf { it.isSelected } }
        Thread.sleep(510)
        screen.mBind.stagePreviewPaperDownload.performClick()
        val download = await { server.lastRequest("exam/download-basket-app") }
        assertEquals("3", download.str("subjectId"))
        assertTrue(download.params.get("topicData").toString(), download.params.get("topicData").toString().contains("t3102"))
        // its answer, the paper's URL, is downloaded into my downloads
        val saved = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            DownloadCacheManager.getDownloadList().firstOrNull()
        }
        assertEquals(FileSourceEnum.STAGE_ERROR_PROBLEM.sourceType, saved.fileSource)
        assertTrue(File(saved.filePath).length() > 0)
    }

    @Test
    fun basketRemoveButtonTakesTheTopicOut() {
        val child = basket()
        child.mBind.basketChildRv.getChildAt(0).findViewById<View>(R.id.topicWrongRemove).performClick()
        val edit = await { server.lastRequest("exam/edit-basket") }
        assertEquals(listOf("3", "t3102"), listOf(edit.str("type"), edit.list("topicIds").single()))
        await { child.mBind.basketChildRv.adapter?.takeIf { it.itemCount == 0 } }
    }
}
