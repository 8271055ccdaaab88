/*
 * A ViewModel that loads a homework paper's topics, submits single answers, submits the whole work
 * and asks for a review. Each call runs an rxHttpRequest whose onRequest block awaits a parsed
 * response and posts it to its own LiveData, which views read through the getters at the end.
 * postValue is used, so results may be posted from background threads. Text and image answers both
 * go through postSubmitAnswer, which differs only in which form fields it sends.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.bundle.WorkSubmitStatusEntity
import com.alnevel.library.net.entity.paper.HomeWorkSubmitEntity
import com.alnevel.library.net.entity.paper.HomeWorkTopicListEntity
import app.extensions.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import app.student.loading.LoadingType
import parser.ResponseParser
import rxhttp.toParser

class HomeWorkViewModel: BaseViewModel() {

    private var topicListLiveData = MutableLiveData<HomeWorkTopicListEntity>()
    private var submitStatusLiveData = MutableLiveData<WorkSubmitStatusEntity>()
    private var submitResultLiveData = MutableLiveData<HomeWorkSubmitEntity>()
    /**
     * Typed as Any, since the submit-work response is parsed without a concrete entity.
     */
    private var submitWorkResultLiveData = MutableLiveData<Any>()

    fun loadTopic(examId : String, paperId : String, isCacheEnabled: Boolean, isShowLoading: Boolean) {
        rxHttpRequest {
            onRequest {
                topicListLiveData.postValue(RxHttp.get("work/get-topic")
                    .add("examId", examId)
                    .add("paperId", paperId)
                    .toParser(object : ResponseParser<HomeWorkTopicListEntity>() {})
                    .await())
            }
            tag = "work/get-topic"
            // Only a shown loading indicator uses LOADING_XML; otherwise LOADING_NULL is passed.
            loadingType = if (isShowLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            cacheEnabled = isCacheEnabled
        }
    }

    fun submitTextAnswer(examId: String, paperId: String, topicId: String,
                         topicType: String, studentAnswer : String, statusEntity: WorkSubmitStatusEntity){
        // The image fields get an empty string and an empty list, and isTextAnswer is true, so
        // only student_answer is sent of the three.
        postSubmitAnswer(examId, paperId, topicId,topicType,studentAnswer, "", arrayListOf(), true,statusEntity)
    }

    fun submitImageAnswer(examId: String, paperId: String, topicId: String,
                          topicType: String, image : String, imageArr : ArrayList<String>, statusEntity: WorkSubmitStatusEntity){
        // The mirror of submitTextAnswer: the text is empty and isTextAnswer is false, so only
        // image and imageArr are sent.
        postSubmitAnswer(examId, paperId, topicId,topicType,"", image,imageArr, false,statusEntity)
    }

    fun submitWorkReview(paperId: String){
        rxHttpRequest {
            onRequest {
                submitResultLiveData.postValue(RxHttp.get("work/submit-work-review")
                    .add("paperId", paperId)
                    .toParser(object : ResponseParser<HomeWorkSubmitEntity>() {})
                    .await())
            }
            tag = "work/submit-work-review"
            loadingType = LoadingType.LOADING_XML
        }
    }

    /**
     * Shared by both answer variants; statusEntity is not sent to the server but echoed to
     * observers once the request returns.
     */
    private fun postSubmitAnswer(examId : String,
                                 paperId : String,
                                 topicId : String,
                                 topicType : String,
                                 textAnswer : String,
                                 imageUrl : String,
                                 imageArr : ArrayList<String>,
                                 isTextAnswer: Boolean, statusEntity: WorkSubmitStatusEntity){

        rxHttpRequest {
            onRequest {
                // Text answers send student_answer; image answers send image and imageArr instead
                RxHttp.postForm("work/submit-answer")
                    .add("examId", examId)
                    .add("paperId", paperId)
                    .add("topicId", topicId)
                    .add("topicType", topicType)
                    .add("student_answer", textAnswer, isTextAnswer)
                    .add("image", imageUrl, isTextAnswer.not())
                    .add("imageArr", imageArr, isTextAnswer.not())
                    .add("isNew", "1")
                    .toParser(object : ResponseParser<Any>() {})
                    .await()
                // This runs only after await returns. If the request throws, the line is skipped
                // and observers of getSubmitStatus receive nothing for this answer. The value
                // posted is the caller's entity, not the server's reply.
                submitStatusLiveData.postValue(statusEntity)
            }
            tag = "work/submit-answer"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun submitWork(examId: String, paperId: String, isExpireSubmit: Int){
        rxHttpRequest {
            onRequest {
                // isConfirm is always "1", while isExpireSubmit comes from the caller as an Int.
                submitWorkResultLiveData.postValue(RxHttp.postForm("work/submit-work")
                    .add("examId", examId)
                    .add("paperId", paperId)
                    .add("isConfirm", "1")
                    .add("isExpireSubmit", isExpireSubmit)
                    .toParser(object : ResponseParser<Any>() {})
                    .await())
            }
            tag = "work/submit-work"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each getter returns the MutableLiveData itself, so any holder can also post to it.
     */
    fun getTopicList() : MutableLiveData<HomeWorkTopicListEntity> = topicListLiveData

    fun getSubmitStatus() = submitStatusLiveData

    fun getSubmitResult() = submitResultLiveData

    fun getSubmitWorkResult() = submitWorkResultLiveData
}
