/*
 * One MMKV instance, opened by a fixed ID on first use under a lock.
 */
package app.extensions

import com.tencent.mmkv.MMKV

val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ MMKV.mmkvWithID("MMKV_APP_KEY") }
