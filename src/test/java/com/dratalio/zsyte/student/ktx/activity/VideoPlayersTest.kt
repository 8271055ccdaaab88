/*
 * Starts both players the way the app does and checks play state, titles and the requests they
 * log. The knowledge player receives its list as a sticky event posted before the activity starts,
 * so the post must come first. The video player gets its URL, title and id through start. Media
 * URLs point at the server's files path, and CourseScreens.played is compared against the data
 * source of the next video.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.widget.TextView
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.ChapterVideoEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.util.DataSource
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import xyz.doikki.videoplayer.player.VideoView
import java.util.concurrent.TimeUnit

// G2 key-knowledge player (the playlist handed over the event bus, previous / next) and G8 video
// player (started with videoUrl, videoTitle and videoId, its watch log sent as video/video-log
// type 2 when closed).
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class VideoPlayersTest {
    /**
     * Started at construction rather than through a getter, because the video URLs need baseUrl
     * when the tests build them.
     */
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun knowledgePlayerPlaysTheChapterListInTurn() {
        val videos: ArrayList<ChapterVideoEntity> = Gson().fromJson(
            """[{"file_name": "集合的含义", "file_url": "${server.baseUrl()}files/kp-k101.mp4"},
                {"file_name": "元素与集合的关系", "file_url": "${server.baseUrl()}files/kp-k102.mp4"}]""",
            object : TypeToken<ArrayList<ChapterVideoEntity>>() {}.type)
        // Sticky, so the event is still delivered when the activity registers after the post.
        EventBus.getDefault().postSticky(EventBusEntity(19, videos))
        KnowHowVideoPlayActivity.showActivity()
        val screen = CourseScreens.next(app, KnowHowVideoPlayActivity::class.java)
        val player = screen.findViewById<VideoView>(R.id.video_play)
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
        assertEquals("集合的含义", screen.findViewById<TextView>(R.id.tv_video_play_title).text.toString())

        screen.findViewById<TextView>(R.id.tv_video_play_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
        // Progress reads index over total: after one next on a two-item list it is 2/2.
        assertEquals("2/2", screen.findViewById<TextView>(R.id.tv_video_play_progress).text.toString())
        assertEquals(DataSource.toDataSource(server.baseUrl() + "files/kp-k102.mp4"), CourseScreens.played.last())
    }

    @Test
    fun playerReportsItsWatchLogWhenClosed() {
        VideoPlayActivity.start(server.baseUrl() + "files/video-lv2.mp4", "三角函数的图像", "lv2")
        val screen = CourseScreens.next(app, VideoPlayActivity::class.java)
        val player = screen.findViewById<VideoView>(R.id.videoPlay)
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
        // Advances the looper three seconds, so the log's play_time comes out as 3.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        CourseScreens.tap(screen.findViewById(R.id.iv_video_play_back))
        val log = await { server.lastRequest("video/video-log") }
        assertEquals("lv2", log.str("lvId"))
        assertEquals("2", log.str("video_type"))
        assertEquals(3, log.num("play_time", 0))
        // Back closes the screen as well as sending the log.
        assertEquals(true, screen.isFinishing)
    }
}
