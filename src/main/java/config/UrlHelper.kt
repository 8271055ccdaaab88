package config

import com.alnevel.library.jetpack.base.AppContext
import com.tencent.mmkv.MMKV
import app.extensions.mmkv
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 服务器地址：接口、H5 页面、教材资源和其他主机。
 *
 * mode picks the environment (1 dev, 2 production, 3 testing; kept in MMKV under URL_TYPE_KEY).
 * The system property [SERVER] (an origin ending in "/", e.g. `-Dstudent.server=http://127.0.0.1:8080/`) points every
 * environment and every host the code names (hosts ending in ".example") at that one origin, keeping
 * the path, so that a run talks only to the stand-in server on this machine.
 */
object UrlHelper {

    const val SERVER = "student.server"

    private var storedMode = 0

    /** 1 dev, 2 production, 3 testing. */
    @JvmStatic
    var mode: Int
        get() {
            if (storedMode == 0) {
                MMKV.initialize(AppContext.get())
                storedMode = mmkv.getInt("URL_TYPE_KEY", 2)
            }
            return storedMode
        }
        set(value) {
            storedMode = value
        }

    /** The API base of the chosen environment; rebuilt by buildUrl() after a switch of mode. */
    @JvmStatic
    var url: String = ""
        get() {
            if (field.isEmpty()) field = buildUrl()
            return field
        }

    @JvmStatic
    fun buildUrl(): String = when (mode) {
        1 -> "http://api-dev.example/"
        3 -> "http://api-test.example/"
        else -> "http://api.example/"
    }

    /** API base, ends with "/": the setting when it is given (read each time), else the environment's. */
    @JvmStatic
    fun getBaseUrl(): String = System.getProperty(SERVER) ?: url

    /** H5 front end (hash router: base + "#/route?..."). */
    @JvmStatic
    fun getWebBaseUrl(): String = getBaseUrl() + "web/"

    /** Textbook-resource host. */
    @JvmStatic
    fun getResourceUrl(): String = route("http://resource.example/rest/")

    /** Agreement pages: service, agreement, version, studentpricacy, studentpricacy2. */
    @JvmStatic
    fun getUrl(name: String): String = getWebBaseUrl() + "agreement/" + name + ".html"

    @JvmStatic
    fun getPageUrl(name: String): String = getWebBaseUrl() + "page/" + name + ".html"

    @JvmStatic
    fun getPrivacyUrl(name: String): String = getWebBaseUrl() + "privacy/" + name + ".html"

    @JvmStatic
    fun getNewWebBaseProtocolUrl(name: String): String = getWebBaseUrl() + "protocol/" + name + ".html"

    /** An absolute URL on a host the code names, moved to the [SERVER] origin when that is set. */
    @JvmStatic
    fun route(url: String): String = url.toHttpUrlOrNull()?.let { route(it).toString() } ?: url

    @JvmStatic
    fun route(url: HttpUrl): HttpUrl {
        val server = System.getProperty(SERVER)?.toHttpUrl()
        if (server == null || !url.host.endsWith(".example")) return url
        return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    }
}
