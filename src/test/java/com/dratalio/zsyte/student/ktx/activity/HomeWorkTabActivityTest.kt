/*
 * Exercises the homework list screen opened with launch(title, 0, tab), where the last argument
 * picks the starting tab (1, 4 and 2 in these tests). The helper rowButton finds a row by its
 * visible title and returns a button inside that same row. Each test clicks that button and
 * confirms the dialog that follows where one appears. It then checks the started intent, the
 * submit-work request and its toast, or the saved download record.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.extensions.mmkv
import com.afollestad.materialdialogs.DialogAction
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
import org.robolectric.shadows.ShadowToast
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await
import java.io.File
import java.time.Duration

// F1 homework list (launch(title, type, tab)): the to-do tab lists the student's homework; answering an
// English one asks first, then opens the answering screen with the homework's ids and subject; an
// overdue one is handed in late (isExpireSubmit=1), said so, and leaves the overdue list.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkTabActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.start()

    @Before
    fun setUp() {
        CourseScreens.setUp(app)
        CourseScreens.storeUserInfo("20240001")
    }

    private fun rowButton(screen: HomeWorkTabActivity, name: String, button: Int): View {
        // Each pass advances looper time by 50 ms and searches again, until a shown TextView has
        // exactly the given title.
        val label = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            CourseScreens.all(screen.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == name && it.isShown }
        }
        var row: View = label
        // Walks up from the title's label until a view holds the button id, so the button belongs
        // to that homework's row and not to another row of the list.
        while (row.findViewById<View>(button) == null) row = row.parent as View
        return row.findViewById(button)
    }

    @Test
    fun toDoHomeworkOpensItsTopicList() {
        HomeWorkTabActivity.launch("在线作业", 0, 1)
        val screen = CourseScreens.next(app, HomeWorkTabActivity::class.java)
        rowButton(screen, "定语从句练习", R.id.home_work_to_answer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // By the time of the click the list has loaded, so the last work-list request shows what
        // tab 1 sends: workStatus 1.
        assertEquals("1", server.lastRequest("work/work-list").str("workStatus"))
        CourseScreens.press(DialogAction.POSITIVE)
        // Read only after the dialog is confirmed; the answering screen is started by that
        // confirmation, not by the row click itself.
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(HomeWorkTopicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("w702", "p702"), listOf(detail.getStringExtra("examId"), detail.getStringExtra("paperId")))
        assertEquals(8, detail.getIntExtra("subjectId", 0))
    }


    @Test
    fun overdueHomeworkIsHandedInLate() {
        HomeWorkTabActivity.launch("在线作业", 0, 4)
        val screen = CourseScreens.next(app, HomeWorkTabActivity::class.java)
        rowButton(screen, "运动学作业", R.id.home_work_to_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        CourseScreens.press(DialogAction.POSITIVE)
        val sent = await { server.lastRequest("work/submit-work") }
        // isExpireSubmit must be 1 because the row came from tab 4, the overdue list; p704 is that
        // row's paper.
        assertEquals(listOf("p704", "1"), listOf(sent.str("paperId"), sent.str("isExpireSubmit")))
        val toast = await { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getLatestToast() }.view!!
        assertEquals("提交成功", (toast as? TextView ?: toast.findViewById(android.R.id.message)).text.toString())
        await { // the list is asked for again and the handed-in row is gone
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // none(...) gives true once the row has left the screen; takeIf turns false into null,
            // so the await keeps going until the reloaded list drops the row.
            CourseScreens.all(screen.window.decorView, TextView::class.java).none { it.text.toString() == "运动学作业" && it.isShown }.takeIf { it }
        }
    }

    // F2: a handed-in paper's download lands under the student_submit folder and in my downloads as 在线作业.
    @Test
    fun handedInPaperDownloadsIntoMyDownloads() {
        mmkv.clear()
        // External storage is reported as mounted before the download begins; the saved path
        // checked below must lie under student_submit/p706/.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        CourseScreens.fileDownloads(app)
        HomeWorkTabActivity.launch("在线作业", 0, 2)
        val screen = CourseScreens.next(app, HomeWorkTabActivity::class.java)
        rowButton(screen, "牛顿定律", R.id.home_work_download).performClick()
        val saved = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Looper time moves 50 ms per pass until the first download record has been stored.
            DownloadCacheManager.getDownloadList().firstOrNull()
        }
        assertEquals(FileSourceEnum.WORK_ON_LINE.sourceType, saved.fileSource)
        // The path is passed as the assertion message, so a failure shows where the file actually
        // went.
        assertTrue(saved.filePath, saved.filePath.contains("student_submit/p706/"))
        assertTrue(File(saved.filePath).length() > 0)
    }
}
