/*
 * An OkHttp interceptor that serves or stores responses according to the request's RxHttp
 * CacheStrategy. A request is first tried against the cache in the read-cache-first and cache-only
 * modes. If no cached response is returned, the request goes to the network and the reply is
 * stored unless the mode is network-only. If the network call throws, the
 * request-network-failed-read-cache mode falls back to a cached copy. Every cache read is checked
 * against maxAge before it is used.
 */
package network.cache

import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.cahce.CacheStrategy
import rxhttp.wrapper.cahce.InternalCache
import rxhttp.wrapper.OkHttpCompat
import rxhttp.wrapper.exception.CacheReadFailedException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import rxhttp.RxHttpPlugins

class CacheInterceptor constructor(private val cacheStrategy: CacheStrategy) :
    Interceptor {

    /**
     * 使用 lazy 让 cache 延迟初始化，仅在真正需要用到Cache时才初始化
     */
    private val cacheLazy: Lazy<InternalCache> = lazy { RxHttpPlugins.getCache() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        //1、尝试从缓存中获取
        val cacheResponse: Response? = readCache(request)
        if (cacheResponse != null) {
            return cacheResponse
        }

        return try {
            var networkResponse: Response = chain.proceed(request)
            if (!isCacheMode(CacheMode.ONLY_NETWORK)) {
                val key = cacheStrategy.cacheKey
                //存储 response
                networkResponse = getCache().put(networkResponse, key)
            }
            networkResponse
        } catch (e: Throwable) {
            // 网络异常时，使用缓存
            var response: Response? = null
            if (isCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)) {
                response = readCacheIfFresh(request, cacheStrategy.maxAge)
            }
            // With no usable cached copy, the original network failure is rethrown unchanged.
            response ?: throw e
        }
    }

    private fun getCache(): InternalCache {
        return cacheLazy.value
    }

    /**
     * 按缓存模式尝试读取缓存，仅读缓存模式下读取失败时抛出异常
     */
    private fun readCache(request: Request): Response? {
        var response: Response? = null
        // Other modes skip this read and return null, so the request always reaches the network.
        if (isCacheMode(CacheMode.ONLY_CACHE, CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)) {
            response = readCacheIfFresh(request, cacheStrategy.maxAge)
            if (response == null) {
                if (isCacheMode(CacheMode.ONLY_CACHE)) {
                    throw CacheReadFailedException("Cache read failed")
                }
                return null
            }
        }
        return response
    }

    private fun isCacheMode(vararg modes: CacheMode): Boolean {
        val cacheMode = cacheStrategy.cacheMode
        for (mode in modes) {
            // Cache modes are enum constants, so a reference comparison matches exactly one mode.
            if (mode === cacheMode) {
                return true
            }
        }
        return false
    }

    /**
     * 获取缓存
     */
    private fun readCacheIfFresh(request: Request, maxAge: Long): Response? {
        var response = getCache().get(request, cacheStrategy.cacheKey)
        if (response != null) {
            // 确定缓存是否新鲜
            val servedMillis = OkHttpCompat.receivedResponseAtMillis(response)
            // maxAge is in milliseconds and -1 means no expiry; a copy received 10,000 ms ago with
            // maxAge 5,000 is dropped and treated as a miss.
            if (maxAge != -1L && System.currentTimeMillis() - servedMillis > maxAge) {
                response = null
            }
        }
        return response
    }

}
