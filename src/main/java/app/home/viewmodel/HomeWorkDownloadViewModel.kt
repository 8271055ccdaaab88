/*
 * Fetches the holiday homework PDF list with one JSON POST and publishes the parsed
 * HomeWorkDownloadEntity through pdfList.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.entity.download.HomeWorkDownloadEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser
import rxhttp.toParser

class HomeWorkDownloadViewModel : BaseViewModel() {

    private val pdfList = MutableLiveData<HomeWorkDownloadEntity>()

    /**
     * Exposes the MutableLiveData itself, so observers read from and the request writes to the
     * same object.
     */
    val getPdfList get() = pdfList

    // 假期作业下载
    fun getHomeWorkPdfList() {
        rxHttpRequest {
            onRequest {
                // The request carries no parameters, and the same path string is also used as its
                // tag.
                getPdfList.value = RxHttp.postJson("/holiday-work/pdf-list")
                    .toParser(HomeWorkPdfListType()).await()
            }
            tag = "/holiday-work/pdf-list"
            loadingType = LoadingType.LOADING_XML
        }
    }

    class HomeWorkPdfListType : ResponseParser<HomeWorkDownloadEntity>()
}
