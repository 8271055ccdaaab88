// Stand-in for the Umeng push SDK (com.umeng.message), a push service that can't run here: the push
// agent, one per application; it records that the app started and that it was registered, and
// receives no pushes.
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static PushAgent instance;
    private Context app;
    private long appStartTime;
    private boolean registered;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new PushAgent();
            instance.app = context.getApplicationContext();
        }
        return instance;
    }

    public void onAppStart() {
        appStartTime = System.currentTimeMillis();
    }

    public void register() {
        registered = true;
    }

    public boolean isRegistered() {
        return registered;
    }

    public long getAppStartTime() {
        return appStartTime;
    }
}
