// Stand-in for RxHttp 2.x's RxHttpPlugins: holds the reply cache that setCache(dir, maxSize) opens.
package rxhttp

import rxhttp.wrapper.cahce.DiskCache
import rxhttp.wrapper.cahce.InternalCache
import java.io.File

object RxHttpPlugins {
    private var cache: InternalCache? = null

    @JvmStatic
    fun setCache(directory: File, maxSize: Long) {
        cache = DiskCache(directory, maxSize)
    }

    @JvmStatic
    fun getCache(): InternalCache =
        cache ?: throw IllegalArgumentException("Call 'setCache(File,long)' method to set the cache directory and size before using the cache")
}
