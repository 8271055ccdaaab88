package app.extensions

import app.storage.XLogger

/**
 * Levels 2 and 5 equal android.util.Log VERBOSE and WARN.
 */
fun Any?.logVerbose(tag: String? = null){
    XLogger.log(2, tag, 7, this)
}

fun Any?.logWarn(tag: String? = null){
    XLogger.log(5, tag, 7, this)
}

fun logDebug(msg: Any?) {
    XLogger.log(3, null, 6, msg)
}
