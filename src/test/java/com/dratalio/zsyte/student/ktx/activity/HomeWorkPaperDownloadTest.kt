package com.dratalio.zsyte.student.ktx.activity

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.extensions.mmkv
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.util.DownloadCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import support.CourseScreens
import support.StandInServer.await
import java.io.File
import java.time.Duration

// F2 homework paper download: a handed-in paper's download lands under the student_submit folder and
// in my downloads as 在线作业.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkPaperDownloadTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        CourseScreens.storeUserInfo("20240001")
    }

    private fun rowButton(screen: HomeWorkTabActivity, name: String, button: Int): View {
        val label = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(screen.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == name && it.isShown }
        }
        var row: View = label
        while (row.findViewById<View>(button) == null) row = row.parent as View
        return row.findViewById(button)
    }

    @Test
    fun handedInPaperDownloadsIntoMyDownloads() {
        mmkv.clear()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        CourseScreens.fileDownloads(app)
        HomeWorkTabActivity.launch("在线作业", 0, 2)
        val screen = CourseScreens.next(app, HomeWorkTabActivity::class.java)
        rowButton(screen, "牛顿定律", R.id.home_work_download).performClick()
        val saved = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            DownloadCacheManager.getDownloadList().firstOrNull()
        }
        assertEquals(FileSourceEnum.WORK_ON_LINE.sourceType, saved.fileSource)
        assertTrue(saved.filePath, saved.filePath.contains("student_submit/p706/"))
        assertTrue(File(saved.filePath).length() > 0)
    }
}
