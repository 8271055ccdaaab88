/*
 * Opens the course list and course detail screens under Robolectric against StandInServer. Both
 * are started the way the app starts them: by intent with subjectType, and by
 * CourseDetailActivity.launch with a title and lvId. The list test checks the labels, the
 * video-list request and the lvId passed to detail. The detail test waits for the three tabs,
 * plays the video, lets five seconds pass on the looper clock and checks the watch log sent when
 * the screen is left.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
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
import org.robolectric.shadows.util.DataSource
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.VideoView
import java.util.concurrent.TimeUnit

// G4 course list by subject (started with the extra subjectType) and G5 course detail: launched by a
// course list with title and lvId, it loads video/video-info, shows the teacher / intro / answer
// tabs, plays the video on a tap and reports the watch log (video/video-log) when the student leaves.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class CourseActivitiesTest {
    /**
     * JUnit makes a new instance for each test, so start() runs once per test.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun teacherListShowsTheSubjectsCoursesAndOpensOne() {
        val intent = Intent(app, CourseTeacherListActivity::class.java).putExtra("subjectType", "2")
        val screen = Robolectric.buildActivity(CourseTeacherListActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        // subjectType 2 brings a screen whose texts include the Chinese-course label.
        assertTrue(CourseScreens.all(root, TextView::class.java).any { it.text.toString() == app.getString(R.string.course_chinese) })
        // Tapping the row sends the list request and starts detail for that course.
        CourseScreens.tapRow(root, "英语定语从句精讲")
        val list = server.lastRequest("video/video-list")
        // The list request carries subjectType 2 from the extra, videoKind 1 and history 2.
        assertEquals(listOf("2", "1", "2"), listOf(list.str("subjectType"), list.str("videoKind"), list.str("history")))
        // The tapped row's course is lv3, and its id travels to detail as lvId.
        assertEquals("lv3", CourseScreens.next(app, CourseDetailActivity::class.java).intent.getStringExtra("lvId"))
    }

    @Test
    fun detailPlaysTheVideoAndReportsTheWatchLog() {
        CourseDetailActivity.launch("函数的单调性", "lv1")
        val screen = CourseScreens.next(app, CourseDetailActivity::class.java)
        val player = screen.findViewById<VideoView>(R.id.course_detail_video_player)
        val pager = screen.findViewById<ViewPager2>(R.id.course_detail_view_pager)
        // The block returns null until the pager holds three tabs (teacher, intro, answer), so
        // this waits for video-info to arrive.
        await { pager.adapter?.takeIf { it.itemCount == 3 } }
        // Runs the posted work that binds the pages, so the teacher name is in place before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("王老师", screen.findViewById<TextView>(R.id.course_child_teacher_info_name).text.toString())

        // PrepareView is the cover shown over the player, and tapping it starts playback.
        CourseScreens.find(player, PrepareView::class.java)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
        // CourseScreens.played holds the data sources handed to the player; lv1's file URL must be
        // among them.
        assertTrue(CourseScreens.played.contains(DataSource.toDataSource(server.baseUrl() + "files/video-lv1.mp4")))

        // Advances the looper clock five seconds while playing, which is the time the log later
        // reports.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        screen.onBackPressed()
        val log = await { server.lastRequest("video/video-log") }
        assertEquals("lv1", log.str("lvId"))
        assertEquals("1", log.str("video_type"))
        // Seconds watched (chronometer ticks) and the position reached: 5 s of playing.
        assertTrue(log.num("video_time", 0) in 1..5)
        // The position reached: five seconds from the start.
        assertEquals(5, log.num("play_time", 0))
    }
}
