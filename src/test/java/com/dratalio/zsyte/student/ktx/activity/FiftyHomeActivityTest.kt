/*
 * Drives the fifty-moves home screen under Robolectric from its static launch() to the detail
 * screen. The test takes the started activity, waits until the first move's label is visible and
 * checks that a category tab reads 填空题. It then walks up from that label to the row holding the
 * show button and clicks it. The intent captured by the shadow application must name
 * FiftyDetailActivity and carry the move's productId.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer.await
import java.time.Duration

// F9 高考50招 (launch() from the hub or the home banner): the categories become tabs, the first
// tab's moves are listed, and a move's button opens its detail with the move's id.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class FiftyHomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun moveOpensItsDetail() {
        FiftyHomeActivity.launch()
        val home = CourseScreens.next(app, FiftyHomeActivity::class.java)
        val label = await {
            // Each pass of the await block advances the main looper by 50 ms, so posted loads and
            // layout can run before the views are searched again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(home.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == "第1招 排除法" && it.isShown }
        }
        assertEquals(true, CourseScreens.all(home.window.decorView, TextView::class.java).any { it.text.toString() == "填空题" })
        var row: View = label
        // Climbs parents from the label until a view contains the button id, so the click lands on
        // that move's own row and not on another row's button.
        while (row.findViewById<View>(R.id.icon50ShowBtnBg) == null) row = row.parent as View
        row.findViewById<View>(R.id.icon50ShowBtnBg).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(FiftyDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("s11", detail.getStringExtra("productId"))
    }
}
