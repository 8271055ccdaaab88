/*
 * Each test builds LiveMathPracticeTopicActivity through Robolectric with the extras isLiveBack,
 * practiceId and position. It then runs the main looper inside await blocks until the screen has
 * bound what the server sent. The first test reads the option texts, clicks another option's list
 * row and checks the save-answer request. The second starts from a stored position and taps the
 * next button once its label reads as submit. It then confirms the dialog and checks both the
 * submit-test request and the activity started afterwards.
 */
package com.dratalio.zsyte.student.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.storage.SpUtils
import com.afollestad.materialdialogs.DialogAction
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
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

// G13 live practice answering, opened as the to-do list opens a math practice (isLiveBack,
// practiceId, position): the first topic shows the saved answer, and choosing another option saves it;
// on the last topic the next button hands the practice in (after the open-topic count) and returns to
// the completed list.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LiveMathPracticeTopicActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun chosenOptionIsSaved() {
        val intent = Intent(app, LiveMathPracticeTopicActivity::class.java)
            .putExtra("isLiveBack", true).putExtra("practiceId", "lp1").putExtra("position", 0)
        val screen = Robolectric.buildActivity(LiveMathPracticeTopicActivity::class.java, intent).setup().get()
        val options = await {
            // Moving the looper clock on by 50 ms on every try lets work posted with a delay run
            // before the views are searched again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Only shown tv_content views count. An empty match turns into null, so the block
            // yields a list only once the options are bound.
            CourseScreens.all(screen.window.decorView, TextView::class.java).filter { it.id == R.id.tv_content && it.isShown }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("B"), options.filter { it.isSelected }.map { it.text.toString() })
        var row: View = options.first { it.text.toString() == "C" }
        // Climbs from the option text to the item view directly under the RecyclerView, so the
        // click goes to the whole row rather than to the inner TextView.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        val saved = await { StandInServer.start().lastRequest("course-practice/save-answer") }
        // The practice id comes from the intent, the topic id lm1 from the server's data for the
        // first topic, and C from the clicked row.
        assertEquals(listOf("lp1", "lm1", "C"), listOf(saved.str("practiceId"), saved.str("topicId"), saved.str("answer")))
    }

    @Test
    fun lastTopicHandsInThePracticeAfterTheCountWarning() {
        SpUtils.putInt("lp13", 2) // the screen resumes at the topic it showed last: the last one
        val intent = Intent(app, LiveMathPracticeTopicActivity::class.java)
            .putExtra("isLiveBack", true).putExtra("practiceId", "lp1").putExtra("position", 0)
        val screen = Robolectric.buildActivity(LiveMathPracticeTopicActivity::class.java, intent).setup().get()
        val next = screen.findViewById<View>(R.id.ll_layout_next_topic)
        // The label switches to the submit string only when the shown topic is the last one, so
        // this wait proves the stored position was used.
        await { shadowOf(Looper.getMainLooper()).idle(); screen.findViewById<TextView>(R.id.tv_next_topic).takeIf { it.text.toString() == app.getString(R.string.submit_practice) } }
        CourseScreens.tap(next)
        CourseScreens.press(DialogAction.POSITIVE)
        assertEquals("lp1", await { StandInServer.start().lastRequest("course-practice/submit-test") }.str("practiceId"))
        val lists = await { shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).nextStartedActivity }
        assertEquals(LiveCoursePracticeActivity::class.java.name, lists.component!!.className)
        // A missing extra would read as the default 0, so 1 shows the screen asked for the second
        // tab of the list it returns to.
        assertEquals(1, lists.getIntExtra("currentItem", 0))
    }
}
