// Stand-in for RxHttp 2.x's coroutine helpers (package rxhttp): toParser(parser) gives an IAwait whose
// await() runs the request and hands the reply to the app's parser; async(scope) starts it at once.
package rxhttp

import app.net.parse.ResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toParser(parser: ResponseParser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        val call = newCall()
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.request.url}")
                        parser.parse(it)
                    }
                }
                result.onSuccess { continuation.resume(it) }.onFailure { continuation.resumeWithException(it) }
            }
        })
    }
}

fun <T> IAwait<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
