// Stand-in for RxHttp 2.x's request builder rxhttp.wrapper.param.RxHttp, which the real library
// generates in the app with its annotation processor: get/postForm/postJson(url) with add/addAll
// parameters and a cache mode; relative URLs go to the app's base URL (config.UrlHelper, the app's
// default domain); requests run on the OkHttpClient given to init().
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.UrlHelper
import network.cache.CacheInterceptor
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.cahce.CacheStrategy

class RxHttp private constructor(private val method: String, private val url: String, private val json: Boolean) {

    private val params = JsonObject()
    private var cacheMode = CacheMode.ONLY_NETWORK
    private var cacheValidTime = -1L

    fun add(key: String, value: Any?): RxHttp {
        params.add(key, GSON.toJsonTree(value))
        return this
    }

    fun add(key: String, value: Any?, isAdd: Boolean): RxHttp = if (isAdd) add(key, value) else this

    /** Adds every key of a JSON object. */
    fun addAll(jsonObject: String): RxHttp {
        for ((key, value) in JsonParser.parseString(jsonObject).asJsonObject.entrySet()) {
            params.add(key, value)
        }
        return this
    }

    fun setCacheMode(cacheMode: CacheMode): RxHttp {
        this.cacheMode = cacheMode
        return this
    }

    /** Milliseconds a cached reply stays fresh; -1 for ever. */
    fun setCacheValidTime(cacheValidTime: Long): RxHttp {
        this.cacheValidTime = cacheValidTime
        return this
    }

    fun newCall(): Call {
        val full = if (url.startsWith("http")) url else UrlHelper.getBaseUrl().trimEnd('/') + "/" + url.trimStart('/')
        val builder = Request.Builder()
        if (method == "GET") {
            val httpUrl = full.toHttpUrl().newBuilder()
            forEachValue { key, value -> httpUrl.addQueryParameter(key, value) }
            builder.url(httpUrl.build()).get()
        } else if (json) {
            builder.url(full).post(params.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        } else {
            val form = FormBody.Builder()
            forEachValue { key, value -> form.add(key, value) }
            builder.url(full).post(form.build())
        }
        var client = okHttpClient
        if (cacheMode != CacheMode.ONLY_NETWORK) {
            val strategy = CacheStrategy("$method $full $params", cacheValidTime, cacheMode)
            client = client.newBuilder().addInterceptor(CacheInterceptor(strategy)).build()
        }
        return client.newCall(builder.build())
    }

    /** Query and form values: an array gives the key once per element, null gives nothing. */
    private fun forEachValue(action: (String, String) -> Unit) {
        for ((key, value) in params.entrySet()) {
            val values: Iterable<JsonElement> = if (value.isJsonArray) value.asJsonArray else listOf(value)
            for (v in values) {
                if (!v.isJsonNull) action(key, if (v.isJsonPrimitive) v.asString else v.toString())
            }
        }
    }

    companion object {
        private val GSON = Gson()
        private var okHttpClient = OkHttpClient()

        @JvmStatic
        fun init(okHttpClient: OkHttpClient) {
            this.okHttpClient = okHttpClient
        }

        @JvmStatic
        fun get(url: String) = RxHttp("GET", url, false)

        @JvmStatic
        fun postForm(url: String) = RxHttp("POST", url, false)

        @JvmStatic
        fun postJson(url: String) = RxHttp("POST", url, true)
    }
}
