/*
 * Opens ReportAndAnalysisActivity directly with the extras the exam list passes, and checks what
 * its SingleSubjectAnalysisFragment makes of the server's answer for one bought and one unbought
 * exam. analysisOf builds and sets up the activity, then waits for the fragment to be attached
 * before a test reads its binding or state manager.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.widget.TextView
import app.exam.ui.SingleSubjectAnalysisFragment
import app.ui.statelayout.EmptyLayout
import com.alnevel.library.jetpack.base.JetpackApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// D3 exam report and analysis, quality-analysis tab (currentItem 1) as the exam list opens it:
// exam/exam-detail-app fills the exam name; an exam the student has not bought (status "5")
// leaves the empty page and the toast "没有购买权限".
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class ReportAndAnalysisActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    /**
     * subjectId and currentItem are fixed, so only examId picks the server's answer; currentItem 1
     * selects the analysis tab.
     */
    private fun analysisOf(examId: String): SingleSubjectAnalysisFragment {
        val intent = Intent(app, ReportAndAnalysisActivity::class.java)
            .putExtra("examId", examId).putExtra("subjectId", "3").putExtra("currentItem", 1)
        val activity = Robolectric.buildActivity(ReportAndAnalysisActivity::class.java, intent).setup().get()
        return await { activity.supportFragmentManager.fragments.filterIsInstance<SingleSubjectAnalysisFragment>().firstOrNull() }
    }

    @Test
    fun analysisTabShowsTheBoughtExam() {
        val fragment = analysisOf("e301")
        await { fragment.mBind.gradeExamName.text.toString().takeIf { it != "名称" } } // the layout's placeholder until the exam is there
        assertEquals("高一数学期中考试", fragment.mBind.gradeExamName.text.toString())
        assertEquals("e301", server.lastRequest("exam/exam-detail-app").str("examId"))
    }

    @Test
    fun unboughtExamLeavesTheEmptyPageAndSaysSo() {
        val fragment = analysisOf("e601")
        // Passes once the state manager's current callback is the EmptyLayout class itself,
        // compared by identity.
        await { EmptyLayout::class.java.takeIf { fragment.uiStatusManger.currentCallback == it } }
        val toast = await { ShadowToast.getLatestToast() }.view!!
        // A toast view may be the TextView itself or a layout holding android.R.id.message, so
        // both shapes are read.
        assertEquals("没有购买权限", (toast as? TextView ?: toast.findViewById<TextView>(android.R.id.message)).text.toString())
    }
}
