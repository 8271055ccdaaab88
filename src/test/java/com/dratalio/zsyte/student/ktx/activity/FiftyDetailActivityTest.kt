package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// F10 snatch-points detail, opened as the move list opens it (productId, isComplete): a move the
// student has liked shows the thumb on, a tap takes the like back (type 2), and the start button opens
// the move's topics for answering (paper type 5).
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class FiftyDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun likedMoveIsUnlikedAndStarted() {
        val intent = Intent(app, FiftyDetailActivity::class.java).putExtra("productId", "s12").putExtra("isComplete", false)
        val screen = Robolectric.buildActivity(FiftyDetailActivity::class.java, intent).setup().get()
        await { shadowOf(Looper.getMainLooper()).idle(); screen.getDetail() }
        val thumb = screen.findViewById<View>(R.id.iv_selection_paper_info_head_thumb)
        assertTrue(thumb.isSelected)
        CourseScreens.tap(thumb)
        assertEquals("2", await { StandInServer.start().lastRequest("snatch-points/like") }.str("type"))
        Thread.sleep(510)
        screen.findViewById<TextView>(R.id.snatch_points_btn_submit).performClick()
        val topics = shadowOf(app).nextStartedActivity
        assertEquals(WorkTopicDetailActivity::class.java.name, topics.component!!.className)
        assertEquals(5, topics.getIntExtra("paperType", 0))
        assertEquals("s12", topics.getStringExtra("paperId"))
    }
}
