package logger;

import android.util.Log;

/**
 * XLogger's printer for crash lines.
 */
public class XCrashPrinter {
    public static void logXCrash2(String tag, String msg, String headString) {
        DefaultPrinter.print(Log.ERROR, tag, headString + msg);
    }
}
