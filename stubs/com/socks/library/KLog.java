// Stand-in for KLog (com.socks.library), which no registry here serves: tagged debug logging to
// android.util.Log, switched on or off by init.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";
    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void d(Object msg) {
        if (showLog) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
