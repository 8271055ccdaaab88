/*
 * Logs any object through one of three printers. A header with the caller's file, line and method
 * is taken from the current stack trace at a caller-supplied depth. Strings are logged as-is, and
 * other objects are first turned into JSON by a lazily created Gson. The tag comes from a custom
 * prefix, the caller's class file name, or the fallback XLog, depending on useDefaultTag.
 */
package app.storage

import android.util.Log
import com.google.gson.Gson
import logger.DefaultPrinter
import logger.XCrashPrinter
import logger.Xkv2Printer

/**
 *   @desc : 日志工具类
 */
object XLogger {

    /**
     * Gson is created only when the first non-String message arrives.
     */
    private val gsonLazy = lazy { Gson() }

    private val gson get() = gsonLazy.value

    private var tag: String? = null
    private var useDefaultTag = true //是否打印默认标签
    private var enabled = true//是否打印日志

    private fun stringify(data: Any?): String = if (data is String) data else gson.toJson(data)

    /**
     * Returns before walking the stack when disabled. Types 7 and 8 pass the header and message
     * separately to Xkv2Printer and XCrashPrinter. Every other type prefixes the header to the
     * message for DefaultPrinter.
     */
    private fun printLog(type: Int, customTagPrefix: String?, index: Int, objects: Any?) {
        if (!enabled) return
        val contents = buildLogParts(index, customTagPrefix, objects)

        val tag = contents[0]//标签
        val msg = contents[1]
        val headString = contents[2]
        when (type) {
            Log.VERBOSE -> DefaultPrinter.print(type, tag, headString + msg)
            Log.DEBUG -> DefaultPrinter.print(type, tag, headString + msg)
            Log.INFO -> DefaultPrinter.print(type, tag, headString + msg)
            Log.WARN -> DefaultPrinter.print(type, tag, headString + msg)
            Log.ERROR -> DefaultPrinter.print(type, tag, headString + msg)
            XKV2 -> Xkv2Printer.logXkv2(tag, msg, headString)
            XCrash -> XCrashPrinter.logXCrash2(tag, msg, headString)
            else -> DefaultPrinter.print(type, tag, headString + msg)
        }
    }

    /**
     * index picks the frame in Thread.stackTrace. The result holds tag, message and header, which
     * printLog reads by position.
     */
    private fun buildLogParts(index: Int, customTagPrefix: String?, objects: Any?): Array<String?> {
        val currentStackElement = Thread.currentThread().stackTrace[index]
        var className = currentStackElement.className
        val callerClazzName = currentStackElement.fileName
        val sufixClazz = if (!callerClazzName.endsWith(".java")) ".kt" else ".java"
        // For class app.ui.Main$1 in Main.kt, the last segment gives Main$1.kt, and the
        // inner-class split below gives Main.kt.
        if (className.split(".").toTypedArray().isNotEmpty()) {
            className =
                className.split(".").toTypedArray().last() + sufixClazz
        }
        // 判断是否是内部类
        if (className.contains("\$")) {
            className = className.split("\$").toTypedArray()[0] + sufixClazz
        }
        // 取出真实的方法名
        val methodName = currentStackElement.methodName
        // 获取代码行号
        val lineNumber =
            if (currentStackElement.lineNumber < 0) 0 else currentStackElement.lineNumber
        //生成TAG名
        var tag: String? = customTagPrefix ?: className
        //判断是否使用默认TAG 默认为true
        if (useDefaultTag && tag.isNullOrEmpty()) {
            tag = "XLog"
        } else if (!useDefaultTag) {
            tag = this.tag
        }
        //打印日志体
        val msg = objects?.let { stringify(it) } ?: "Log with null object"
        // For example, "[ (Main.kt:42)#onCreate ] ".
        val headString = "[ ($className:$lineNumber)#$methodName ] "
        return arrayOf(tag, msg, headString)
    }

    private const val XKV2 = 7
    private const val XCrash = 8

    /**
     * A tag with an object reads one frame shallower and uses the tag. A tag alone becomes the
     * message under the default tag. Neither logs "execute".
     */
    fun log(type: Int, tagStr: String?, stringBuilderDepth: Int, objects: Any?) {
        if (tagStr.isNullOrEmpty() && objects != null) {
            printLog(type, null, stringBuilderDepth, objects)
        } else if (!tagStr.isNullOrEmpty() && objects != null) {
            printLog(type, tagStr, stringBuilderDepth - 1, objects)
        } else if (!tagStr.isNullOrEmpty() && objects == null) {
            printLog(type, null, stringBuilderDepth, tagStr)
        } else {
            printLog(type, null, stringBuilderDepth, "execute")
        }
    }
}
