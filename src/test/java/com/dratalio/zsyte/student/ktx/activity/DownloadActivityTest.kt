/*
 * Checks the downloads screens: files are saved to disk and registered with DownloadCacheManager
 * under two sources. The test opens the source filter, picks one source, and checks that only that
 * source's file is listed. Through the row's menu it then opens the file, which must be a VIEW
 * intent through the app's FileProvider with a PDF type. Last, it deletes the file after
 * confirming, which must remove it from disk and from the cache list. setUp resets the shared mmkv
 * store and the MIME mapping before each test.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import app.extensions.mmkv
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.net.entity.download.FileTypeEnum
import com.dratalio.zsyte.student.util.DownloadCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.CourseScreens
import java.io.File

// H3 my downloads: Mine's 我的下载文件 lists the sources; a source shows only its own files, and a
// file's row menu opens it through the app's FileProvider or deletes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class DownloadActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes a file whose content is its own name into the app's external files folder, then
     * registers an entry for it. The registration is what the download screens list.
     */
    private fun saved(name: String, source: FileSourceEnum): DownloadEntity {
        val file = File(app.getExternalFilesDir(null), name).apply { writeText(name) }
        return DownloadEntity(name, name, file.path, FileTypeEnum.PDF.fileType, source.sourceType, 1, name)
            .also { DownloadCacheManager.addDownload(it) }
    }

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        mmkv.clear() // one store for the whole run (app.extensions.mmkv is made once)
        // Robolectric's MimeTypeMap starts empty, so without this mapping the open intent would
        // carry no application/pdf type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
    }

    @Test
    fun sourceListsItsFilesAndOpensOne() {
        val layered = saved("分层作业.pdf", FileSourceEnum.LAYERED)
        saved("假期作业.pdf", FileSourceEnum.HOLIDAY_HOMEWORK)
        DownloadFilterActivity.start()
        val filter = CourseScreens.next(app, DownloadFilterActivity::class.java)
        // Tapping this source must list only the LAYERED file, as the next check shows.
        CourseScreens.tapRow(filter.window.decorView, "e学慧通")
        val screen = CourseScreens.next(app, DownloadActivity::class.java)
        // Only views on screen count. distinct() removes a name shown in more than one TextView of
        // its row.
        val shown = CourseScreens.all(screen.window.decorView, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("分层作业.pdf"), shown.filter { it.endsWith(".pdf") }.distinct())

        // Only one row is listed, so the first action view found belongs to it.
        screen.findViewById<View>(R.id.item_download_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.window.decorView.findViewById<View>(R.id.pop_download_update_share).performClick()
        // The open intent is recorded on the download screen's own shadow, not on the
        // application's.
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The file's URI must be a content URI served by the app's FileProvider authority, not a
        // raw file path.
        assertEquals("com.dratalio.zsyte.student.fileprovider", open.data!!.authority)
        assertEquals("application/pdf", open.type)

        screen.findViewById<View>(R.id.item_download_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.window.decorView.findViewById<View>(R.id.pop_download_update_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delete asks for confirmation in a dialog, and 确定 confirms it.
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        CourseScreens.all(confirm, TextView::class.java).first { it.text.toString() == "确定" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Deleting removes both the file on disk and its entry, leaving only the holiday-homework
        // download.
        assertFalse(File(layered.filePath).exists())
        assertEquals(listOf("假期作业.pdf"), DownloadCacheManager.getDownloadList().map { it.fileName })
    }
}
