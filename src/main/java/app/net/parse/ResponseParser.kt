/*
 * Turns an OkHttp Response into T; may throw IOException.
 */
package app.net.parse

import java.io.IOException
import okhttp3.Response

/**
 * **简述：** 响应解析器
 */
interface ResponseParser<T> {

    @Throws(IOException::class)
    fun parse(response: Response): T
}
