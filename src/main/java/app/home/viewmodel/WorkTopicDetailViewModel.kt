/*
 * Submits a student's answer to one of three form POST endpoints and, once the awaited request
 * returns, posts that same answer to a LiveData shared by all three methods. The endpoint path
 * doubles as the request tag, and each request asks for a loading dialog.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.HomeWorkTopicListEntity
import app.extensions.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import app.student.loading.LoadingType
import parser.ResponseParser
import rxhttp.toParser

class WorkTopicDetailViewModel : BaseViewModel() {
    /**
     * Holds the answer string just submitted, not a server response; postValue is used, so it can
     * be set off the main thread.
     */
    private val submitResult = MutableLiveData<String>()
    private val topicList = MutableLiveData<HomeWorkTopicListEntity>()

    fun getSubmitResult() = submitResult

    /**
     * postValue runs only after await returns, so a request that throws leaves submitResult
     * unchanged.
     */
    fun practiceHolidaySubmit(paperId: String, topicId: String, stuAnswer: String) {
        val tag = "practice/practice-holiday-answer"
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm(tag).add("paperId", paperId).add("topicId", topicId).add("stuAnswer", stuAnswer).toParser<Any>(object : ResponseParser<Any>() {}).await()
                getSubmitResult().postValue(stuAnswer)
            }
            // Same string as the URL path, so each request is tagged by its endpoint.
            this.tag = tag
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun practiceIntelSubmit(chapterId: String, type: String, topicId: String, stuAnswer: String) {
        val tag = "practice/practice-intel-answer"
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm(tag).add("chapterId", chapterId).add("type", type).add("topicId", topicId).add("stuAnswer", stuAnswer).toParser<Any>(object : ResponseParser<Any>() {}).await()
                getSubmitResult().postValue(stuAnswer)
            }
            this.tag = tag
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Unlike the other two, this parses the response as String and sends the answer under the
     * field name answer.
     */
    fun snatchPointsSubmit(productId: String, topicId: String, answer: String) {
        val tag = "snatch-points/submit"
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm(tag).add("productId", productId).add("topicId", topicId).add("answer", answer).toParser<String>(object : ResponseParser<String>() {}).await()
                getSubmitResult().postValue(answer)
            }
            this.tag = tag
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
