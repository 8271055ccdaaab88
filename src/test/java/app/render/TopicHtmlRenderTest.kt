/*
 * Builds topic pages with PaperHtmlBuilder and TopicHtmlBuilder2 from TopicContentEntity objects
 * parsed from JSON. Each page is loaded through CustomWebView, and the test inspects the HTML it
 * handed to loadDataWithBaseURL. topic() supplies one base topic that each test extends with
 * fields, and options() pulls the lettered options back out of the markup. The tests check which
 * blocks each mode puts on the page and the JavaScript hooks it wires. They also check that every
 * referenced asset is packaged.
 */
package app.render

import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paper.html.PaperHtmlBuilder

// J3: topic HTML built from the server's fragments, as the screens load it into their WebViews
// (CustomWebView.loadHtml against file:///android_asset/).
@RunWith(RobolectricTestRunner::class)
class TopicHtmlRenderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The json argument is spliced in after the base fields, so it must be whole key/value pairs
     * without a leading comma; the base topic has correct answer B and student answer A.
     */
    private fun topic(json: String): TopicContentEntity = Gson().fromJson(
        """{"topic_id":"t7","topic_no":"5","subject_id":"3","topic_title":"<p>1+1=?</p>",
           "topic_option":[{"option_content":"<p>1</p>"},{"option_content":"<p>2</p>"}],
           "correct_answer":"B","student_answer":"A",$json}""", TopicContentEntity::class.java
    )

    /**
     * Returns the HTML loadHtml actually passed to the WebView, and fails if the base URL is not
     * the asset root.
     */
    private fun rendered(html: String): String = CustomWebView(context).run {
        loadHtml(html)
        val loaded = shadowOf(this).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", loaded.baseUrl)
        loaded.data
    }

    /**
     * Each match joins the letter and the option content: <font>B. </font> followed by a div
     * holding <p>2</p> gives B<p>2</p>. The pattern relies on the builders' exact spacing and
     * quotes.
     */
    private fun options(html: String) = Regex("<font>([A-Z])\\. </font>.*?<div style ='word-break: break-all'>(.*?)</div>")
        .findAll(html).map { it.groupValues[1] + it.groupValues[2] }.toList()

    @Test
    fun wrongTopicCardShowsStemLetteredOptionsAndNumberedSubQuestions() {
        val html = rendered(PaperHtmlBuilder.buildWrongTopicHtml(topic(
            """"thirteen_topic_type":1,"slave":[{"topic_title_slave":"x=?","topic_option":[{"option_content":"3"}]},
               {"topic_no":"5(b)","topic_title_slave":"y=?","topic_option":[]}]"""
        )))
        assertTrue(html.contains("【t7】") && html.contains("<p>1+1=?</p>"))
        // A sub-question without topic_no is numbered from its parent as 5(1); one with its own
        // topic_no, 5(b), keeps it.
        assertTrue(html.contains("5(1).x=?") && html.contains("5(b).y=?"))
        // the sub-question's option follows it, the topic's own options come last
        assertEquals(listOf("A3", "A<p>1</p>", "B<p>2</p>"), options(html))
        assertTrue(html.contains("onclick='window.JsTopicListener.wrongTopicItemClick()'"))
    }

    @Test
    fun homeworkPageShowsAnswersAndAnalysisOnlyWhereItsModeAsks() {
        val choice = topic(""""topic_type":"1","is_done":1,"parse_content":"1 and 1 make 2"""")
        // report mode (type 3, answer shown): options, correct answer and analysis
        val report = rendered(TopicHtmlBuilder2.buildTopicPage(choice, true, 3, 1, true))
        assertEquals(listOf("A<p>1</p>", "B<p>2</p>"), options(report))
        assertTrue(report.contains("正确答案") && report.contains(">B</div>") && report.contains("1 and 1 make 2"))
        assertFalse(report.contains("我的答案"))
        // no parse content: no analysis block
        assertFalse(rendered(TopicHtmlBuilder2.buildTopicPage(topic(""""topic_type":"1""""), true, 3, 1, true)).contains("试题解析"))
        // answering mode on a done topic: my answer, no key
        val done = rendered(TopicHtmlBuilder2.buildTopicPage(choice, true, 2, 0, true))
        assertTrue(done.contains("我的答案") && done.contains(">A</div>"))
        assertFalse(done.contains("正确答案") || done.contains("试题解析"))
        // options hidden when the mode hides them
        assertEquals(emptyList<String>(), options(rendered(TopicHtmlBuilder2.buildTopicPage(choice, false, 2, 0, true))))
    }

    @Test
    fun answerPageLetsOnlyAWrittenAnswerBeDeletedAndPlaysTheVideo() {
        val written = topic(""""topic_type":"3","answer":"x=2","parse_content":"move x","parse_video":"http://v/1.mp4"""")
        // A written-answer topic (type 3) gets the delete hook called with the topic id, the
        // delete function itself, the analysis and the video play link.
        val html = rendered(TopicHtmlBuilder2.getAnswerPageHtml(written, true, true))
        assertTrue(html.contains("正确答案") && html.contains("x=2") && html.contains("move x"))
        assertTrue(html.contains("window.JsTopicListener.onDeleteAnswer(t7)") && html.contains("function onDeleteAnswer()"))
        assertTrue(html.contains("onclick='window.JsTopicListener.onVideoPlay()'"))
        // A chosen answer (type 1) with both flags false shows only the student's answer.
        val chosen = rendered(TopicHtmlBuilder2.getAnswerPageHtml(topic(""""topic_type":"1","answer":"A""""), false, false))
        assertTrue(chosen.contains("我的答案"))
        assertFalse(chosen.contains("JsTopicListener.onDeleteAnswer") || chosen.contains("试题解析") || chosen.contains("onVideoPlay"))
    }

    @Test
    fun everyAssetThePagesUseIsPackaged() {
        val full = topic(""""topic_type":"3","answer":"x=2","parse_content":"p","parse_video":"v"""")
        val pages = listOf(
            TopicHtmlBuilder2.getTopicDetailHtml(com.alnevel.library.net.entity.bundle.TopicDetailBundleEntity(topicBean = full)),
            TopicHtmlBuilder2.getTopicHtmlWithComments(full, 0, Gson().fromJson(
                """{"total_score":"8","general_comments":"ok","dimensions":[{"name":"d","score":4,"dimension_total_score":5}]}""",
                com.alnevel.library.net.entity.paper.Comments::class.java))
        )
        val referenced = pages.flatMap { Regex("file:///android_asset/([^'\"]+)").findAll(it).map { m -> m.groupValues[1] } }.toSet()
        assertTrue(referenced.contains("ic_auto_mark_detail.png") && referenced.contains("ic_topic_detail_video_play.png"))
        val listPages = listOf("questionList", "homeWorkTopicList", "liveMathTopicDetailList", "liveEnglishTopicDetailList")
            .map { "webViews/html/$it.html" }
        (referenced + listPages + "webViews/js/topicList.js").forEach { context.assets.open(it).close() }
    }

    @Test
    fun subQuestionWithoutCorrectAnswerOrAnswerShowsNoneAndNoImage() {
        val passage = topic("""
            "slave":[{"topic_no":"5(1)","topic_title_slave":"x=?","topic_option":[]}]""")
        // Comments are null and the sub-question has neither a correct answer nor a student
        // answer. It must show 5(1) followed by the none text, with no image pointing at null.
        val html = TopicHtmlBuilder2.getTopicHtmlWithComments(passage, 0, null)
        assertTrue(html.contains("5(1)、无"))
        assertFalse(html.contains("src='null'"))
    }
}
