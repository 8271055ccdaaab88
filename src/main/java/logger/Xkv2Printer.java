package logger;

import android.util.Log;

/**
 * XLogger's printer for key-value lines.
 */
public class Xkv2Printer {
    public static void logXkv2(String tag, String msg, String headString) {
        DefaultPrinter.print(Log.INFO, tag, headString + msg);
    }
}
