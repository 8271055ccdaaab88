package app.init

import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.library.jetpack.base.JetpackApplication
import p4.h_2

class FileDownloadInitTask : h_2("4", true) {
    override fun o(name: String) {
        // Only initialises the download library with the application instance.
        FileDownloader.setup(JetpackApplication.getInstance())
    }

    companion object {

    }
}
