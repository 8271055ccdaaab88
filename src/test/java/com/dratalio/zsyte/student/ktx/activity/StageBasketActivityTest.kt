/*
 * Opens StageWrongKnowledgeActivity and StageBasketActivity directly and checks the requests they
 * send and the tabs and lists they build from the server's data. Each test awaits a logged request
 * or a filled adapter before asserting. The basket tests first advance the main looper two seconds
 * because the basket request is delayed. Expected values for the knowledge page are computed from
 * the server's own home and exams data rather than written out, so they follow whatever that data
 * holds.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import app.exam.ui.StageBasketChildFragment
import app.exam.ui.WrongKnowledgeFragment
import app.ui.adapter.MethodSelectAdapter
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import support.CourseScreens.tap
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
        // With no saved settings the page asks for the rate range 0 to 0.2, count 1 and 15
        // methods; the parameters are compared as strings.
        assertEquals(listOf("0", "0.2", "1", "15"), listOf("minRage", "maxRage", "count", "methodCount").map { request.str(it) })
        val page = await { activity.supportFragmentManager.fragments.filterIsInstance<WrongKnowledgeFragment>().firstOrNull() }
        // One pager page per subject, three with the server's data.
        assertEquals(3, activity.mBind.stageWrongKnowledgePaper2.adapter!!.itemCount)
        // the first page is labelled with the first semester of the list and shows that semester's knowledge points
        val methods = await { (page.mBind.fragmentStageWrongKnowledgeRv.adapter as MethodSelectAdapter).data.takeIf { it.isNotEmpty() } }
        val semester = server.data("home").getAsJsonArray("semesters")[0].asJsonObject
        assertEquals(semester["semester_name"].asString, page.fragmentStageSemesterNameTv.text.toString())
        val exams = server.data("exams")
        // Collects the method of every topic in every exam of the first semester: each exam lists
        // topic ids, which are looked up in the exams data's topics map.
        val ofSemester = exams.getAsJsonArray("exams").map { it.asJsonObject }.filter { it["semester_id"] == semester["semester_id"] }
            .flatMap { it.getAsJsonArray("topics").map { id -> exams.getAsJsonObject("topics").getAsJsonObject(id.asString)["method"].asString } }
        // Every shown method must belong to that semester; on failure the message prints the shown
        // names.
        assertTrue(methods.map { it.methodName }.toString(), methods.all { it.methodName in ofSemester })
    }

    @Test
    fun knowledgePageAsksAgainWithTheRangeSavedInItsSettings() {
        val activity = Robolectric.buildActivity(StageWrongKnowledgeActivity::class.java).setup().get()
        await { server.lastRequest("wrong/summary-stage-wrong") }
        tap(activity.findViewById(R.id.title_setting))
        val settings = CourseScreens.next(app, StageWrongSettingActivity::class.java)
        tap(settings.mBind.satgeWrongSetBll2)
        CourseScreens.tapRow(settings.window.decorView, "60%")
        // Counted before the finish tap, so only requests sent after saving are searched.
        val before = server.requests().size
        tap(settings.mBind.satgeWrongSetFinishTv)
        // the screen's own request (subject 3, no semester; the pages ask with theirs) goes out again with the saved range
        val asked = await { server.requests().drop(before).firstOrNull { it.path == "wrong/summary-stage-wrong" && it.str("subjectId") == "3" && it.str("semesterId").isEmpty() } }
        // Picking 60% in the settings sets maxRage to 0.6 while minRage stays 0.
        assertEquals(listOf("0", "0.6"), listOf("minRage", "maxRage").map { asked.str(it) })
    }

    @Test
    fun anotherSemesterDropsTheTickedPointsSoTheSubmitButtonAsksForNoPaper() {
        val activity = Robolectric.buildActivity(StageWrongKnowledgeActivity::class.java).setup().get()
        val page = await { activity.supportFragmentManager.fragments.filterIsInstance<WrongKnowledgeFragment>().firstOrNull() }
        val list = page.mBind.fragmentStageWrongKnowledgeRv
        await { (list.adapter as MethodSelectAdapter).data.takeIf { it.isNotEmpty() } }
        // Ticks the second row's method, which makes the submit button selected.
        tap(CourseScreens.row(list, 1).findViewById(R.id.tv_method))
        assertTrue(page.mBind.stageWrongKnowledgeSubjectTv.isSelected)
        tap(page.fragmentStageSemesterNameLl)
        val other = server.data("home").getAsJsonArray("semesters")[1].asJsonObject["semester_name"].asString
        // Choosing the second semester from the popup clears the ticks, so the submit tap below
        // starts no activity.
        CourseScreens.tapRow(activity.window.decorView, other)
        assertEquals(other, page.fragmentStageSemesterNameTv.text.toString())
        tap(page.mBind.stageWrongKnowledgeSubjectTv)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun basketListsTheStoredTopicUnderItsType() {
        val intent = Intent(app, StageBasketActivity::class.java).putExtra("subjectId", "3")
        val activity = Robolectric.buildActivity(StageBasketActivity::class.java, intent).setup().get()
        // the basket request waits two seconds before it goes out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val child = await { activity.supportFragmentManager.fragments.filterIsInstance<StageBasketChildFragment>().firstOrNull() }
        // Waits past the adapter's empty start; the stored basket must then hold exactly one item.
        await { child.mBind.basketChildRv.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(1, child.mBind.basketChildRv.adapter!!.itemCount)
        assertEquals("3", server.lastRequest("exam/view-basket-app").str("subjectId"))
    }

    @Test
    fun anEmptyBasketOpensWithNoTabsAndNoPreview() {
        // Subject 2 has an empty basket in the server's data, so the preview pager gets no pages
        // and the preview button is disabled.
        val intent = Intent(app, StageBasketActivity::class.java).putExtra("subjectId", "2")
        val activity = Robolectric.buildActivity(StageBasketActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, await { activity.mBind.stageBasketPreviewPaperViewPager2.adapter }.itemCount)
        assertFalse(activity.mBind.stageBasketPreviewPaper.isEnabled)
    }
}
