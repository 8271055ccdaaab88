package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.extensions.mmkv
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.util.DownloadCacheManager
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
import java.io.File
import java.time.Duration

// H2 layered resources: the screen loads the math textbooks; a ticked chapter enables download, the
// download request names only that chapter, and its file is fetched and listed in my downloads (查看
// opens them).
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class LayeredInfoActivityTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        mmkv.clear() // one store for the whole run (app.extensions.mmkv is made once)
        CourseScreens.fileDownloads(app)
    }

    /** Ticks the first math chapter and taps download, as the student does. */
    private fun downloadFirstChapter() {
        val screen = Robolectric.buildActivity(LayeredInfoActivity::class.java).setup().get()
        val root = screen.window.decorView
        val label = await {
            shadowOf(Looper.getMainLooper()).idle()
            CourseScreens.all(root, TextView::class.java).firstOrNull { it.text.toString() == "第一章 集合与常用逻辑用语" && it.isShown }
        }
        var row: View = label
        while (row.findViewById<View>(R.id.cb_layered_box) == null) row = row.parent as View
        row.findViewById<CheckBox>(R.id.cb_layered_box).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val submit = screen.findViewById<View>(R.id.layered_download_submit)
        assertTrue(submit.isEnabled)
        Thread.sleep(510)
        submit.performClick()
    }

    @Test
    fun tickedChapterIsRequestedForDownload() {
        downloadFirstChapter()
        val req = await { server.lastRequest("layered-learn/download") }
        assertEquals("3", req.str("subjectId"))
        assertEquals("[{\"textbook_id\":\"lb311\",\"textbook_name\":\"第一章 集合与常用逻辑用语\"}]", req.params.get("textbooks").toString())
        val saved = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // FileDownloader hands its callbacks on in timed batches
            DownloadCacheManager.getDownloadList().firstOrNull()
        }
        assertEquals("数学_第一章 集合与常用逻辑用语_分层作业.pdf", saved.fileName)
        assertEquals(listOf(FileSourceEnum.LAYERED.sourceType, 1, "lb311"), listOf(saved.fileSource, saved.layeredType, saved.textBookId))
        assertTrue(File(saved.filePath).length() > 0)
    }

    @Test
    fun aFailedDownloadShowsItsMessage() {
        // the chapter's file is taken off the file host: it answers 404
        val level = server.data("layered").getAsJsonObject("students").getAsJsonObject("1001").get("mathLevel").asInt
        server.data("files").getAsJsonArray("gone").add("layered-3-L$level-lb311-topic.pdf")
        downloadFirstChapter()
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).shownToasts.map { it.view }.firstOrNull { (it as? TextView ?: it?.findViewById<TextView>(android.R.id.message))?.text == "下载失败" }
        }
        assertTrue(DownloadCacheManager.getDownloadList().isEmpty())
    }

    @Test
    fun lookOpensTheLayeredDownloads() {
        val screen = Robolectric.buildActivity(LayeredInfoActivity::class.java).setup().get()
        val look = await { // 查看, once the loaded screen shows it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screen.findViewById<View>(R.id.layered_download_layout).takeIf { it.isShown }
        }
        CourseScreens.tap(look)
        assertEquals(FileSourceEnum.LAYERED.sourceType, shadowOf(app).nextStartedActivity.getIntExtra("sourceType", 0))
    }
}
