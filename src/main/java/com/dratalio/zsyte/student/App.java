/*
 * Sets up the application process: when the base context is attached it installs MultiDex, and in
 * onCreate it starts an anchor-based init project before pre-initializing push. Order matters,
 * because MultiDex must be in place before onCreate touches classes that may live in secondary dex
 * files.
 */
package com.dratalio.zsyte.student;

import android.content.Context;

import app.init.DefaultInitTask;

import app.push.PushManager;

import androidx.multidex.MultiDex;

import com.effective.android.anchors.AnchorsManager;
import com.effective.android.anchors.task.project.Project;

import com.alnevel.library.jetpack.base.JetpackApplication;

public class App extends JetpackApplication {
    private void initSdk() {
        // The project named "app" starts with DefaultInitTask, followed by the four tasks added
        // below. Debug output of the anchor manager is turned off.
        AnchorsManager.getInstance().debuggable(false)
                .addAnchors("1", "2", "3", "4")
                .start(new Project.Builder("app", new DefaultInitTask())
                        .add("1")
                        .add("2")
                        .add("3")
                        .add("4")
                        .build());

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs after super.attachBaseContext, because MultiDex.install needs the attached
        // base context to reach the application's files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The four ids given to addAnchors match the four add calls; keep both lists in step.
        initSdk();
        // Push pre-init runs only after initSdk has returned from start().
        PushManager.INSTANCE.preInit(this);
    }


}
