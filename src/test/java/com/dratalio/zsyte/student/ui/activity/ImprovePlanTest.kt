package com.dratalio.zsyte.student.ui.activity

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.storage.SpUtils
import app.render.TopicWebBridge
import com.afollestad.materialdialogs.DialogAction
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.net.entity.TopicContentEntity
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ui.fragment.IPAndWTBListNewChildFragment
import com.dratalio.zsyte.student.ui.fragment.ImprovePlanDetailEnglishFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import support.StandInServer.notesOn

// E3 the improve plan's topic list (one tab per subject of the book's home), E8 its topic detail, E7 a
// note added there, and E9 the English detail (its note added and deleted; a passage's sub-questions on their pages), reached from the home tile as the list page's taps (JS onItemClick category 3) reach them.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class, qualifiers = "w360dp-h640dp-xhdpi") // the start's screen
class ImprovePlanTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use calls StandInServer.start() again instead of the test keeping its own
     * instance in a field.
     */
    private val server get() = StandInServer.start()

    @Before
    fun setUp() {
        // Prepares CourseScreens for this application before anything is launched, so it must come
        // before the launch in tapFirstTopic.
        CourseScreens.setUp(app)
        SpUtils.remove("IPKey") // the book's saved filter outlives a test (the filter screen's test saves one)
    }

    /** Taps the plan topic [topicId] (else the first) of the home's tab at [index], as its page reports the tap. */
    private fun tapFirstTopic(index: Int, subjectId: String, topicId: String? = null) {
        // Starts the list home through its launch helper; CourseScreens.next then returns the
        // activity that was started.
        IPAndWTBListNewActivity.launch(2)
        val home = CourseScreens.next(app, IPAndWTBListNewActivity::class.java)
        // a tab loads its list when it is shown
        await { CourseScreens.find(home.window.decorView, ViewPager::class.java)?.takeIf { it.adapter != null } }.currentItem = index
        // The tab's fragment is taken by its position among the IPAndWTBListNewChildFragment
        // instances in the fragment manager, and getOrNull keeps await retrying until that
        // position exists.
        val tab = await { home.supportFragmentManager.fragments.filterIsInstance<IPAndWTBListNewChildFragment>().getOrNull(index) }
        // The bridge is registered on the tab's web view under the name JsTopicListener; await
        // retries until both the view and the interface exist.
        val bridge = await {
            val web = tab.view?.findViewById<WebView>(R.id.m_web_view)
            web?.let { shadowOf(it).getJavascriptInterface("JsTopicListener") as TopicWebBridge<*, *>? }
        }
        // The bridge keeps its loaded topics in a private field named data, read by reflection,
        // which holds a list of topic lists flattened below into one sequence.
        val data = TopicWebBridge::class.java.getDeclaredField("data").apply { isAccessible = true }
        // With topicId null, the membership test holds for every topic, so the first one is taken;
        // otherwise only the topic with that exact id matches, and await waits until it has
        // loaded.
        @Suppress("UNCHECKED_CAST")
        val topic = await { (data.get(bridge) as List<List<TopicContentEntity>>?)?.flatten()?.firstOrNull { topicId in listOf(null, it.topicId) } }
        // The list request must carry the tab's subject: 3 for tab 0 and 8 for tab 1, as the tests
        // call this.
        assertEquals(subjectId, server.lastRequest("improve/improve-plan").str("subjectId"))
        // Builds the eight comma-separated fields the page passes: topic id, subject, category 3,
        // four empty fields, then the topic number. For example, a topic x numbered 1 in subject 3
        // gives x,3,3,,,,,1.
        bridge.onItemClick("${topic.topicId},$subjectId,3,,,,,${topic.topicNo}")
    }

    @Test
    fun planTopicOpensItsDetailWhereAChoiceIsAnswered() {
        tapFirstTopic(0, "3")
        val screen = CourseScreens.next(app, ImprovePlanDetailActivity::class.java)
        // Reads the most recent detail request; the first list topic should be asked for as
        // topicNo 1 in topicMode 1.
        val detail = await { server.lastRequest("improve/topic-detail") }
        assertEquals(listOf("1", "1"), listOf(detail.str("topicNo"), detail.str("topicMode")))
        // the answer mode page shows the topic's difficulty (stars) and its options once the topic is there
        await { screen.findViewById<android.widget.RatingBar>(R.id.topic_difficulty_rating_bar)?.takeIf { it.progress > 0 } }
        // 1/6 reads as the first of six topics in the plan.
        assertEquals("1/6", screen.findViewById<android.widget.TextView>(R.id.tv_topic_index).text.toString())
        // At least two option rows must be laid out, because row index 1 is tapped next and its
        // submission is expected as choice B.
        val options = await { screen.findViewById<RecyclerView>(R.id.option_recycler_view)?.takeIf { it.childCount > 1 } }
        options.getChildAt(1).findViewById<android.view.View>(R.id.tv_item_tag).performClick()
        // Sleeps in real time on the test thread. Robolectric's paused main-looper clock does not
        // move with it, so the pause only reaches code that reads wall-clock time between the
        // option tap and the submit.
        Thread.sleep(510)
        screen.findViewById<android.view.View>(R.id.tv_submit_answer).performClick()
        val answer = await { server.lastRequest("improve/submit-answer") }
        assertEquals("B", answer.str("choice"))
        await { server.requests().count { it.path == "improve/topic-detail" }.takeIf { it == 2 } } // reloaded with the answer
    }

    @Test
    fun multipleChoicePlanTopicAnsweredRightReadsRight() {
        tapFirstTopic(0, "3", "i3104a") // key A and C
        val screen = CourseScreens.next(app, ImprovePlanDetailActivity::class.java)
        // More than three rows must be laid out, because rows 0 and 2 are tapped to give A and C,
        // which matches the key.
        val options = await { screen.findViewById<RecyclerView>(R.id.option_recycler_view)?.takeIf { it.childCount > 3 } }
        listOf(0, 2).forEach { CourseScreens.tap(options.getChildAt(it).findViewById(R.id.tv_item_tag)) }
        CourseScreens.tap(screen.findViewById(R.id.tv_submit_answer))
        val result = await { screen.findViewById<android.widget.TextView>(R.id.tv_topic_return)?.takeIf { it.text.startsWith("回答") } } // after the reload with the answer
        // Only this exact text counts as the right answer; await has already made sure the view
        // starts with 回答.
        assertEquals("回答正确", result.text.toString())
    }

    @Test
    fun englishPlanTopicOpensTheEnglishDetail() {
        // Tab 1 is subject 8, whose topics open the English detail activity instead of the math
        // one.
        tapFirstTopic(1, "8")
        val screen = CourseScreens.next(app, ImprovePlanDetailEnglishActivity::class.java)
        val detail = await { server.lastRequest("improve/topic-detail") }
        assertEquals("8", detail.str("subjectId"))
        await { screen.findViewById<android.widget.RatingBar>(R.id.rating_bar_topic_difficulty)?.takeIf { it.progress > 0 } }
        // the toolbar menu switches the topic to its analysis (隐藏题目) and back (查看题目)
        val analysis = screen.findViewById<android.view.View>(R.id.topic_detail_web_view_improve_new)
        // Each pass taps the toolbar action, picks one menu entry and records whether the analysis
        // view is shown. The first pick should show it and the second should hide it again, giving
        // true then false.
        val shown = listOf("隐藏题目", "查看题目").map { CourseScreens.tap(screen.findViewById(R.id.toolbar_action_text)); CourseScreens.pick(app, it); analysis.isShown }
        assertEquals(listOf(true, false), shown)
    }

    @Test
    fun noteAddedToAPlanTopicIsStored() {
        tapFirstTopic(0, "3")
        val screen = CourseScreens.next(app, ImprovePlanDetailActivity::class.java)
        await { screen.findViewById<android.widget.RatingBar>(R.id.topic_difficulty_rating_bar)?.takeIf { it.progress > 0 } }
        // the answer mode shows 添加笔记 once the topic is answered; the see mode (from the toolbar's mode menu) shows it at once
        CourseScreens.tap(screen.findViewById(R.id.tv_toolbar_end_mode))
        // The see mode entry is picked by its resource text, so the menu's wording and this string
        // must stay the same.
        CourseScreens.pick(app, app.getString(R.string.topic_detail_mode_see))
        // single() fails the test unless exactly one see mode fragment is attached.
        val see = screen.supportFragmentManager.fragments.filterIsInstance<com.dratalio.zsyte.student.ui.fragment.TopicDetailSeeModeFragment>().single()
        CourseScreens.tap(await { see.requireView().findViewById<android.view.View>(R.id.ll_layout_add_note).takeIf { it.isShown } })
        val note = CourseScreens.next(app, AddNoteActivity::class.java)
        note.findViewById<android.widget.EditText>(R.id.addNote_et).setText("先求定义域")
        note.findViewById<android.view.View>(R.id.addNote_submit).performClick()
        val add = await { server.lastRequest("note/new-add-note") }
        // The stored note must carry the text, type 2 and the same topic id that the note screen
        // received as its extra.
        assertEquals(listOf("先求定义域", "2", note.intent.getStringExtra("topicId")), listOf(add.str("note"), add.str("type"), add.str("topicId")))
        // The note screen finishes itself once the add has gone through.
        await { note.takeIf { it.isFinishing } }
    }

    @Test
    fun englishDetailsNoteIsAddedAfterTheAnswerAndThenDeleted() {
        tapFirstTopic(1, "8")
        val screen = CourseScreens.next(app, ImprovePlanDetailEnglishActivity::class.java)
        await { screen.findViewById<android.widget.RatingBar>(R.id.rating_bar_topic_difficulty)?.takeIf { it.progress > 0 } }
        val options = screen.findViewById<RecyclerView>(R.id.rv_improve_plan_details_english_choice_answer)
        // Choosing row 0 answers A, as the submit request checked next shows.
        CourseScreens.tap(CourseScreens.row(options, 0).findViewById(R.id.option_item_text_new))
        CourseScreens.tap(screen.findViewById(R.id.tv_submit_answer_improve_new))
        assertEquals(listOf("i8102a", "A"), await { server.lastRequest("improve/submit-answer") }.let { listOf(it.str("topicId"), it.str("choice")) })
        // Waits for the note entry, which shows only after the answer has been submitted.
        val add = await { screen.findViewById<android.view.View>(R.id.tv_read_parse_improve_new).takeIf { it.isShown } }

        CourseScreens.tap(add)
        val note = CourseScreens.next(app, AddNoteActivity::class.java)
        note.findViewById<android.widget.EditText>(R.id.addNote_et).setText("who指人作主语")
        note.findViewById<android.view.View>(R.id.addNote_submit).performClick()
        val stored = await { server.lastRequest("note/new-add-note") }
        // The note identity the screen sends is kept to match the later deletion, and it must
        // start with pl-.
        val plan = stored.str("noteIdentity")
        assertEquals(listOf("i8102a", "2", true), listOf(stored.str("topicId"), stored.str("type"), plan.startsWith("pl-")))
        // The screen shows the stored note text once the add returns to it.
        await { screen.findViewById<android.widget.TextView>(R.id.tv_note_content_improve_new).takeIf { it.isShown && it.text == "who指人作主语" } }

        // Tapping this view opens a confirm dialog, and its positive action requests the deletion.
        CourseScreens.tap(screen.findViewById(R.id.tv_add_note_improve_new))
        CourseScreens.press(DialogAction.POSITIVE)
        val deleted = await { server.lastRequest("note/del-note-by-topic") }
        assertEquals(listOf(plan, "i8102a", "2"), listOf(deleted.str("noteIdentity"), deleted.str("topicId"), deleted.str("type")))
        await { screen.findViewById<android.view.View>(R.id.ll_layout_my_note_improve_new).takeIf { !it.isShown } }
        assertEquals(0, notesOn("i8102a"))
    }

    /** The stand-in's stored answers of student 1001 in the plan [planId], by topic id. */
    private fun answersOf(planId: String) =
        server.data("improve").getAsJsonObject("students").getAsJsonObject("1001").getAsJsonObject("answers").getAsJsonObject(planId)

    /** The page of the sub-question [id] once it has loaded (a page loads when it is shown). */
    private fun page(screen: ImprovePlanDetailEnglishActivity, id: String): android.view.View = await {
        // A page counts as loaded only when its argument names that sub-question and its fragment
        // is both the user-visible one and resumed. await retries until then and returns the
        // fragment's view.
        screen.supportFragmentManager.fragments.filterIsInstance<ImprovePlanDetailEnglishFragment>().firstOrNull {
            (it.arguments!!.getSerializable("improve_plan_detail") as TopicContentEntity.SlaveEntity).topicSlaveId == id && it.userVisibleHint && it.isResumed
        }?.view
    }

    @Test
    fun englishReadingSubQuestionsAreAnsweredByOptionPageByPageAndANoteIsAddedAndDeleted() {
        // i8102b is the passage whose two sub-questions make the two tabs awaited next.
        tapFirstTopic(1, "8", "i8102b")
        val screen = CourseScreens.next(app, ImprovePlanDetailEnglishActivity::class.java)
        await { screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_improve_new).takeIf { it.tabCount == 2 } }
        // a single choice sends its option at once, and the pager turns to the next sub-question
        CourseScreens.tap(CourseScreens.row(page(screen, "i8102b1").findViewById(R.id.fragment_improve_plan_english_rv), 0))
        // Asking for the second page also waits for the pager to turn to it after the single
        // choice on the first page.
        val last = page(screen, "i8102b2")
        CourseScreens.tap(CourseScreens.row(last.findViewById(R.id.fragment_improve_plan_english_rv), 1))
        // Only the request for the second sub-question counts here; the stem id sent with it is
        // the passage's own id.
        val sent = await { server.lastRequest("improve/new-submit-answer")?.takeIf { it.str("topicId") == "i8102b2" } }
        assertEquals("i8102b", sent.str("stemId"))
        val answers = answersOf(sent.str("planId"))
        assertEquals(listOf("A", "B"), listOf("i8102b1", "i8102b2").map { answers.getAsJsonObject(it).get("answer").asString })

        // the results' 确定 turns the pages to their analysis, where the note is added and deleted
        val results = await { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }.contentView as android.view.ViewGroup
        // The last child of the popup's content view is tapped as its confirm button.
        CourseScreens.tap(results.getChildAt(results.childCount - 1))
        CourseScreens.tap(await { last.findViewById<android.view.View>(R.id.ll_layout_add_note_improve_new_fragment).takeIf { it.isShown } })
        val note = CourseScreens.next(app, AddNoteActivity::class.java)
        note.findViewById<android.widget.EditText>(R.id.addNote_et).setText("on foot = walk")
        note.findViewById<android.view.View>(R.id.addNote_submit).performClick()
        // For a sub-question, the note identity sent is the plan id taken from the submitted
        // answer.
        assertEquals(listOf(sent.str("planId"), "i8102b2", "2"), await { server.lastRequest("note/new-add-note") }.let { listOf(it.str("noteIdentity"), it.str("topicId"), it.str("type")) })
        await { last.findViewById<android.widget.TextView>(R.id.tv_note_content_improve_new_fragment).takeIf { it.isShown && it.text == "on foot = walk" } }
        CourseScreens.tap(last.findViewById(R.id.tv_note_delete_fragment))
        CourseScreens.press(DialogAction.POSITIVE)
        assertEquals("i8102b2", await { server.lastRequest("note/del-note-by-topic") }.str("topicId"))
        // Once the note is deleted, the add-note entry shows again on the page.
        await { last.findViewById<android.view.View>(R.id.ll_layout_add_note_improve_new_fragment).takeIf { it.isShown } }
        assertEquals(0, notesOn("i8102b2"))
    }

    @Test
    fun englishWrittenSubQuestionsAreAnsweredByPictureOrText() {
        // the first sub-question answered with an uploaded picture, which is deleted again, the second in text
        val pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        // Writes a small file named answer.png into the public pictures directory, so a picture
        // exists there before the upload is tapped.
        java.io.File(pictures, "answer.png").writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        // Both storage permissions are granted in the shadow application before the screen opens.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        tapFirstTopic(1, "8", "i8102c")
        val written = CourseScreens.next(app, ImprovePlanDetailEnglishActivity::class.java)
        val first = page(written, "i8102c1")
        // Switches the first sub-question to answering by upload, which brings up the image list
        // used next.
        CourseScreens.tap(first.findViewById(R.id.tv_improve_switch_upload))
        val images = first.findViewById<RecyclerView>(R.id.fragment_improve_plan_image_rv)
        CourseScreens.tap(await { // the add cell whole in view, as the screen lays itself out below the passage's pane
            // Each try advances the main looper by 50 ms so layout can settle. The add cell counts
            // only when its whole nonzero height is visible on screen.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            images.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.iv_item_topic_active_option_add)
                ?.takeIf { val seen = android.graphics.Rect(); it.getGlobalVisibleRect(seen) && seen.height() == it.height && it.height > 0 }
        })
        CourseScreens.tap(first.findViewById(R.id.tv_submit_fragment_improve_plan))
        val sent = await { server.lastRequest("improve/new-submit-answer") }
        val answers = answersOf(sent.str("planId"))
        val url = answers.getAsJsonObject("i8102c1").get("answer_url").asString
        assertTrue(url.startsWith(server.baseUrl()))
        val second = page(written, "i8102c2") // the pager turned on
        // Turns the bottom pager back to the first sub-question to check its picture and then
        // delete it.
        written.findViewById<ViewPager>(R.id.vp_bottom_improve_new).currentItem = 0
        val loaded = await { // the address the stored picture is loaded from
            // Glide keeps its request in the view's tag under glide_custom_view_target_tag. Its
            // private model field holds the loaded address, which is read by reflection and
            // accepted once it starts with http.
            val request = CourseScreens.row(images, 0).findViewById<android.view.View>(R.id.iv_item_topic_bottom_layout_option_icon).getTag(R.id.glide_custom_view_target_tag)
            request?.let { it.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(it) as? String }?.takeIf { it.startsWith("http") }
        }
        assertEquals(url, loaded)
        // The delete icon on the first image cell opens a confirm dialog, and confirming it should
        // send del-answer for i8102c1.
        CourseScreens.tap(await { CourseScreens.row(images, 0).findViewById<android.view.View>(R.id.iv_item_topic_active_option_delete).takeIf { it.isShown } })
        CourseScreens.press(DialogAction.POSITIVE)
        assertEquals("i8102c1", await { server.lastRequest("improve/del-answer") }.str("topicId"))
        assertFalse(answers.has("i8102c1"))

        written.findViewById<ViewPager>(R.id.vp_bottom_improve_new).currentItem = 1
        second.findViewById<android.widget.EditText>(R.id.fragment_improve_plan_english_et).apply {
            setText("To the library, near her home.")
            onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE) // the keyboard's done key
        }
        CourseScreens.tap(second.findViewById(R.id.tv_submit_fragment_improve_plan))
        // Text answers are stored under answer_url as well, so the typed sentence is compared
        // there.
        await { answers.getAsJsonObject("i8102c2")?.takeIf { it.get("answer_url").asString == "To the library, near her home." } }
        await { second.findViewById<android.view.View>(R.id.fragment_improve_plan_english_cwb_bottom).takeIf { it.isShown } } // the last one opens the analysis
    }
}
