/*
 * Drives the three course tabs through Robolectric and checks what each one asks StandInServer for
 * and which screen it opens. CourseScreens.host puts each tab's fragment in an activity, and
 * CourseScreens.setUp prepares the app before every test. A test taps a row by its visible text,
 * then reads the request the server last recorded for a path and the next started activity. await
 * repeats its block until the block gives a non-null value, so a check made right after a tap
 * waits for the network round trip.
 */
package app.exam.ui

import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.CourseDetailActivity
import com.dratalio.zsyte.student.ktx.activity.KnowHowVideoPlayActivity
import com.dratalio.zsyte.student.ktx.activity.VideoPlayActivity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// The course tabs of the main screen, each hosted in an activity as the main pager hosts it:
// G1 key-knowledge tree, G3 public courses, G7 school videos.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class CourseTabsTest {
    /**
     * JUnit makes a new instance for each test method, so StandInServer.start() runs once for
     * every test.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun knowledgeTreeOpensTheChapterVideosOfASection() {
        // The knowledge-tree tab loads the textbook version first, and tapping a section is
        // possible only after that load.
        val host = CourseScreens.host(KnowHowCourseFragment2.newInstance())
        val root = host.window.decorView
        CourseScreens.tapRow(root, "1.1 集合的概念")
        // The textbook id of the default edition goes out with the version request.
        assertEquals("31", server.lastRequest("rest/all_textbook/getVersion").str("textbookId"))
        // The section's two catalog ids are sent together, in order, in one contentDetail request,
        // not one request per id.
        assertEquals(listOf("k101", "k102"), server.lastRequest("rest/all_content/contentDetail").list("catalogIds"))
        val player = CourseScreens.next(app, KnowHowVideoPlayActivity::class.java)
        // The progress label shows position out of count, so "1/2" means the player opened on the
        // first of two entries.
        assertEquals("1/2", player.findViewById<TextView>(R.id.tv_video_play_progress).text.toString())
    }

    @Test
    fun aChapterWithoutSectionsAsksForAnotherEdition() {
        val host = CourseScreens.host(KnowHowCourseFragment2.newInstance())
        val root = host.window.decorView
        // Waiting for the first version load keeps the title click from racing the initial
        // request.
        await { server.lastRequest("rest/all_textbook/getVersion") }
        host.findViewById<android.view.View>(R.id.tv_know_how_course_title).performClick()
        CourseScreens.tapRow(root, "人教A版 必修第二册")
        // The earlier request for textbook 31 would already satisfy a plain lastRequest, so takeIf
        // waits until the edition switch sends 32.
        assertEquals("32", await { server.lastRequest("rest/all_textbook/getVersion")?.takeIf { it.str("textbookId") == "32" } }.str("textbookId"))
        // This chapter has no sections, so tapping it leads to the toast below and not to a
        // player.
        CourseScreens.tapRow(root, "第六章 平面向量")
        val toast = await { ShadowToast.getLatestToast() }.view!!
        // A toast view can be the message TextView itself or a layout that holds
        // android.R.id.message, so both forms are checked.
        assertEquals(app.getString(R.string.tv_knowhow_edition), toast.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: (toast as TextView).text.toString())
        // nextStartedActivity is null here because no screen was opened for the empty chapter.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun publicCourseRowOpensItsDetail() {
        val host = CourseScreens.host(CourseVideoFragment.newInstance())
        CourseScreens.tapRow(host.window.decorView, "函数的单调性")
        val list = server.lastRequest("video/video-list")
        // The video-list request for public courses carries videoKind 9 and history 2.
        assertEquals("9", list.str("videoKind"))
        assertEquals("2", list.str("history"))
        val detail = CourseScreens.next(app, CourseDetailActivity::class.java)
        // The detail screen receives the row's lv_id as lvId and its title as title.
        assertEquals("lv1", detail.intent.getStringExtra("lvId"))
        assertEquals("函数的单调性", detail.intent.getStringExtra("title"))
    }

    @Test
    fun publicCourseListPulledUpAsksForItsNextPage() {
        // Twenty copies of the first video are added to the server's course data so the list has
        // more than one page to load.
        val videos = server.data("courses").getAsJsonArray("videos")
        // deepCopy keeps each added object separate, so changing lv_id on a copy leaves videos[0]
        // and the other copies unchanged.
        repeat(20) { i -> videos.add(videos[0].deepCopy().asJsonObject.apply { addProperty("lv_id", "lvp$i") }) }
        val host = CourseScreens.host(CourseVideoFragment.newInstance())
        // The first row's text becoming visible marks the end of page one's load.
        await { CourseScreens.all(host.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == "函数的单调性" && it.isShown } }
        // Only the shown refresh layout is used, because the activity may hold more than one.
        val list = CourseScreens.all(host.window.decorView, SmartRefreshLayout::class.java).first { it.isShown }
        val rows = CourseScreens.all(list, RecyclerView::class.java).first()
        rows.scrollToPosition(rows.adapter!!.itemCount - 1) // the user scrolls to the list's end
        CourseScreens.row(rows, rows.adapter!!.itemCount - 1)
        // Only requests recorded after this count are searched, so the page-one request can't
        // answer the check.
        val before = server.requests().size
        // The three events drag upward from 90% to 10% of the list's height (for a 1000 px list, y
        // goes from 900 to 100). At the list's end, SmartRefreshLayout reads this pull as a
        // request for more.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)) { // and pulls it up
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y * list.height, 0))
        }
        assertEquals("2", await { server.requests().drop(before).firstOrNull { it.path == "video/video-list" } }.str("page"))
    }

    @Test
    fun schoolVideoIsLoggedAndPlayed() {
        val host = CourseScreens.host(SchoolCourseFragment2.newInstance())
        CourseScreens.tapRow(host.window.decorView, "导数的应用")
        // Tapping a school video first logs it with its course id, and only then does the player
        // open.
        assertEquals("sc3", await { server.lastRequest("video/school-video-log") }.str("courseId"))
        val player = CourseScreens.next(app, VideoPlayActivity::class.java)
        // The player's videoUrl is the server base URL plus the file path for course sc3.
        assertEquals(server.baseUrl() + "files/school-sc3.mp4", player.intent.getStringExtra("videoUrl"))
        assertEquals("导数的应用", player.findViewById<TextView>(R.id.tv_video_play_title).text.toString())
    }
}
