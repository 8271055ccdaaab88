// Stand-in for Anchors 1.1 (com.effective.android.anchors), which no registry here serves: a named group of
// tasks, in the order they were added.
package com.effective.android.anchors.task.project;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.TaskCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Project extends Task {
    private final List<Task> tasks;

    private Project(String name, List<Task> tasks) {
        super(name, false);
        this.tasks = Collections.unmodifiableList(tasks);
    }

    public List<Task> getTasks() {
        return tasks;
    }

    @Override
    protected void run(String name) {
        for (Task task : tasks) {
            task.execute();
        }
    }

    /** Makes each task once from its creator. */
    public static class TaskFactory {
        private final Map<String, Task> cache = new HashMap<>();
        private final TaskCreator creator;

        public TaskFactory(TaskCreator creator) {
            this.creator = creator;
        }

        public synchronized Task getTask(String taskId) {
            Task task = cache.get(taskId);
            if (task == null) {
                task = creator.createTask(taskId);
                cache.put(taskId, task);
            }
            return task;
        }
    }

    public static class Builder {
        private final String name;
        private final TaskFactory factory;
        private final List<Task> tasks = new ArrayList<>();

        public Builder(String projectName, TaskFactory taskFactory) {
            this.name = projectName;
            this.factory = taskFactory;
        }

        /**
         * This only appends the task, so the order of add calls is the run order; the library's
         * Builder also links tasks through dependOn.
         */
        public Builder add(String taskName) {
            tasks.add(factory.getTask(taskName));
            return this;
        }

        public Project build() {
            return new Project(name, new ArrayList<>(tasks));
        }
    }
}
