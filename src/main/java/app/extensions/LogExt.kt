/*
 * Shorthands that pass a log level, an optional tag, a fixed number and the value to XLogger.log.
 */
package app.extensions

import android.util.Log
import app.storage.XLogger

fun Any?.logVerbose(tag: String? = null){
    XLogger.log(Log.VERBOSE, tag, 7, this)
}

fun Any?.logWarn(tag: String? = null){
    XLogger.log(Log.WARN, tag, 7, this)
}

fun logDebug(msg: Any?) {
    XLogger.log(Log.DEBUG, null, 6, msg)
}
