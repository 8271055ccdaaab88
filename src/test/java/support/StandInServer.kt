package support

import config.UrlHelper
import server.StubServer

/**
 * The stand-in server of a test run: started on a free port on first use, with the setting
 * (system property student.server) pointing the app at it. Call [start] before the first request.
 */
object StandInServer {
    private var server: StubServer? = null

    @JvmStatic
    @Synchronized
    fun start(): StubServer = server ?: StubServer.start().also {
        server = it
        System.setProperty(UrlHelper.SERVER, it.baseUrl())
    }
}
