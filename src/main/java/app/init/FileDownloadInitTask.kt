package app.init

import com.liulishuo.filedownloader.r_2
import com.alnevel.library.jetpack.base.JetpackApplication
import p4.h_2

class FileDownloadInitTask : h_2("4", true) {
    override fun o(name: String) {
        // Only initialises the download library with the application instance.
        r_2.k(JetpackApplication.getInstance())
    }

    companion object {

    }
}
