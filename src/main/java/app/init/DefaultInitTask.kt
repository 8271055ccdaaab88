package app.init

import com.effective.android.anchors.task.project.Project

/**
 * Subclasses Project.TaskFactory, passing TaskFactory to its constructor and adding nothing.
 */
class DefaultInitTask : Project.TaskFactory(TaskFactory) {
}
