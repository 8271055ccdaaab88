/*
 * Static wrappers that forward to XLogger with a level, an optional tag, a stack depth and a
 * message. Each uses DEBUG except logMessage, which uses INFO, and error and logError, which use
 * ERROR.
 */
package logging;

import android.util.Log;

import app.storage.XLogger;

/**
 * Java entry to XLogger. The depth names the caller's stack frame, which heads each line.
 */
public class Logger {
    /**
     * The untagged methods pass this depth as it is; the tagged ones pass DEPTH + 1.
     */
    private static final int DEPTH = 6;

    public static void log() {
        XLogger.INSTANCE.log(Log.DEBUG, null, DEPTH, null);
    }

    public static void log(Object msg) {
        XLogger.INSTANCE.log(Log.DEBUG, null, DEPTH, msg);
    }

    public static void log(String tag, Object msg) {
        XLogger.INSTANCE.log(Log.DEBUG, tag, DEPTH + 1, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        XLogger.INSTANCE.log(Log.DEBUG, tag, DEPTH + 1, msg);
    }

    public static void logIndex(int index) {
        // logIndex(3) logs "index:3".
        XLogger.INSTANCE.log(Log.DEBUG, null, DEPTH, "index:" + index);
    }

    public static void logMessage(String msg) {
        XLogger.INSTANCE.log(Log.INFO, null, DEPTH, msg);
    }

    public static void d(String msg) {
        XLogger.INSTANCE.log(Log.DEBUG, null, DEPTH, msg);
    }

    public static void debug(String msg) {
        XLogger.INSTANCE.log(Log.DEBUG, null, DEPTH, msg);
    }

    public static void debug(String tag, String msg) {
        XLogger.INSTANCE.log(Log.DEBUG, tag, DEPTH + 1, msg);
    }

    public static void error(String msg) {
        XLogger.INSTANCE.log(Log.ERROR, null, DEPTH, msg);
    }

    public static void logError(String msg) {
        XLogger.INSTANCE.log(Log.ERROR, null, DEPTH, msg);
    }
}
