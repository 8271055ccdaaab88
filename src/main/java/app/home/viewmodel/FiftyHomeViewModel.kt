/*
 * Loads the points product list and a product's detail, and sends a like request, each through
 * rxHttpRequest. Every awaited, parsed response is stored in its own MutableLiveData. Screens get
 * results by observing the objects the getter methods return, so each request call needs an
 * observer on the matching getter. Each request uses its endpoint path as its tag and picks a
 * LoadingType. The nested ResponseParser subclasses fix the response type for each endpoint.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.entity.SnatchPointsListEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.SnatchPointsDetailEntity
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser
import rxhttp.toParser

class FiftyHomeViewModel : BaseViewModel() {

    private var snatchPointsList = MutableLiveData<ArrayList<SnatchPointsListEntity>>()
    private var snatchPointsLike = MutableLiveData<Any>()
    private var snatchPointsDetail = MutableLiveData<SnatchPointsDetailEntity>()
    private var pendingResult = MutableLiveData<Any>()

    /**
     * Returns the mutable holder itself, so the requests in this view model and outside callers
     * share one instance.
     */
    fun getSnatchPointsDetailData() = snatchPointsDetail

    // 积分详情
    fun getSnatchPointsDetail(productId: String) {
        rxHttpRequest() {
            onRequest {
                getSnatchPointsDetailData().value =
                    RxHttp.get("snatch-points/detail").add("productId", productId)
                        .toParser(SnatchPointsDetailType()).await()
            }
            tag = "snatch-points/detail"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    class SnatchPointsDetailType : ResponseParser<SnatchPointsDetailEntity>()

    fun getSnatchPointsLikeData() = snatchPointsLike

    // 积分点赞
    fun snatchPointsLike(productId: String, type: String) {
        rxHttpRequest() {
            onRequest {
                // productId and type are sent in a JSON body, and the parsed response is kept as
                // Any.
                getSnatchPointsLikeData().value =
                    RxHttp.postJson("snatch-points/like")
                        .add("productId", productId)
                        .add("type", type)
                        .toParser(SnatchPointsLikeType())
                        .await()
            }
            tag = "snatch-points/like"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    class SnatchPointsLikeType : ResponseParser<Any>()


    fun getSnatchPointsListData() = snatchPointsList

    // 积分列表
    fun getSnatchPointsList() {
        rxHttpRequest() {
            onRequest {
                getSnatchPointsListData().value =
                    RxHttp.get("snatch-points/index").toParser(SnatchPointsListType()).await()
            }
            tag = "snatch-points/index"
            // The list uses LOADING_XML, while the detail and like requests use LOADING_DIALOG.
            loadingType = LoadingType.LOADING_XML
        }
    }

    class SnatchPointsListType : ResponseParser<ArrayList<SnatchPointsListEntity>>()

}
