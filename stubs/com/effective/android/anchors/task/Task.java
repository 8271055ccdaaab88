// Stand-in for Anchors 1.1 (com.effective.android.anchors), which no registry here serves: one start-up
// task with an id, run on the main thread or, when async, on a worker thread.
package com.effective.android.anchors.task;

public abstract class Task {
    private final String id;
    private final boolean isAsyncTask;

    public Task(String id) {
        this(id, false);
    }

    public Task(String id, boolean isAsyncTask) {
        this.id = id;
        this.isAsyncTask = isAsyncTask;
    }

    public String getId() {
        return id;
    }

    public boolean isAsyncTask() {
        return isAsyncTask;
    }

    protected abstract void run(String name);

    /** Runs the task body; used by AnchorsManager. */
    public final void execute() {
        run(id);
    }
}
