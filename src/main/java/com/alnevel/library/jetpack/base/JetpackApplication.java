/*
 * Sets up the application class, which publishes itself and its application context through static
 * getters once onCreate runs. On Android 9 and later it then gives WebView a data directory suffix
 * for each process. Before onCreate has set the fields, getInstance, getApplication and getContext
 * all return null.
 */
package com.alnevel.library.jetpack.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

public class JetpackApplication extends BaseApplication {
    /**
     * Holds the application context, so keeping it static does not pin an activity. The getters
     * read it without any synchronization.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * The running application, set first in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static JetpackApplication application;

    public static Application getApplication() {
        // The cast holds because onCreate stores this Application's own application context.
        return (Application) appContext;
    }

    public static JetpackApplication getInstance() {
        return application;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 获取进程名字
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }

        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list yields null, the same result as when no entry matches the current
        // pid.
        if (am == null || am.getRunningAppProcesses().isEmpty()) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : am.getRunningAppProcesses()) {
            // Processes of one app can share a package, so the pid picks out the entry that
            // describes this process.
            if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                return runningAppProcessInfo.processName;
            }
        }

        return null;

    }

    /**
     * android 9平台解决webview多进程异常
     */
    public void setWebViewDataSuffix(Context cxt) {
        // setDataDirectorySuffix exists only from API 28, so older versions skip it. The process
        // named exactly like the fixed package keeps the default WebView directory, and every
        // other process uses its own name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 在 Application 的 attachBaseContext() 中或 onCreate() 中调用
            // 获得当前进程名
            String processName = getProcessName(cxt);
            // 避免主进程也调用此处产生冲突
            if (!TextUtils.equals("com.dratalio.zsyte.student", processName)) {
                // 设定此包名的进程使用的数据文件内容就不冲突了
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // WebView's directory suffix must be set before any WebView is used in the process, which
        // is why it is applied during onCreate.
        application = this;
        appContext = this.getApplicationContext();
        setWebViewDataSuffix(this);
    }


}
