// Stand-in for Anchors 1.1 (com.effective.android.anchors), which no registry here serves: makes a task from its id.
package com.effective.android.anchors.task;

public interface TaskCreator {
    Task createTask(String taskName);
}
