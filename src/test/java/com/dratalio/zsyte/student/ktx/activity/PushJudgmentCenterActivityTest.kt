/*
 * Drives the message centre through the real home screen. MainActivity is built, the home
 * fragment's badge is awaited, and tapping its message icon opens PushJudgmentCenterActivity,
 * whose rows and detail popup are found by walking the window's views. Each step waits until the
 * server has logged a request or the views show the expected text, so the order read, delete,
 * badge check matters. The server's stored home data is read back afterwards to check the flags it
 * recorded.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.exam.ui.HomeFragment2
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// C4 message centre, opened from the home screen's message icon: the student's messages, one opened
// (its text in the detail popup; closing it marks it read) and one deleted; home reloads its badge.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class PushJudgmentCenterActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Declared with get(), so every access calls StandInServer.start() again instead of keeping
     * one instance from construction time.
     */
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    /**
     * Waits until a TextView with exactly this title exists, then climbs parents to the view whose
     * parent is a RecyclerView, the list item itself; if no RecyclerView is above it, the cast
     * fails at the root.
     */
    private fun row(list: View, title: String): View {
        var row: View = await { CourseScreens.all(list, TextView::class.java).firstOrNull { it.text.toString() == title } }
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun openingMarksReadDeletingRemovesAndHomeReloadsItsBadge() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = await { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()?.view }
        val badge = home.findViewById<TextView>(R.id.tv_toolbar_home_message_no)
        // Two unread messages are expected before the centre opens; each later badge check waits
        // for the count to move from here.
        await { badge.text.toString().takeIf { it == "2" } }
        CourseScreens.tap(home.findViewById(R.id.iv_toolbar_home_message))
        val centre = CourseScreens.next(app, PushJudgmentCenterActivity::class.java)
        val list = centre.window.decorView

        CourseScreens.tap(row(list, "考试报告已生成").findViewById(R.id.cl_root))
        val content = await { CourseScreens.all(list, TextView::class.java).firstOrNull { it.id == R.id.messageDetailContent } }
        assertEquals("高一数学三月月考的成绩报告已生成，快去查看吧。", content.text.toString())
        content.rootView.findViewById<View>(R.id.messageDetailCancel).performClick()
        assertEquals("m1", await { server.lastRequest("student-message/read-message") }.str("smId"))
        await { badge.text.toString().takeIf { it == "1" } } // home reloaded after the read (before the delete's reload)

        row(list, "新作业提醒").findViewById<View>(R.id.tv_check_delete).performClick()
        assertEquals("m2", await { server.lastRequest("student-message/del-message") }.str("smId"))
        val messages = server.data("home").getAsJsonObject("students").getAsJsonObject("1001").getAsJsonArray("messages")
        // Message 0 must now have status 1 and message 1 del_status 1, so each index checks a
        // different field.
        assertEquals(listOf(1, 1), (0..1).map { messages[it].asJsonObject.get(if (it == 0) "status" else "del_status").asInt })
        // The deleted row is gone and the read one stays, leaving these two titles in this order.
        assertEquals(listOf("考试报告已生成", "开学通知"), CourseScreens.all(list, TextView::class.java).filter { it.id == R.id.tv_title }.map { it.text.toString() })

        // After the delete's reload the badge ends up GONE.
        await { badge.takeIf { it.visibility == View.GONE } }
    }
}
