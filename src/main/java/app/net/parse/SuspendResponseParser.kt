/*
 * Parser whose synchronous parse always throws UnsupportedOperationException, so callers must use
 * the suspending onSuspendParse to obtain T.
 */
package app.net.parse

import java.io.IOException
import okhttp3.Response

/**
 * **简述：** 挂起式解析器，只能通过 onSuspendParse 解析
 */
abstract class SuspendResponseParser<T> : ResponseParser<T> {
    override fun parse(response: Response): T =
        throw UnsupportedOperationException("Should be call onSuspendParse fun")

    @Throws(IOException::class)
    abstract suspend fun onSuspendParse(response: Response): T
}
