package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import app.exam.ui.StageBasketChildFragment
import app.exam.ui.WrongKnowledgeFragment
import app.ui.adapter.MethodSelectAdapter
import com.alnevel.library.jetpack.base.JetpackApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

// E10 stage wrong topics by knowledge point and E13 the question basket, started as the home tile
// and the knowledge page's basket button start them.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class StageBasketActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun knowledgePageAsksWithTheDefaultRangeAndShowsATabPerSubject() {
        val activity = Robolectric.buildActivity(StageWrongKnowledgeActivity::class.java).setup().get()
        val request = await { server.lastRequest("wrong/summary-stage-wrong") }
        assertEquals(listOf("0", "0.2", "1", "15"), listOf("minRage", "maxRage", "count", "methodCount").map { request.str(it) })
        val page = await { activity.supportFragmentManager.fragments.filterIsInstance<WrongKnowledgeFragment>().firstOrNull() }
        assertEquals(3, activity.mBind.stageWrongKnowledgePaper2.adapter!!.itemCount)
        // the first page is labelled with the first semester of the list and shows that semester's knowledge points
        val methods = await { (page.mBind.fragmentStageWrongKnowledgeRv.adapter as MethodSelectAdapter).data.takeIf { it.isNotEmpty() } }
        val semester = server.data("home").getAsJsonArray("semesters")[0].asJsonObject
        assertEquals(semester["semester_name"].asString, page.fragmentStageSemesterNameTv.text.toString())
        val exams = server.data("exams")
        val ofSemester = exams.getAsJsonArray("exams").map { it.asJsonObject }.filter { it["semester_id"] == semester["semester_id"] }
            .flatMap { it.getAsJsonArray("topics").map { id -> exams.getAsJsonObject("topics").getAsJsonObject(id.asString)["method"].asString } }
        assertTrue(methods.map { it.methodName }.toString(), methods.all { it.methodName in ofSemester })
    }

    @Test
    fun basketListsTheStoredTopicUnderItsType() {
        val intent = Intent(app, StageBasketActivity::class.java).putExtra("subjectId", "3")
        val activity = Robolectric.buildActivity(StageBasketActivity::class.java, intent).setup().get()
        // the basket request waits two seconds before it goes out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val child = await { activity.supportFragmentManager.fragments.filterIsInstance<StageBasketChildFragment>().firstOrNull() }
        await { child.mBind.basketChildRv.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(1, child.mBind.basketChildRv.adapter!!.itemCount)
        assertEquals("3", server.lastRequest("exam/view-basket-app").str("subjectId"))
    }

    @Test
    fun anEmptyBasketOpensWithNoTabsAndNoPreview() {
        val intent = Intent(app, StageBasketActivity::class.java).putExtra("subjectId", "2")
        val activity = Robolectric.buildActivity(StageBasketActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, await { activity.mBind.stageBasketPreviewPaperViewPager2.adapter }.itemCount)
        assertFalse(activity.mBind.stageBasketPreviewPaper.isEnabled)
    }
}
