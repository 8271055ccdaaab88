// Stand-in for Anchors 1.1 (com.effective.android.anchors), which no registry here serves: starts a task or
// project: main-thread tasks run in order, async ones on a worker pool, and start() returns once the
// anchor tasks are done.
package com.effective.android.anchors;

import android.util.Log;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.project.Project;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class AnchorsManager {
    private static final AnchorsManager INSTANCE = new AnchorsManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<String> anchors = new ArrayList<>();
    private boolean debuggable;

    private AnchorsManager() {
    }

    public static AnchorsManager getInstance() {
        return INSTANCE;
    }

    public AnchorsManager debuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    public AnchorsManager addAnchors(String... taskIds) {
        Collections.addAll(anchors, taskIds);
        return this;
    }

    /**
     * Tasks run strictly in list order, and only async anchors are waited on, whereas the library
     * orders tasks by their declared dependencies before running them.
     */
    public synchronized void start(Task task) {
        List<Task> tasks = task instanceof Project ? ((Project) task).getTasks() : Collections.singletonList(task);
        Map<String, Future<?>> running = new HashMap<>();
        for (Task t : tasks) {
            if (debuggable) {
                Log.d("Anchors", "start task " + t.getId());
            }
            if (t.isAsyncTask()) {
                running.put(t.getId(), executor.submit(t::execute));
            } else {
                t.execute();
            }
        }
        try {
            for (String anchor : anchors) {
                Future<?> future = running.get(anchor);
                if (future != null) {
                    future.get();
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException("anchor task failed", e.getCause());
        } finally {
            anchors.clear();
        }
    }
}
