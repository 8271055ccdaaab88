package parser

import app.api.ApiException
import app.net.parse.TypeReference
import app.storage.GsonUtils
import com.dratalio.zsyte.student.Const
import com.google.gson.JsonParser
import okhttp3.Response

/**
 * The app's RxHttp parser: reads the envelope {status, message, data} and gives data as T.
 * "0"/"2" (error), "3" (empty, data kept for the screen), "4" (session gone) and "5" (no purchase
 * permission) end in an ApiException carrying the status; any other status passes.
 */
abstract class ResponseParser<T> : TypeReference<T>() {

    override fun parse(response: Response): T {
        val envelope = JsonParser.parseString(response.body!!.string()).asJsonObject
        val status = envelope.get("status")?.takeUnless { it.isJsonNull }?.asString
        val message = envelope.get("message")?.takeUnless { it.isJsonNull }?.asString ?: ""
        val data = envelope.get("data")
        when (status) {
            "0", "2", "3", "4" -> throw ApiException(status, message, data?.takeUnless { it.isJsonNull }?.toString())
            "5" -> throw ApiException(status, Const.NO_STORE_PERMISSION)
        }
        return GsonUtils.getGson().fromJson(data, responseType)
    }
}
