// Stand-in for RxHttp 2.x's CacheStrategy: one request's cache key, freshness (ms, -1 for ever) and mode.
package rxhttp.wrapper.cahce

class CacheStrategy(var cacheKey: String, var maxAge: Long, var cacheMode: CacheMode)
