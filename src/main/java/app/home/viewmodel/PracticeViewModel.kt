/*
 * Sends the practice screen's network requests and publishes each parsed response on its own
 * LiveData for the UI to observe. Every method wraps one RxHttp call in rxHttpRequest, passing the
 * request block, a tag and a loading type. Each LiveData value is assigned only after await
 * returns a parsed result. The practice list keeps a page counter between calls, so the order of
 * refresh and load-more calls decides which page is fetched.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity
import com.dratalio.zsyte.student.net.entity.LiveLessonEntity
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeTopicEntity
import com.dratalio.zsyte.student.net.entity.LivePracticeListEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BaseListEntity
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser as TypeToken
import rxhttp.toParser

class PracticeViewModel : BaseViewModel() {

    // Next page to request; reset to 1 on refresh
    private var pageIndex = 1

    val practiceList = MutableLiveData<BaseListEntity<LivePracticeListEntity.DataBean>>()

    val courseCount = MutableLiveData<LiveLessonEntity>()

    val mathTopics = MutableLiveData<ArrayList<LiveMathPracticeTopicEntity>>()

    val englishTopics = MutableLiveData<ArrayList<LiveEnglishPracticeTopicEntity>>()

    /**
     * Typed as Any because the save response is parsed with TypeToken<Any>, so observers get
     * whatever the parser produces rather than a specific entity.
     */
    val answerResult = MutableLiveData<Any>()

    /**
     * All five values are posted as JSON body fields, and the parsed reply replaces answerResult.
     */
    fun saveAnswer(practiceId: String, topicId: String, answer: String, originAnswer: String, subjectId: String){
        rxHttpRequest {
            onRequest {
                // The anonymous subclass keeps the generic type for response parsing
                answerResult.value = RxHttp
                        .postJson("course-practice/save-answer")
                        .add("practiceId", practiceId)
                        .add("topicId", topicId)
                        .add("answer", answer)
                        .add("originAnswer", originAnswer)
                        .add("subjectId", subjectId)
                        .toParser(object : TypeToken<Any>() {})
                        .await()
            }
            tag = "course-practice/save-answer"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Both topic loaders take the same arguments but post to different paths and parse into
     * different entity lists.
     */
    fun getEnglishPracticeTopic(practiceId: String, subjectId: String){
        rxHttpRequest {
            onRequest {
                englishTopics.value = RxHttp
                        .postJson("course-practice/practice-topic-english")
                        .add("practiceId", practiceId)
                        .add("subjectId", subjectId)
                        .toParser(object : TypeToken<ArrayList<LiveEnglishPracticeTopicEntity>>() {})
                        .await()
            }
            // The English and math topic requests share this tag even though their paths differ.
            tag = "course-practice/practice-topic"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun getMathPracticeTopic(practiceId: String, subjectId: String){
        rxHttpRequest {
            onRequest {
                mathTopics.value = RxHttp
                        .postJson("course-practice/practice-topic")
                        .add("practiceId", practiceId)
                        .add("subjectId", subjectId)
                        .toParser(object : TypeToken<ArrayList<LiveMathPracticeTopicEntity>>() {})
                        .await()
            }
            tag = "course-practice/practice-topic"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Example: with refresh true, pageIndex becomes 1 and page 1 is requested; after a successful
     * reply it is 2, so the next call with refresh false requests page 2.
     */
    fun getCoursePracticeList(type: Int, status: Int, refresh: Boolean, showLoading: Boolean = false){
        if (refresh){
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest {
                practiceList.value = RxHttp
                        .postJson("course-practice/practice-list")
                        .add("type", type)
                        .add("status", status)
                        .add("page", pageIndex)
                        .toParser(object : TypeToken<BaseListEntity<LivePracticeListEntity.DataBean>>() {})
                        .await()
                // Runs after await, so if the request throws, the counter is not advanced and a
                // later call asks for the same page again.
                pageIndex++
            }
            tag = "course-practice/practice-list"
            // Load-more calls default to no loading indicator unless showLoading is set.
            loadingType = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            // Caching is enabled only for refresh requests, which always fetch the first page.
            cacheEnabled = refresh
        }
    }


    fun getLiveCourseCount(){
        rxHttpRequest {
            onRequest {
                // Unlike the other requests, this is a GET with no parameters.
                courseCount.value = RxHttp
                        .get("live-course/course-count")
                        .toParser(object : TypeToken<LiveLessonEntity>() {})
                        .await()
            }
            tag = "live-course/course-count"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

}
