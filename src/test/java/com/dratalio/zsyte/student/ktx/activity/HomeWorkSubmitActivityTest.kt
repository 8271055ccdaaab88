package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.DialogAction
import com.dratalio.zsyte.student.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.alnevel.library.jetpack.base.JetpackApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// F5 homework hand-in, opened as the answering screen opens it (launch(examId, paperId)): the
// answered/unanswered review is asked for the paper the screen was given, not the exam; an open
// choice topic blocks the hand-in with the screen's own message.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkSubmitActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value: every read of server calls StandInServer.start() again.
     */
    private val server get() = StandInServer.start()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        CourseScreens.storeUserInfo("20240001")
    }

    private fun shown(root: View, text: String) = await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        CourseScreens.all(root, TextView::class.java).firstOrNull { it.text.toString() == text && it.isShown }
    }

    private fun handIn(screen: HomeWorkSubmitActivity) {
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Waits until the view with id tv_no is shown, and only then ticks the confirm box and
            // taps the submit button.
            CourseScreens.all(screen.window.decorView, TextView::class.java).firstOrNull { it.id == R.id.tv_no && it.isShown }
        }
        screen.findViewById<CheckBox>(R.id.checkbox_home_work_submit_answer).isChecked = true
        CourseScreens.tap(screen.findViewById(R.id.btn_home_work_submit_answer))
    }

    @Test
    fun reviewAsksForThePaperItWasGiven() {
        val intent = Intent(app, HomeWorkSubmitActivity::class.java)
            .putExtra("examId", "w701").putExtra("paperId", "p701")
        Robolectric.buildActivity(HomeWorkSubmitActivity::class.java, intent).setup()
        // The expected value is the paperId extra p701, not the examId w701, so a review request
        // built from the exam id fails here.
        assertEquals("p701", await { server.lastRequest("work/submit-work-review") }.str("paperId"))
    }

    // An English homework answered on the answering screen, handed in from its last
    // topic with the fill-in left open (the screen asks first), then listed under 已批改 (both topics mark themselves).
    @Test
    fun answeredHomeworkIsHandedInAndListedAsMarked() {
        val intent = Intent(app, HomeWorkTopicDetailActivity::class.java).putExtra("examId", "w702").putExtra("paperId", "p702")
            .putExtra("endTime", "2099-12-31 22:00").putExtra("homeWorkType", 0).putExtra("homeWorkStatus", 1).putExtra("subjectId", 8)
        val answering = Robolectric.buildActivity(HomeWorkTopicDetailActivity::class.java, intent).setup().get()
        shown(answering.window.decorView, "B").performClick()
        CourseScreens.tap(answering.findViewById(R.id.tvSubmitAnswerHomeWork))
        // The hand-in button is looked for only after the submit-answer request for option B has
        // been recorded.
        await { server.lastRequest("work/submit-answer") }
        val handIn = answering.findViewById<View>(R.id.tvSubmitHomeWork)
        await { shadowOf(Looper.getMainLooper()).idle(); handIn.takeIf { it.isShown } }
        CourseScreens.tap(handIn)
        handIn(CourseScreens.next(app, HomeWorkSubmitActivity::class.java))
        // Presses the positive button of the dialog that asks before handing in with the fill-in
        // open; the submit-work request is awaited only after that.
        CourseScreens.press(DialogAction.POSITIVE)
        assertEquals("p702", await { server.lastRequest("work/submit-work") }.str("paperId"))
        val tabs = CourseScreens.next(app, HomeWorkTabActivity::class.java)
        // Moves the tabs' ViewPager2 to page index 3; the await inside shown then fails unless
        // 定语从句练习 is visible on that page.
        CourseScreens.find(tabs.window.decorView, ViewPager2::class.java)!!.currentItem = 3
        shown(tabs.window.decorView, "定语从句练习")
    }

    @Test
    fun unansweredChoiceBlocksTheHandIn() {
        val intent = Intent(app, HomeWorkSubmitActivity::class.java).putExtra("examId", "w702").putExtra("paperId", "p702")
        handIn(Robolectric.buildActivity(HomeWorkSubmitActivity::class.java, intent).setup().get())
        // A toast's view may be the TextView itself or a layout holding android.R.id.message, so
        // both are tried.
        val toast = await { ShadowToast.getLatestToast() }.view!!.let { (it as? TextView ?: it.findViewById(android.R.id.message)).text.toString() }
        assertEquals("张小明同学，1题未作答", toast)
        // A null from lastRequest shows that the open choice stopped the hand-in before any
        // submit-work request went out.
        assertEquals(null, server.lastRequest("work/submit-work"))
    }
}
