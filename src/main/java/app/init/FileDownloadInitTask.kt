/*
 * Startup task with id "4" and flag true that sets up FileDownloader with the application
 * instance.
 */
package app.init

import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.library.jetpack.base.JetpackApplication
import com.effective.android.anchors.task.Task

class FileDownloadInitTask : Task("4", true) {
    override fun run(name: String) {
        FileDownloader.setup(JetpackApplication.getInstance())
    }

    companion object {

    }
}
