package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.extensions.mmkv
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.util.DownloadCacheManager
import com.dratalio.zsyte.student.ktx.widget.DownLoadProgressPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer.await
import java.io.File
import java.time.Duration

// F11 holiday homework PDFs (start() from the home report tile): the math button of the current
// semester fetches its topic and answer PDFs into my downloads as 假期作业.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkDownloadActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        CourseScreens.storeUserInfo("20240001")
        mmkv.clear()
        CourseScreens.fileDownloads(app)
    }

    @Test
    fun mathPdfsLandInMyDownloads() {
        HomeWorkDownloadActivity.start()
        val screen = CourseScreens.next(app, HomeWorkDownloadActivity::class.java)
        val math = screen.findViewById<View>(R.id.homework_download_math)
        val semester = screen.findViewById<TextView>(R.id.homework_download_semester_name)
        // the layout's button is enabled before the list is there; the semester name shows that it came
        await { shadowOf(Looper.getMainLooper()).idle(); math.takeIf { semester.text != "名称" && it.isEnabled && it.alpha == 1f } }
        // each button names the subject it downloads
        assertEquals(listOf("下载英语", "下载数学", "下载物理"), listOf(R.id.homework_download_english, R.id.homework_download_math, R.id.homework_download_physical).map { screen.findViewById<TextView>(it).text.toString() })
        CourseScreens.tap(math)
        val saved = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            DownloadCacheManager.getDownloadList().takeIf { it.size == 2 }
        }
        assertTrue(saved.all { it.fileSource == FileSourceEnum.HOLIDAY_HOMEWORK.sourceType && File(it.filePath).length() > 0 })
        assertEquals(listOf(true, true), listOf("topic", "answer").map { p -> saved.any { it.fileName.endsWith("假期作业$p.pdf") } })
        // the screen's progress popup closes at 100%, and the one popup left tells the download is done
        val popups = await { shadowOf(Looper.getMainLooper()).idle(); CourseScreens.all(screen.window.decorView, DownLoadProgressPopupView::class.java).filter { it.isShow }.takeIf { it.size < 2 } }
        assertEquals(listOf("文件下载完成"), popups.map { it.findViewById<TextView>(R.id.popup_download_tip).text.toString() })
    }
}
