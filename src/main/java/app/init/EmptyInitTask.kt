/*
 * Startup task with id "0" and flag true whose run does nothing.
 */
package app.init

import com.effective.android.anchors.task.Task

class EmptyInitTask : Task("0", true) {

    override fun run(name: String) {
    }

    companion object {

    }

}
