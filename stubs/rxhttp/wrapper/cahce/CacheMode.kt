// Stand-in for RxHttp 2.x's cache modes (rxhttp.wrapper.cahce.CacheMode).
package rxhttp.wrapper.cahce

enum class CacheMode {
    ONLY_NETWORK, ONLY_CACHE, READ_CACHE_FAILED_REQUEST_NETWORK, REQUEST_NETWORK_FAILED_READ_CACHE
}
