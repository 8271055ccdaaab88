/*
 * Maps anchors task names "1" to "4" to network, UI, video-player and download init tasks; any
 * other name yields an empty task.
 */
package app.init

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

object TaskFactory : TaskCreator {
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            "1" -> NetworkInitTask()
            "2" -> UiInitTask()
            "3" -> VideoPlayerInitTask()
            "4" -> FileDownloadInitTask()
            else -> EmptyInitTask()
        }
    }
}
