package com.dratalio.zsyte.student.ui.activity

import android.content.Intent
import android.os.Looper
import app.extensions.finishAll
import app.storage.SpUtils
import app.utils.CryptoUtils
import com.alnevel.library.jetpack.base.JetpackApplication
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CourseScreens
import support.StandInServer
import java.time.Duration

// K2 push click: the vendor-channel landing hands the message's extra fields on - to the splash
// screen while the app is closed (which passes them to the main screen of the stored session),
// straight to the main screen while it is open.
@RunWith(RobolectricTestRunner::class)
@Config(application = JetpackApplication::class)
class ThirdCommonPushActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun click(): Intent {
        val body = """{"msg_id":"p1","title":"成绩发布","extra":{"redirectType":"2","examId":"e301"}}"""
        val landing = Robolectric.buildActivity(ThirdCommonPushActivity::class.java, Intent().putExtra("body", body)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(landing.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun pushExtrasReachTheMainScreenThroughSplashOrDirectly() {
        CourseScreens.setUp(app)
        finishAll() // the app is closed: no screen of an earlier test is open
        val server = StandInServer.start()
        SpUtils.putBoolean("agreeService", true)
        val info = server.accountOf(SpUtils.getString("token")).get("info").toString()
        SpUtils.putString("userInfo", CryptoUtils.encrypt(info, "com.dratalio.zsyte.student", 1))

        val toSplash = click()
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals(listOf("2", "e301"), listOf(toMain.getStringExtra("redirectType"), toMain.getStringExtra("examId")))

        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        val direct = click()
        assertEquals(MainActivity::class.java.name, direct.component!!.className)
        assertEquals("2", direct.getStringExtra("redirectType"))
    }
}
