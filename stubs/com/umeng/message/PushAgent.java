// Stand-in for the Umeng push SDK (com.umeng.message), a push service that can't run here: the push
// agent; it records that the app started and that it was registered, and receives no pushes.
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static PushAgent instance;
    private long appStartTime;
    private boolean registered;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        appStartTime = System.currentTimeMillis();
    }

    public void register() {
        registered = true;
    }

    public long getAppStartTime() {
        return appStartTime;
    }
}
