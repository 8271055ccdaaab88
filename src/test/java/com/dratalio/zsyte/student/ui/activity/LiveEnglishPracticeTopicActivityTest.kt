package com.dratalio.zsyte.student.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.google.gson.JsonArray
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

// G13 English live practice, opened as the to-do list opens an English practice (subject 8): an
// option of the first topic is saved as its answer, with subject 8, and 下一题 moves on to the second; a practice with no topics shows the empty notice.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LiveEnglishPracticeTopicActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    private fun open(): LiveEnglishPracticeTopicActivity {
        val intent = Intent(app, LiveEnglishPracticeTopicActivity::class.java)
            .putExtra("isLiveBack", true).putExtra("practiceId", "lp2").putExtra("position", 1)
        return Robolectric.buildActivity(LiveEnglishPracticeTopicActivity::class.java, intent).setup().get()
    }

    @Test
    fun chosenOptionIsSaved() {
        val screen = open()
        val option = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Takes the first shown tag label that is not selected yet, advancing the looper 50 ms
            // per try while the topics load.
            CourseScreens.all(screen.window.decorView, TextView::class.java).firstOrNull { it.id == R.id.tv_tag && it.isShown && !it.isSelected }
        }
        var row: View = option
        // Climbs to the RecyclerView's direct child, the whole option row, because the answer is
        // made by clicking that row rather than the label.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val saved = await { StandInServer.start().lastRequest("course-practice/save-answer") }
        // The saved answer must carry the clicked label's own text, along with topic le1 and
        // subject 8.
        assertEquals(listOf("lp2", "le1", option.text.toString(), "8"),
            listOf(saved.str("practiceId"), saved.str("topicId"), saved.str("answer"), saved.str("subjectId")))
        CourseScreens.tap(screen.findViewById(R.id.llLayoutSubmit)) // 下一题
        // 2/3 means the second of three topics after 下一题.
        assertEquals("2/3", screen.findViewById<TextView>(R.id.tvTopicIndex).text.toString())
    }

    @Test
    fun practiceWithNoTopicsShowsTheEmptyNotice() {
        StandInServer.start().data("live").getAsJsonArray("practices")
            .map { it.asJsonObject }.first { it.get("practice_id").asString == "lp2" }.add("topics", JsonArray())
        val screen = open()
        await { CourseScreens.all(screen.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == "暂无数据" && it.isShown } }
    }
}
