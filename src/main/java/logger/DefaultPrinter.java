package logger;

import android.util.Log;

/**
 * XLogger's printer for the android.util.Log levels.
 */
public class DefaultPrinter {
    public static void print(int type, String tag, String msg) {
        Log.println(type, tag, msg);
    }
}
