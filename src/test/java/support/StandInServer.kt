package support

import android.os.Looper
import config.UrlHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The stand-in server of a test run: started on first use on the port of the setting (system
 * property student.server, which the build points at a free port of this machine, so that the
 * app reads it from its first start), and started afresh (same port, data as
 * loaded from its files, empty request log) for each test. Call [start] before the first request;
 * [await] runs the main looper until a request's result is there.
 */
object StandInServer {
    private var server: StubServer? = null
    private var test: Any? = null

    /** The stand-in's stored notes of student 1001 on [topicId]. */
    fun notesOn(topicId: String) = start().data("wrong").getAsJsonObject("students").getAsJsonObject("1001").getAsJsonArray("notes")
        .count { it.asJsonObject.get("topic_id").asString == topicId }

    @JvmStatic
    @Synchronized
    fun start(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        server?.let { if (test === app) return it; it.stop() }
        val port = (server?.baseUrl() ?: System.getProperty(UrlHelper.SERVER))?.substringAfterLast(':')?.trim('/')?.toInt() ?: 0
        return StubServer.start(port).also {
            server = it
            test = app
            System.setProperty(UrlHelper.SERVER, it.baseUrl())
        }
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
