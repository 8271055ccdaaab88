/*
 * Fetches a student's wrong-question list page by page, loads the question basket and edits its
 * contents through HTTP requests run by the rxHttpRequest and rxHttpRequestCallBack helpers.
 * Loaded data is posted to the wrongList and basket LiveData for observers. editBasket instead
 * returns the LiveData produced by rxHttpRequestCallBack and posts the submitted topic IDs to it
 * once the server call returns. The page counter is shared across loadWrongList calls.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.isSpecialType
import app.extensions.rxHttpRequest
import app.extensions.rxHttpRequestCallBack
import app.student.loading.LoadingType
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.paper.WrongListExtEntity
import com.alnevel.library.net.entity.stage.StageBasketRootEntity
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import parser.ResponseParser

class WrongViewModel : BaseViewModel() {
    /**
     * Next wrong-list page to request. It is reset to 1 on refresh and advanced only after a page
     * has been posted, so a failed request leaves it unchanged and a retry asks for the same page.
     */
    private var page = 1

    /**
     * 错题列表
     */
    val wrongList: MutableLiveData<WrongListExtEntity<TopicContentEntity>> = MutableLiveData()

    /**
     * 试题篮数据
     */
    var basket = MutableLiveData<StageBasketRootEntity>()
        private set

    fun editBasket(subjectId: Int, topicIds: ArrayList<String>, type: Int): MutableLiveData<ArrayList<String>>? {
        // Any subject that isSpecialType flags is sent as 3. For example, a flagged subjectId of 7
        // is submitted as "3". loadBasketData applies the same rule.
        var sid = subjectId
        // 特殊类型的学科按 3 提交
        if (isSpecialType(subjectId.toString())) {
            sid = 3
        }
        val sidStr = sid.toString()
        return rxHttpRequestCallBack {
            onRequest {
                RxHttp.postJson("exam/edit-basket")
                    .add("subjectId", sidStr)
                    .add("topicIds", topicIds)
                    .add("type", type)
                    .add("isApp", true)
                    .toParser(EditBasketResponse()).await()
                // This runs only after await returns without throwing, so observers receive the
                // IDs and the basket is flagged as changed only when the edit succeeds.
                liveData?.postValue(topicIds)
                AppContext.getInstance().setBasketChanged(true)
            }
            loadingType = LoadingType.LOADING_DIALOG
            tag = "exam/edit-basket"
        }
    }

    fun loadBasketData(subjectId: Int) {
        var subjectIdStr = subjectId.toString()
        if (isSpecialType(subjectIdStr)) {
            subjectIdStr = "3"
        }
        rxHttpRequest {
            onRequest {
                basket.postValue(
                    RxHttp.postJson("exam/view-basket-app")
                        .add("subjectId", subjectIdStr)
                        .toParser(BasketDataResponse()).await()
                )
            }
            loadingType = LoadingType.LOADING_NULL
            tag = "exam/view-basket-app"
        }
    }

    fun loadWrongList(
        showLoading: Boolean, refresh: Boolean, semesterId: String?, examId: String?,
        subjectId: String?, isMester: Int?, wrongAnalys: String?
    ) {
        // Without refresh, the request continues from the page left by the previous successful
        // call.
        if (refresh) page = 1
        rxHttpRequest {
            onRequest {
                val httpRequest = RxHttp.get("wrong/wrong-note")
                httpRequest.add("page", page)
                httpRequest.add("isApp", 1)
                // Filters that are null are left out of the query rather than sent as empty
                // values.
                if (semesterId != null) httpRequest.add("semesterId", semesterId)
                if (examId != null) httpRequest.add("examId", examId)
                isMester?.let { httpRequest.add("isMester", it) }
                if (subjectId != null) httpRequest.add("subjectId", subjectId)
                if (wrongAnalys != null) httpRequest.add("wrongAnalys", wrongAnalys)
                wrongList.postValue(httpRequest.toParser(WrongListResponse()).await())
                page++
            }
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "wrong/wrong-note"
            // Only refresh requests set cacheEnabled.
            cacheEnabled = refresh
        }
    }

    private class BasketDataResponse : ResponseParser<StageBasketRootEntity>()

    private class WrongListResponse : ResponseParser<WrongListExtEntity<TopicContentEntity>>()

    /**
     * The response body is parsed as Any and discarded, because only success matters here.
     */
    private class EditBasketResponse: ResponseParser<Any>()
}
