/*
 * Keeps one lazily created HttpProxyCacheServer in a static field, capped at 536870912 bytes (512
 * × 1024 × 1024). isCached reports whether its cache directory holds anything, using
 * CacheUtil.hasCache.
 */
package com.dratalio.zsyte.student.util;

import android.content.Context;

import cache.CacheUtil;
import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyCacheHelper {
    private static HttpProxyCacheServer proxyCache;

    public static boolean isCached(Context context) {
        // Called only for its side effect, so that proxyCache is non-null before its cache root is
        // read.
        getProxyCache(context);
        return CacheUtil.hasCache(proxyCache.getCacheRoot());
    }

    public static HttpProxyCacheServer getProxyCache(Context context) {
        if (proxyCache == null) {
            proxyCache = createProxyCache(context);
        }
        return proxyCache;
    }

    // 创建缓存，最大缓存为512M
    private static HttpProxyCacheServer createProxyCache(Context context) {
        return new HttpProxyCacheServer.Builder(context).maxCacheSize(536870912L).build();
    }

}
