package com.dratalio.zsyte.student.ui.activity

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.storage.SpUtils
import app.render.TopicWebBridge
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.net.entity.TopicContentEntity
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ui.fragment.IPAndWTBListNewChildFragment
import org.junit.Assert.assertEquals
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

// E3 the improve plan's topic list (one tab per subject of the book's home), E8 its topic detail, E7 a
// note added there, and E9 the English detail (its note added and deleted), reached from the home tile as the list page's taps (JS onItemClick category 3) reach them.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class ImprovePlanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.start()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        SpUtils.remove("IPKey") // the book's saved filter outlives a test (the filter screen's test saves one)
    }

    /** Taps the first plan topic of the home's tab at [index], as its page reports the tap. */
    private fun tapFirstTopic(index: Int, subjectId: String) {
        IPAndWTBListNewActivity.launch(2)
        val home = CourseScreens.next(app, IPAndWTBListNewActivity::class.java)
        // a tab loads its list when it is shown
        await { CourseScreens.find(home.window.decorView, ViewPager::class.java)?.takeIf { it.adapter != null } }.currentItem = index
        val tab = await { home.supportFragmentManager.fragments.filterIsInstance<IPAndWTBListNewChildFragment>().getOrNull(index) }
        val bridge = await {
            val web = tab.view?.findViewById<WebView>(R.id.m_web_view)
            web?.let { shadowOf(it).getJavascriptInterface("JsTopicListener") as TopicWebBridge<*, *>? }
        }
        val data = TopicWebBridge::class.java.getDeclaredField("data").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val topic = await { (data.get(bridge) as List<List<TopicContentEntity>>?)?.firstOrNull()?.firstOrNull() }
        assertEquals(subjectId, server.lastRequest("improve/improve-plan").str("subjectId"))
        bridge.onItemClick("${topic.topicId},$subjectId,3,,,,,${topic.topicNo}")
    }

    @Test
    fun planTopicOpensItsDetailWhereAChoiceIsAnswered() {
        tapFirstTopic(0, "3")
        val screen = CourseScreens.next(app, ImprovePlanDetailActivity::class.java)
        val detail = await { server.lastRequest("improve/topic-detail") }
        assertEquals(listOf("1", "1"), listOf(detail.str("topicNo"), detail.str("topicMode")))
        // the answer mode page shows the topic's difficulty (stars) and its options once the topic is there
        await { screen.findViewById<android.widget.RatingBar>(R.id.topic_difficulty_rating_bar)?.takeIf { it.progress > 0 } }
        val options = await { screen.findViewById<RecyclerView>(R.id.option_recycler_view)?.takeIf { it.childCount > 1 } }
        options.getChildAt(1).findViewById<android.view.View>(R.id.tv_item_tag).performClick()
        Thread.sleep(510)
        screen.findViewById<android.view.View>(R.id.tv_submit_answer).performClick()
        val answer = await { server.lastRequest("improve/submit-answer") }
        assertEquals("B", answer.str("choice"))
        await { server.requests().count { it.path == "improve/topic-detail" }.takeIf { it == 2 } } // reloaded with the answer
    }

    @Test
    fun englishPlanTopicOpensTheEnglishDetail() {
        tapFirstTopic(1, "8")
        val screen = CourseScreens.next(app, ImprovePlanDetailEnglishActivity::class.java)
        val detail = await { server.lastRequest("improve/topic-detail") }
        assertEquals("8", detail.str("subjectId"))
        await { screen.findViewById<android.widget.RatingBar>(R.id.rating_bar_topic_difficulty)?.takeIf { it.progress > 0 } }
    }

    @Test
    fun noteAddedToAPlanTopicIsStored() {
        tapFirstTopic(0, "3")
        val screen = CourseScreens.next(app, ImprovePlanDetailActivity::class.java)
        await { screen.findViewById<android.widget.RatingBar>(R.id.topic_difficulty_rating_bar)?.takeIf { it.progress > 0 } }
        Thread.sleep(510)
        screen.findViewById<android.view.View>(R.id.ll_layout_add_note).performClick()
        val note = CourseScreens.next(app, AddNoteActivity::class.java)
        note.findViewById<android.widget.EditText>(R.id.addNote_et).setText("先求定义域")
        note.findViewById<android.view.View>(R.id.addNote_submit).performClick()
        val add = await { server.lastRequest("note/new-add-note") }
        assertEquals(listOf("先求定义域", "2", note.intent.getStringExtra("topicId")), listOf(add.str("note"), add.str("type"), add.str("topicId")))
        await { note.takeIf { it.isFinishing } }
    }

    @Test
    fun englishDetailsNoteIsAddedAfterTheAnswerAndThenDeleted() {
        tapFirstTopic(1, "8")
        val screen = CourseScreens.next(app, ImprovePlanDetailEnglishActivity::class.java)
        await { screen.findViewById<android.widget.RatingBar>(R.id.rating_bar_topic_difficulty)?.takeIf { it.progress > 0 } }
        val options = screen.findViewById<RecyclerView>(R.id.rv_improve_plan_details_english_choice_answer)
        CourseScreens.tap(CourseScreens.row(options, 0).findViewById(R.id.option_item_text_new))
        CourseScreens.tap(screen.findViewById(R.id.tv_submit_answer_improve_new))
        assertEquals(listOf("i8102a", "A"), await { server.lastRequest("improve/submit-answer") }.let { listOf(it.str("topicId"), it.str("choice")) })
        val add = await { screen.findViewById<android.view.View>(R.id.tv_read_parse_improve_new).takeIf { it.isShown } }

        CourseScreens.tap(add)
        val note = CourseScreens.next(app, AddNoteActivity::class.java)
        note.findViewById<android.widget.EditText>(R.id.addNote_et).setText("who指人作主语")
        note.findViewById<android.view.View>(R.id.addNote_submit).performClick()
        val stored = await { server.lastRequest("note/new-add-note") }
        val plan = stored.str("noteIdentity")
        assertEquals(listOf("i8102a", "2", true), listOf(stored.str("topicId"), stored.str("type"), plan.startsWith("pl-")))
        await { screen.findViewById<android.widget.TextView>(R.id.tv_note_content_improve_new).takeIf { it.isShown && it.text == "who指人作主语" } }

        CourseScreens.tap(screen.findViewById(R.id.tv_add_note_improve_new))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
            .findViewWithTag<android.view.View>(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick()
        val deleted = await { server.lastRequest("note/del-note-by-topic") }
        assertEquals(listOf(plan, "i8102a", "2"), listOf(deleted.str("noteIdentity"), deleted.str("topicId"), deleted.str("type")))
        await { screen.findViewById<android.view.View>(R.id.ll_layout_my_note_improve_new).takeIf { !it.isShown } }
        assertEquals(0, server.data("wrong").getAsJsonObject("students").getAsJsonObject("1001").getAsJsonArray("notes")
            .count { it.asJsonObject.get("topic_id").asString == "i8102a" })
    }
}
