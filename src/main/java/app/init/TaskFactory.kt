package app.init

import app.task.Task
import app.task.TaskProviderFactory

object TaskFactory : TaskProviderFactory {
    override fun createTask(taskName: String): Task {
        // Names other than "1" to "4" get an EmptyInitTask instead of an exception.
        return when (taskName) {
            "1" -> NetworkInitTask()
            "2" -> UiInitTask()
            "3" -> VideoPlayerInitTask()
            "4" -> FileDownloadInitTask()
            else -> EmptyInitTask()
        }
    }
}
