package app.network

import app.api.ApiException

/**
 * Reads a failed RxHttp request's error for the request DSL: the server status as a number
 * (3 empty, 4 session gone, 5 no purchase permission, 0/2 error; -1 for a failure that is no
 * server status), its message, and the data an empty reply carried.
 */
object RxHttpUtil {

    @JvmStatic
    fun getApiException(e: Throwable): Int = (e as? ApiException)?.code?.toIntOrNull() ?: -1

    @JvmStatic
    fun getErrorMsg(e: Throwable): String = e.message ?: e.toString()

    @JvmStatic
    fun getErrorCode(e: Throwable): String = (e as? ApiException)?.data ?: ""
}
