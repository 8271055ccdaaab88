package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import com.alnevel.library.jetpack.base.JetpackApplication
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

// F5 homework hand-in, opened as the answering screen opens it (launch(examId, paperId)): the
// answered/unanswered review is asked for the paper the screen was given, not the exam.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class HomeWorkSubmitActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun reviewAsksForThePaperItWasGiven() {
        val intent = Intent(app, HomeWorkSubmitActivity::class.java)
            .putExtra("examId", "w701").putExtra("paperId", "p701")
        Robolectric.buildActivity(HomeWorkSubmitActivity::class.java, intent).setup()
        assertEquals("p701", await { server.lastRequest("work/submit-work-review") }.str("paperId"))
    }
}
