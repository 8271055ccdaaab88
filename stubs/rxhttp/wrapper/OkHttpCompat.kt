// Stand-in for RxHttp 2.x's OkHttpCompat: the reply's receive time across OkHttp versions.
package rxhttp.wrapper

import okhttp3.Response

object OkHttpCompat {
    @JvmStatic
    fun receivedResponseAtMillis(response: Response): Long = response.receivedResponseAtMillis
}
