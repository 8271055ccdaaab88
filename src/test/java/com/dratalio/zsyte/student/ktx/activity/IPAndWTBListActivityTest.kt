package com.dratalio.zsyte.student.ktx.activity

import android.os.Looper
import com.alnevel.library.jetpack.base.JetpackApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import support.StandInServer.await

// E5 the topic list of one paper, as the exam list's "score" button starts it (paperType 1, the exam's
// wrong topics, with the basket count, which opens the basket).
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class IPAndWTBListActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.start()

    @Before
    fun setUp() = CourseScreens.setUp(app)

    @Test
    fun wrongTopicsOfAnExamAreListedWithTheBasketCount() {
        IPAndWTBListActivity.startWithExam(1, "e301", "3", "1", true)
        val screen = CourseScreens.next(app, IPAndWTBListActivity::class.java)
        val request = await { server.lastRequest("wrong/wrong-note") }
        assertEquals(listOf("e301", "3"), listOf(request.str("examId"), request.str("subjectId")))
        await { screen.mBind.ipAndWtbRv.adapter?.itemCount?.takeIf { it > 1 } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", screen.mBind.stageWrongKnowledgeBasketNumTv.text.toString())
        CourseScreens.tap(screen.mBind.wrongKnowledgeBasketLl) // the basket bar opens the basket
        CourseScreens.next(app, StageBasketActivity::class.java)
    }
}
