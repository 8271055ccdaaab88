/*
 * Signs in student 20240003, who has no levels, and taps the e学慧通 tile on the main screen. The
 * score popup that appears gets a score and a total for each of three subjects and is submitted.
 * The levels in the set-level-app request are checked before the layered screen is expected to
 * start.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// H1 layered level set-up: the home tile e学慧通, for a student without levels, asks for the scores,
// sends the levels they give and opens the layered screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LayeredLevelSetupTest {
    /**
     * Started when the test instance is created, so the server exists before setUp signs the
     * student in.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun scoresGiveTheLevelsSentBeforeTheScreenOpens() {
        CourseScreens.setUp(app, "20240003")
        val home = CourseScreens.main("20240003")
        CourseScreens.tapRow(home.window.decorView, "e学慧通")
        val math = await {
            shadowOf(Looper.getMainLooper()).idle()
            home.window.decorView.findViewById<EditText>(R.id.layered_score_math_score)
        }
        // The other inputs and the submit button are searched from the math field's root view, the
        // hierarchy the popup sits in, not from the activity's content.
        val popup = math.rootView
        mapOf(R.id.layered_score_math_score to "30", R.id.layered_score_math_sum to "50",
            R.id.layered_score_physical_score to "90", R.id.layered_score_physical_sum to "100",
            R.id.layered_score_english_score to "20", R.id.layered_score_english_sum to "100")
            .forEach { (id, text) -> popup.findViewById<EditText>(id).setText(text) }
        popup.findViewById<View>(R.id.layered_score_submit).performClick()
        val sent = await { server.lastRequest("layered-learn/set-level-app") }
        // Worked case: math 30 of 50 gives level 2, physics 90 of 100 gives 1, English 20 of 100
        // gives 3; the mapping is the screen's own, and this test pins its output.
        assertEquals(listOf("2", "1", "3"), listOf(sent.str("mathLevel"), sent.str("physicalLevel"), sent.str("englishLevel")))
        CourseScreens.next(app, LayeredInfoActivity::class.java)
    }
}
