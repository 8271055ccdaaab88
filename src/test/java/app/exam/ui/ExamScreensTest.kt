/*
 * Walks the exam screens the way the exam tab, the report screen and the Mine page reach them, and
 * checks both the requests sent to StandInServer and the screens opened. The analysis helper opens
 * ReportAndAnalysisActivity on its analysis page and waits for the exam's name. openSecondTopic
 * and openPassage build on that helper to reach ExamTopicDetailActivity. Topic rows are WebViews,
 * so these helpers do not click a row; they call the row's JsTopicListener JavaScript interface
 * the way the row's page would. rows waits for a list that has both adapter items and laid-out
 * children, so a test never reads an empty list.
 */
package app.exam.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.render.ExamTopicWebBridge
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.ExamTopicDetailActivity
import com.dratalio.zsyte.student.ktx.activity.IPAndWTBListActivity
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity
import com.dratalio.zsyte.student.ktx.activity.SearchQuestionActivity
import com.dratalio.zsyte.student.ktx.activity.TopicLoseScoreAnalysisActivity
import com.dratalio.zsyte.student.ui.activity.SearchQuestionDetailActivity
import com.dratalio.zsyte.student.ui.fragment.ExamTopicDetailsNewFragment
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
import org.robolectric.shadows.ShadowToast
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// D1 single-subject exam list, D2 unified reports, D4 exam topic list, D5 topic detail (a passage's
// sub-questions on their tabs), D6 re-marking, D7 lost-score analysis and D8 search by question id,
// each reached the way the exam tab, the report screen and the Mine page reach them.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class ExamScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored property: every use of server calls StandInServer.start() again.
     */
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    /** The shown rows of the first list under root that has some. */
    private fun rows(root: View): RecyclerView = await {
        // Each poll runs the main looper's queued work first, so adapter and layout updates posted
        // by a response are applied before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // childCount > 0 means rows are laid out, not only that the adapter has data; a list with
        // items but no children is still skipped.
        CourseScreens.all(root, RecyclerView::class.java).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 }
    }

    /**
     * The default arguments describe the mathematics exam e301.
     */
    private fun analysis(examId: String, subjectId: String = "3", name: String = "高一数学期中考试"): SingleSubjectAnalysisFragment {
        val intent = Intent(app, ReportAndAnalysisActivity::class.java)
            .putExtra("examId", examId).putExtra("subjectId", subjectId).putExtra("currentItem", 1)
        // setup() runs the activity through create, start and resume, so its fragments get
        // attached.
        val activity = Robolectric.buildActivity(ReportAndAnalysisActivity::class.java, intent).setup().get()
        // The fragment exists before its data has arrived. The second await waits until the exam
        // name shows the expected text, which means the exam's details are bound; its result is
        // thrown away, hence await<Any>.
        return await { activity.supportFragmentManager.fragments.filterIsInstance<SingleSubjectAnalysisFragment>().firstOrNull() }
            .also { f -> await<Any> { f.mBind.gradeExamName.takeIf { it.text.toString() == name } } }
    }

    @Test
    fun singleSubjectListOpensTheWrongTopicsOfAnExam() {
        val host = CourseScreens.host(SingleSubjectPaperFragment.create())
        // The score view exists only after the exam list has been rendered, so each poll idles the
        // looper before looking for it.
        val score = await { shadowOf(Looper.getMainLooper()).idle(); host.window.decorView.findViewById<View>(R.id.scoreAl) }
        // The subject request is sent with flag "0", and the exam list with isApp "1".
        assertEquals("0", server.lastRequest("school-subject/get-subject").str("flag"))
        val request = server.lastRequest("exam/exam-list")
        assertEquals("1", request.str("isApp"))
        CourseScreens.tap(score)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(IPAndWTBListActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("paperType", 0))
        // The wrong-topic list opens for the same subject the exam list was loaded for.
        assertEquals(request.str("subjectId"), started.getStringExtra("subjectId"))
    }

    @Test
    fun singleSubjectTabWithoutSubjectsShowsNoPages() {
        // An empty exam_subjects array on the server means the account has no subjects.
        server.data("home").add("exam_subjects", com.google.gson.JsonArray())
        val page = SingleSubjectPaperFragment.create()
        CourseScreens.host(page)
        // With no subjects, the pager's adapter exists but has zero pages.
        assertEquals(0, await { page.mBind.singleSubjectViewPager.viewPager2.adapter }.itemCount)
    }

    @Test
    fun unifiedReportOpensTheH5ReportOfTheGroup() {
        val host = CourseScreens.host(PaperListFragment.createInstance())
        val list = rows(host.window.decorView)
        list.getChildAt(0).performClick()
        val url = shadowOf(app).nextStartedActivity.getStringExtra("webUrl")!!
        // The URL is passed as the failure message so a mismatch prints it. It must be under the
        // server base URL and point at the report route for a group id that begins with c.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("#/report?cyletId=c"))
        // The token is read from the STUDENT preferences and must appear in the URL.
        assertTrue(url.contains("&token=" + app.getSharedPreferences("STUDENT", 0).getString("token", null)))
    }

    /** The second topic (t3102, answered wrong) of the analysis tab's topic list, tapped (its page calls the bridge). */
    private fun openSecondTopic(): ExamTopicDetailActivity {
        val fragment = analysis("e301")
        val topics = await { fragment.childFragmentManager.fragments.filterIsInstance<ExamTopicFragment>().firstOrNull() }
        // Index 1 is the second laid-out row. Its info line shows the class score rate, the
        // student's score and the full marks.
        val row = rows(topics.requireView()).getChildAt(1)
        assertEquals("2、本班得分率：71% 我的得分：0分 (5分)", row.findViewById<TextView>(R.id.item_user_topic_info).text.toString())
        // The topic row draws the topic in a WebView, and a tap on it reaches the app only through
        // the registered JavaScript interface.
        val web = row.findViewById<View>(R.id.exam_web_view) as android.webkit.WebView
        (shadowOf(web).getJavascriptInterface("JsTopicListener") as ExamTopicWebBridge<*, *>).onSelectionExamItemClick()
        return CourseScreens.next(app, ExamTopicDetailActivity::class.java)
    }

    @Test
    fun topicListOpensTheTappedTopicsDetailWithItsStatistics() {
        val detail = openSecondTopic()
        // Opening the detail asks for the topic's statistics by exam, paper and topic id together.
        val sum = await { server.lastRequest("exam/topic-sum") }
        assertEquals(listOf("e301", "p301", "t3102"), listOf(sum.str("examId"), sum.str("paperId"), sum.str("topicId")))
        // Chart data that is no longer null shows that the statistics response was bound to the
        // bar chart.
        await { detail.mBind.examTopicDetailsBarChart.data }
    }

    /** t8105 of the English paper, the fifth and last topic, a reading passage with two sub-questions, tapped in the topic list. */
    private fun openPassage(): ExamTopicDetailActivity {
        // Subject 8 on exam e801 is the English paper.
        val topics = analysis("e801", "8", "高一英语期中考试").let { f -> await { f.childFragmentManager.fragments.filterIsInstance<ExamTopicFragment>().firstOrNull() } }
        // Scrolling to position 4, the fifth topic, is needed because
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out.
        val list = rows(topics.requireView()).apply { scrollToPosition(4) }
        val row = await { shadowOf(Looper.getMainLooper()).idle(); list.findViewHolderForAdapterPosition(4)?.itemView }
        (shadowOf(row.findViewById<android.webkit.WebView>(R.id.exam_web_view)).getJavascriptInterface("JsTopicListener") as ExamTopicWebBridge<*, *>).onSelectionExamItemClick()
        return CourseScreens.next(app, ExamTopicDetailActivity::class.java)
    }

    @Test
    fun passageTopicShowsASubQuestionPerTabEachWithItsOwnSummary() {
        val detail = openPassage()
        // A passage with two sub-questions gives exactly two tabs, labelled 1 and 2.
        val tabs = await { detail.mBind.examTopicDetailsTabLayout.takeIf { it.tabCount == 2 } }
        assertEquals(listOf("1", "2"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        // The drag handle that divides passage and question must be visible and have a real
        // height.
        assertTrue(detail.mBind.examTopicDetailsDrag.isShown && detail.mBind.examTopicDetailsDrag.height > 0)
        // The first tab's statistics are fetched before the second tab is selected, so the count
        // of two below comes from the tab switch.
        await { server.lastRequest("exam/topic-sum") }
        tabs.getTabAt(1)!!.select()
        val sums = await { server.requests().filter { it.path == "exam/topic-sum" }.takeIf { it.size == 2 } }
        // Each tab asks for the statistics of its own sub-question id, in tab order.
        assertEquals(listOf("t8105a", "t8105b"), sums.map { it.str("topicId") })
        // The second sub-question's request still carries the passage's exam and paper ids.
        assertEquals(listOf("e801", "p801"), listOf(sums[1].str("examId"), sums[1].str("paperId")))
        val pages = detail.supportFragmentManager.fragments.filterIsInstance<ExamTopicDetailsNewFragment>().map { it.requireView().findViewById<android.webkit.WebView>(R.id.exam_fragment_title) }
        // Both sub-question pages load HTML that contains the passage's shared analysis text.
        assertTrue(pages.size == 2 && pages.all { shadowOf(it).lastLoadDataWithBaseURL.data.contains("细节题：在短文中找到对应的句子。") }) // the passage's analysis
    }

    @Test
    fun reMarkingRequestIsStoredAndCannotBeSentTwice() {
        val detail = openSecondTopic()
        val judgment = detail.mBind.examTopicDetailJudgment
        // The re-marking button starts out shown and selected for this wrongly answered topic.
        assertTrue(judgment.isShown && judgment.isSelected)
        // More than 500 ms of real time passes before this click; the same pause comes before the
        // second click and before the search button.
        Thread.sleep(510)
        judgment.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The remark field is an EditText, so it is found among all TextViews by its id.
        val popup = await { CourseScreens.all(detail.window.decorView, TextView::class.java).firstOrNull { it.id == R.id.judgment_remark_title_et } }
        popup.text = "第二步的计算是对的"
        detail.window.decorView.findViewById<View>(R.id.judgment_remark_confirm).performClick()
        val log = await { server.lastRequest("student-apply-judgment-log/add-judgment-log") }
        // The stored request carries the paper id, the topic id and the typed remark.
        assertEquals(listOf("p301", "t3102", "第二步的计算是对的"), listOf(log.str("paperId"), log.str("topicId"), log.str("remark")))
        // The button is deselected once the request has been stored.
        await { judgment.takeIf { !it.isSelected } }
        Thread.sleep(510)
        judgment.performClick()
        val toast = await { ShadowToast.getLatestToast() }.view!!
        // A second tap sends nothing; the toast says that the request has already been submitted.
        assertEquals("申请已提交，请耐心等待", (toast as? TextView ?: toast.findViewById<TextView>(android.R.id.message)).text.toString())
    }

    @Test
    fun reMarkingOnTheTopicBeforeAPassageIsAskedForThatTopic() {
        val detail = openPassage()
        await { detail.mBind.examTopicDetailsTabLayout.takeIf { it.tabCount == 2 } }.getTabAt(1)!!.select()
        CourseScreens.tap(detail.mBind.layoutTopic.llLayoutUpTopic) // to t8104, the written task
        // Re-marking now applies to t8104, the topic that is shown, not to the passage's
        // sub-question.
        CourseScreens.tap(detail.mBind.examTopicDetailJudgment)
        val popup = await { CourseScreens.all(detail.window.decorView, TextView::class.java).firstOrNull { it.id == R.id.judgment_remark_title_et } }
        popup.text = "作文的分数算错了"
        detail.window.decorView.findViewById<View>(R.id.judgment_remark_confirm).performClick()
        val log = await { server.lastRequest("student-apply-judgment-log/add-judgment-log") }
        // The request names the earlier topic on the English paper, so it has no sub-question
        // suffix.
        assertEquals(listOf("p801", "t8104"), listOf(log.str("paperId"), log.str("topicId")))
    }

    @Test
    fun lostScoreButtonShowsTheChartsOfTheExam() {
        val fragment = analysis("e301")
        fragment.mBind.analysisLoseScore.performClick()
        val screen = CourseScreens.next(app, TopicLoseScoreAnalysisActivity::class.java)
        // rows waits until the lost-score list has rows, which shows the response was rendered.
        rows(screen.window.decorView)
        assertEquals("e301", server.lastRequest("exam/lost-score").str("examId"))
        // At least two chart rows are expected for exam e301.
        assertTrue(screen.mBind.listRecyclerView.recyclerView.adapter!!.itemCount >= 2)
    }

    @Test
    fun searchByIdOpensTheQuestionOrShowsTheEmptyState() {
        // start() takes no context or activity; the screen is then picked up as the next started
        // activity.
        SearchQuestionActivity.start()
        val search = CourseScreens.next(app, SearchQuestionActivity::class.java)
        search.mBind.searchQuestionEt.setText("nope")
        search.mBind.searchQuestionOk.performClick()
        // An id the server doesn't know shows the empty-state tips and opens no screen.
        await { search.mBind.searchQuestionEmptyTips.takeIf { it.visibility == View.VISIBLE } }

        // The spaces around the id are trimmed before sending, as the topicId check below shows.
        search.mBind.searchQuestionEt.setText(" t3102 ")
        Thread.sleep(510)
        search.mBind.searchQuestionOk.performClick()
        // peek leaves the intent queued, so CourseScreens.next can still take it.
        await { shadowOf(app).peekNextStartedActivity() }
        assertEquals("t3102", server.lastRequest("exam/search-topic").str("topicId"))
        CourseScreens.next(app, SearchQuestionDetailActivity::class.java)
        // After opening the question detail, the search screen finishes itself.
        assertTrue(search.isFinishing)
    }
}
