package com.dratalio.zsyte.student;

import android.content.Context;

import app.init.DefaultInitTask;

import app.push.PushManager;

import androidx.multidex.MultiDex;

import sdk.SdkManager;
import sdk.SdkSetup;

import com.alnevel.library.jetpack.base.JetpackApplication;

public class App extends JetpackApplication {
    private void initSdk() {
        SdkManager.getInstance().setDebuggable(false)
                .addTaskIds("1", "2", "3", "4")
                .start(new SdkSetup.SdkSetupBuilder("app", new DefaultInitTask())
                        .addTask("1")
                        .addTask("2")
                        .addTask("3")
                        .addTask("4")
                        .build());

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The four ids given to addTaskIds match the four addTask calls; keep both lists in step.
        initSdk();
        PushManager.INSTANCE.preInit(this);
    }


}
