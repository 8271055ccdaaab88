package support

import android.os.Looper
import config.UrlHelper
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The stand-in server of a test run: started on a free port on first use, with the setting
 * (system property student.server) pointing the app at it. Call [start] before the first request;
 * [await] runs the main looper until a request's result is there.
 */
object StandInServer {
    private var server: StubServer? = null

    @JvmStatic
    @Synchronized
    fun start(): StubServer = server ?: StubServer.start().also {
        server = it
        System.setProperty(UrlHelper.SERVER, it.baseUrl())
    }

    @JvmStatic
    fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result in time")
    }
}
