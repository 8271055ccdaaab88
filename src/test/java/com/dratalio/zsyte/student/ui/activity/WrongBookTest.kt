/*
 * home() launches IPAndWTBListNewActivity, builds it from the started intent and waits for its
 * first WrongWebFragment. firstTopic, detail, shown and tapPassage build on it, running the main
 * looper inside await until lists and pages are bound. Row clicks reach the detail by calling the
 * row WebView's JsTopicListener bridge directly, as the page's script would. Assertions read the
 * server's recorded requests and its stored data, such as notes and mastered state, along with the
 * views that must change in step with them.
 */
package com.dratalio.zsyte.student.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dratalio.zsyte.student.ui.fragment.WrongBookDetailsFragment
import app.ui.statelayout.EmptyLayout
import app.exam.ui.WrongWebFragment
import app.storage.SpUtils
import app.render.ExamTopicWebBridge
import com.afollestad.materialdialogs.DialogAction
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import support.StandInServer.notesOn

// E1 the wrong-question book's home (a tab per subject), E2 its wrong-topic list (basket, tap to the
// detail) and E6 the wrong-topic detail (mastered, error reason, deleting the note; a passage's sub-questions on their pages, and 上一题 from a passage to a single topic), reached the way the home tile and the list reach them.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class WrongBookTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use calls StandInServer.start() again instead of keeping one reference.
     */
    private val server get() = StandInServer.start()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        SpUtils.remove("WTBKey") // the book's saved filter outlives a test (the filter screen's test saves one)
    }

    private fun home(): Pair<IPAndWTBListNewActivity, WrongWebFragment> {
        IPAndWTBListNewActivity.launch(1)
        // next() waits for the started intent, checks its class and builds the activity with it.
        val home = CourseScreens.next(app, IPAndWTBListNewActivity::class.java)
        val tab = await { home.supportFragmentManager.fragments.filterIsInstance<WrongWebFragment>().firstOrNull() }
        return home to tab
    }

    /** The first topic row of the wrong list (row 0 is the header). */
    private fun firstTopic(tab: WrongWebFragment): View = await {
        shadowOf(Looper.getMainLooper()).idle()
        // Child 1 is the first topic only while the list sits at its top. A childCount above 1
        // means at least one topic is laid out.
        tab.mBind.rv.takeIf { it.childCount > 1 }?.getChildAt(1)
    }

    @Test
    fun homeShowsATabPerExamSubjectAndListsTheFirstSubjectsWrongTopics() {
        val (home, tab) = home()
        firstTopic(tab)
        val subjects = server.data("home").getAsJsonArray("exam_subjects")
        // There is one WrongWebFragment per entry of exam_subjects.
        assertEquals(subjects.size(), home.supportFragmentManager.fragments.filterIsInstance<WrongWebFragment>().size)
        val list = server.lastRequest("wrong/wrong-note")
        // page 1 is the first page, asked for on opening.
        assertEquals(listOf("1", "1"), listOf(list.str("isApp"), list.str("page")))
        // The subject is only checked to be one of the listed ones, not a fixed one.
        assertTrue(list.str("subjectId") in subjects.map { it.asString })
    }

    @Test
    fun wrongListAddsToTheBasketAndOpensTheDetail() {
        val (_, tab) = home()
        firstTopic(tab)
        Thread.sleep(510)
        // t3102 is in the stored basket already (one topic): the button takes it out
        await { tab.mBind.stageWrongKnowledgeBasketNumTv.takeIf { it.text == "1" } }
        // data[0] is the first topic, so the adapter's data holds no header even though the list
        // shows one at row 0.
        assertEquals(1, tab.mAdapter.data[0].isBasket)
        val row = firstTopic(tab) // the row as now bound (a reload may have rebound the first one)
        // The button takes t3102 out, which the count dropping from 1 to 0 and the single topic id
        // in edit-basket confirm.
        CourseScreens.tap(row.findViewById(R.id.base_topic_add_basket))
        await { tab.mBind.stageWrongKnowledgeBasketNumTv.takeIf { it.text == "0" } }
        val edit = server.lastRequest("exam/edit-basket")
        assertEquals("3", edit.str("type"))
        assertEquals(listOf("t3102"), edit.list("topicIds"))

        (shadowOf(row.findViewById<WebView>(R.id.item_exam_topic_web_view)).getJavascriptInterface("JsTopicListener") as ExamTopicWebBridge<*, *>)
            .wrongTopicItemClick()
        // peekNextStartedActivity reads the started intent without taking it off the queue.
        assertEquals(WrongBookDetailsActivity::class.java.name, shadowOf(app).peekNextStartedActivity().component!!.className)
    }

    @Test
    fun aFilterWithNoMatchShowsTheEmptyState() {
        val (home, _) = home()
        // Page 1 is the English tab, subjectId 8, as the later await checks.
        home.findViewById<ViewPager>(R.id.vpViewPaper).currentItem = 1 // English: no exam in the second semester
        val filter = home.findViewById<View>(R.id.id_toolbar_btn_screen)
        // 答题模式 reads white as the title does, and the filter beside it sits whole inside the bar
        assertEquals(listOf(Color.WHITE, filter.height), listOf(home.findViewById<TextView>(R.id.id_toolbar_tv_menu).currentTextColor, Rect().also { filter.getGlobalVisibleRect(it) }.height()))
        CourseScreens.tap(filter)
        val screen = CourseScreens.next(app, ScreenActivity::class.java)
        // Row 1 is the second semester, which the filter returns as semesterId 2.
        CourseScreens.row(screen.findViewById(R.id.recycler_view), 1).performClick()
        // The home gets the filter's result code and intent as the system would hand them over
        // once the filter finishes.
        shadowOf(home).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Waits for the English fragment whose state manager has switched to EmptyLayout, the sign
        // that its reload with the filter came back empty.
        val english = await {
            home.supportFragmentManager.fragments.filterIsInstance<WrongWebFragment>()
                .firstOrNull { it.arguments?.getString("subjectId") == "8" && it.uiStatusManger.currentCallback == EmptyLayout::class.java }
        }
        assertTrue(english.mAdapter.data.isEmpty())
        // Searches the whole request log rather than only the last request, so the check holds
        // whichever tab asked last.
        assertTrue(server.requests().any { it.path == "wrong/wrong-note" && it.str("subjectId") == "8" && it.str("semesterId") == "2" })
    }

    private fun detail(): WrongBookDetailsActivity {
        val (_, tab) = home()
        // The first topic row; its bridge click opens the detail for t3102.
        val row = firstTopic(tab)
        (shadowOf(row.findViewById<WebView>(R.id.item_exam_topic_web_view)).getJavascriptInterface("JsTopicListener") as ExamTopicWebBridge<*, *>)
            .wrongTopicItemClick()
        return CourseScreens.next(app, WrongBookDetailsActivity::class.java)
    }

    /** The topic is bound (after its auto-marking comments came back): its index replaces the layout's placeholder. */
    private fun shown(detail: WrongBookDetailsActivity) =
        await { detail.findViewById<TextView>(R.id.tv_topic_index).text.toString().takeIf { it.contains("/") } }

    @Test
    fun detailLoadsTheTopicAndSavesMastered() {
        val detail = detail()
        // topicNo 1 means the detail opens on the first topic of the list.
        val request = await { server.lastRequest("wrong/topic-detail") }
        assertEquals("1", request.str("topicNo"))
        shown(detail)
        // performClick skips tap's wait, so the 500 ms debounce window is waited out here.
        Thread.sleep(510)
        detail.findViewById<View>(R.id.wrong_book_details_top_iv_master).performClick()
        val saved = await { server.lastRequest("wrong/analys-mester") }
        assertEquals(listOf("t3102", "p301"), listOf(saved.str("topicId"), saved.str("paperId")))
        assertTrue(saved.str("isMester") in listOf("1", "2"))

        // every error reason is a tag, and a picked one is stored under the number the filter lists it by
        val reasons = server.data("wrong").getAsJsonArray("error_types").map { it.asString }
        val list = detail.findViewById<RecyclerView>(R.id.wrong_book_details_analysis_rv)
        // Laying the list out at phone size first makes its first row, and with it the tag views,
        // exist.
        CourseScreens.row(list, 0)
        val tags = CourseScreens.all(list, TextView::class.java).filter { it.id == R.id.tv_choice }
        // The tags are every error type except the first one in the server's list.
        assertEquals(reasons.drop(1), tags.map { it.text.toString() })
        CourseScreens.tap(tags.first { it.text.toString() == "计算错误" })
        // Only a save carrying wrongAnalys counts, so the await goes on until the reason's
        // request, not the mastered one, is the last.
        val picked = await { server.lastRequest("wrong/analys-mester")?.takeIf { it.str("wrongAnalys").isNotEmpty() } }
        // The number sent is the index in the full list, first entry included. With types [a, b,
        // 计算错误] the tags show b and 计算错误, and picking the latter sends 2.
        assertEquals(reasons.indexOf("计算错误"), picked.num("wrongAnalys", 0))
    }

    @Test
    fun detailsNoteAreaOpensAddNoteForTheTopic() {
        val detail = detail()
        shown(detail)
        CourseScreens.tap(detail.findViewById(R.id.ll_layout_wrong_book_details_note))
        assertEquals(AddNoteActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun detailsDeleteRemovesTheTopicsNoteOnlyOnConfirm() {
        val detail = detail()
        shown(detail)
        val note = detail.findViewById<View>(R.id.tv_wrong_book_details_note_content)
        CourseScreens.tap(detail.findViewById(R.id.tv_delete_note))
        // NEGATIVE dismisses the dialog: the server still holds one note for t3102 and the note
        // stays shown.
        CourseScreens.press(DialogAction.NEGATIVE)
        assertEquals(listOf(1, View.VISIBLE), listOf(notesOn("t3102"), note.visibility))

        CourseScreens.tap(detail.findViewById(R.id.tv_delete_note))
        CourseScreens.press(DialogAction.POSITIVE)
        val sent = await { server.lastRequest("note/del-note-by-topic") }
        // noteIdentity is the topic's paper id p301, the same paperId the mastered save sends.
        assertEquals(listOf("p301", "t3102", "1"), listOf(sent.str("noteIdentity"), sent.str("topicId"), sent.str("type")))
        // The wait keeps the count check below until after the view has hidden the deleted note.
        await { note.takeIf { it.visibility != View.VISIBLE } }
        assertEquals(0, notesOn("t3102"))
        val toast = await { ShadowToast.getLatestToast() }.view!!
        // The toast's view is either the TextView itself or a layout holding android.R.id.message;
        // both cases are read.
        assertEquals("笔记已删除", (toast as? TextView ?: toast.findViewById<TextView>(android.R.id.message)).text.toString())
        CourseScreens.tap(detail.findViewById(R.id.wrong_book_details_analysis_ll)) // 添加笔记, in the note's place
        assertEquals(AddNoteActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** Taps the reading passage t8105, which English (the second tab) lists third: its second sub-question t8105b has a note. */
    private fun tapPassage() {
        val (home, _) = home()
        // This is the English tab, where the passage t8105 is the third topic, at adapter position
        // 3 behind the header.
        home.findViewById<ViewPager>(R.id.vpViewPaper).currentItem = 1
        val english = await { home.supportFragmentManager.fragments.filterIsInstance<WrongWebFragment>().firstOrNull { it.arguments?.getString("subjectId") == "8" } }
        // An itemCount above 3 makes sure position 3 exists before the list scrolls to it, so its
        // holder gets bound.
        val list = await { shadowOf(Looper.getMainLooper()).idle(); english.mBind.rv.takeIf { (it.adapter?.itemCount ?: 0) > 3 } }.apply { scrollToPosition(3) }
        val row = await { shadowOf(Looper.getMainLooper()).idle(); list.findViewHolderForAdapterPosition(3)?.itemView }
        (shadowOf(row.findViewById<WebView>(R.id.item_exam_topic_web_view)).getJavascriptInterface("JsTopicListener") as ExamTopicWebBridge<*, *>)
            .wrongTopicItemClick()
    }

    @Test
    fun passageDetailIsShownAgainWhenTheScreenIsRecreated() {
        tapPassage()
        // Built directly from the started intent, keeping the controller so the screen can be
        // recreated.
        val screen = Robolectric.buildActivity(WrongBookDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The shown page is the fragment that is both resumed and visible to the user.
        await { screen.get().supportFragmentManager.fragments.filterIsInstance<WrongBookDetailsFragment>().firstOrNull { it.isResumed && it.userVisibleHint } }
        screen.recreate() // as on turning the device: the pages come back from their saved state
        // The lookup runs again on screen.get(), the recreated activity, since the first one's
        // fragments are gone.
        val page = await { screen.get().supportFragmentManager.fragments.filterIsInstance<WrongBookDetailsFragment>().firstOrNull { it.isResumed && it.userVisibleHint }?.view }
        // The page's mastered button showing proves the restored page bound its topic again.
        await { page.findViewById<View>(R.id.ivFragmentWrongBookDetailsDeta).takeIf { it.isShown } }
    }

    @Test
    fun theTopicBeforeAPassageShowsItsMasteredButton() {
        tapPassage()
        val detail = CourseScreens.next(app, WrongBookDetailsActivity::class.java)
        // Two tabs, one per sub-question of the passage.
        await { detail.findViewById<TabLayout>(R.id.wrong_book_details_tabLayout).takeIf { it.tabCount == 2 } }
        // The index text is kept from before stepping back, so the wait below can see the change.
        val index = shown(detail)
        CourseScreens.tap(detail.findViewById(R.id.ll_layout_up_topic)) // 上一题: a single topic
        await { shown(detail).takeIf { it != index } }
        // The activity-level mastered button, used for a single topic, is shown again after
        // leaving the passage.
        assertTrue(detail.findViewById<View>(R.id.wrong_book_details_top_iv_master).isShown)
    }

    @Test
    fun passagesSecondSubQuestionIsMarkedMasteredAndItsNoteDeleted() {
        tapPassage()
        val detail = CourseScreens.next(app, WrongBookDetailsActivity::class.java)
        val tabs = await { detail.findViewById<TabLayout>(R.id.wrong_book_details_tabLayout).takeIf { it.tabCount == 2 } }
        tabs.getTabAt(1)!!.select()
        // getOrNull(1) is the second page; it counts once it is resumed and visible after the tab
        // switch.
        val page = await { detail.supportFragmentManager.fragments.filterIsInstance<WrongBookDetailsFragment>().getOrNull(1)?.takeIf { it.isResumed && it.userVisibleHint }?.view }
        val delete = page.findViewById<View>(R.id.iv_fragment_wrong_book_details_delete_note)
        // Checked before any tap, so the delete control is known to be laid out on the page.
        assertTrue(delete.isShown && delete.width > 0)

        CourseScreens.tap(page.findViewById(R.id.ivFragmentWrongBookDetailsDeta))
        val saved = await { server.lastRequest("wrong/analys-mester") }
        assertEquals(listOf("t8105b", "p801"), listOf(saved.str("topicId"), saved.str("paperId")))
        val state = server.data("wrong").getAsJsonObject("students").getAsJsonObject("1001").getAsJsonObject("state")
        // The server's stored is_mester for student 1001 equals the value sent, so the save was
        // applied to that sub-question.
        assertEquals(saved.num("isMester", 0), state.getAsJsonObject("t8105b").get("is_mester").asInt)

        CourseScreens.tap(delete)
        CourseScreens.press(DialogAction.POSITIVE)
        val sent = await { server.lastRequest("note/del-note-by-topic") }
        // Both ids belong to the sub-question and its paper p801, not to the passage t8105.
        assertEquals(listOf("p801", "t8105b"), listOf(sent.str("noteIdentity"), sent.str("topicId")))
        // The page's note area hides once the note is gone.
        await { page.findViewById<View>(R.id.ll_layout_wrong_book_details_note).takeIf { !it.isShown } }
        assertEquals(0, notesOn("t8105b"))
    }
}
