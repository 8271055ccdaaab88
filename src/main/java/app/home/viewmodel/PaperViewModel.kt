/*
 * Holds the exam screen data as LiveData fields and fills each one from its own server request:
 * subjects, paged exam and exam-group lists, exam detail, lost-score chart, per-topic analysis
 * with auto-marking comments, and judgment-log submission. Every public method wraps its call in
 * rxHttpRequest, awaits a parser built from one of the private ResponseParser subclasses at the
 * bottom, and posts the result to the matching field. The two list loaders share a pattern with a
 * private page counter: a refresh resets it to 1, and a successful load advances it, so successive
 * non-refresh calls walk through the pages.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import app.student.loading.LoadingType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity
import com.dratalio.zsyte.student.net.entity.TLSAChartEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BaseListEntity
import com.dratalio.zsyte.student.net.entity.bundle.ExamTopicDetailEventBusEntity
import com.alnevel.library.net.entity.paper.Comments
import com.alnevel.library.net.entity.paper.PaperEntity
import com.alnevel.library.net.entity.paper.ReportAndAnalysisEntity
import com.alnevel.library.net.entity.paper.StatisticsAnalysisEntity
import com.alnevel.library.net.entity.paper.TopicAutoMarkDetail
import rxhttp.wrapper.param.RxHttp
import java.lang.reflect.Type
import livedata.EventLiveData
import parser.ResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser

class PaperViewModel : BaseViewModel() {

    val subjectLiveData = MutableLiveData<SchoolSubjectEntity>()
    /**
     * Page number sent by getExamList. It only advances after a successful post, so a failed
     * request leaves it in place and the same page is asked for again.
     */
    private var examListPage = 1
    /**
     * Page number sent by getExamGroupList, with the same reset and advance rules as examListPage
     * but counted separately.
     */
    private var examGroupPage = 1
    /**
     * Unlike the other results this is an EventLiveData, while the group list below uses a plain
     * MutableLiveData for the same entity type.
     */
    val examListData = EventLiveData<BaseListEntity<PaperEntity>>()
    val examDetailData = MutableLiveData<ReportAndAnalysisEntity>()
    private val examTopicDetailData = MutableLiveData<ExamTopicDetailEventBusEntity>()
    val loseScoreData = MutableLiveData<TLSAChartEntity>()
    val examGroupListData = MutableLiveData<BaseListEntity<PaperEntity>>()
    val topicSumData = MutableLiveData<StatisticsAnalysisEntity>()
    val commentsData = MutableLiveData<Comments>()
    val judgmentLogData = MutableLiveData<Any>()
    var reportAndAnalysis: ReportAndAnalysisEntity? = null

    /**
     * Makes two requests in sequence, the auto-marking comments and then the topic summary. The
     * comments are optional and any failure in them is swallowed, but the summary is required and
     * its failure ends the block.
     */
    fun getAnalysisData(
        examId: String,
        examGroupId: String,
        paperId: String,
        topicId: String,
    ) {
        rxHttpRequest {
            onRequest {
                //获取评语详情
                val list = try {
                    RxHttp.postForm("exam/auto-marking-comments")
                        .add("examGroupId", examGroupId)
                        .add("topicIds", topicId)
                        .toParser(AutoMarkDetailsResultType())
                        .await()
                } catch (e: Throwable) {
                    // A failed comments request becomes null, so the topic-sum request below still
                    // runs.
                    null
                }

                list?.let {
                    // A null or empty result posts nothing to commentsData, which then keeps
                    // whatever value it had before.
                    if (it.isNotEmpty()) {
                        val bean = withContext(Dispatchers.IO) {
                            // Only the first entry is read, even though the request can name
                            // several topic ids. Its comment field is itself a JSON string that is
                            // decoded a second time into Comments.
                            val value = it[0].comment
                            val type: Type = object : TypeToken<Comments?>() {}.type
                            var comments: Comments? = null
                            try {
                                // Malformed JSON is caught here and leaves comments null, so
                                // nothing is posted for that case either.
                                comments = Gson().fromJson(value, type)
                            } catch (e: Exception) {
                            }
                            comments
                        }
                        if (bean != null) {
                            commentsData.postValue(bean)
                        }
                    }
                }
                //分析说明信息
                val result = RxHttp.get("exam/topic-sum")
                    .add("examId", examId)
                    .add("paperId", paperId)
                    .add("topicId", topicId)
                    .toParser(TopicSumResultType())
                    .await()
                // This await has no try, so an error here skips the post and is left to
                // rxHttpRequest's own handling.
                topicSumData.postValue(result)
            }
            loadingType = LoadingType.LOADING_DIALOG
            tag = "exam/topic-sum"
        }
    }

    /**
     * With isRefresh true the page resets to 1 before the request is built. For example, a refresh
     * loads page 1, the next call loads page 2, and so on. The start_date and end_date values are
     * always sent as 0.
     */
    fun getExamGroupList(semesterId: String, isRefresh: Boolean, showLoading: Boolean = false) {
        if (isRefresh) examGroupPage = 1
        rxHttpRequest {
            onRequest {
                val listEntity = RxHttp.get("exam/exam-group-list")
                    .add("page", examGroupPage)
                    .add("start_date", 0)
                    .add("end_date", 0)
                    .add("semesterId", semesterId)
                    .add("limit", 20)
                    .toParser(ExamGroupListResultType())
                    .await()
                examGroupListData.postValue(listEntity)
                // Advanced only after the list is posted, so the next non-refresh call fetches the
                // following page.
                examGroupPage++
            }
            tag = "exam/exam-group-list"
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            // cacheEnabled follows isRefresh, so only first-page loads set it.
            cacheEnabled = isRefresh
        }
    }

    fun getAllSubject() {
        rxHttpRequest {
            onRequest {
                // Posted as a JSON body, unlike the form and GET requests elsewhere in this class.
                val result = RxHttp.postJson("school-subject/get-subject")
                    .add("flag", "0")
                    .toParser(GetAllSubjectResultType())
                    .await()
                subjectLiveData.postValue(result)
            }
            tag = "school-subject/get-subject"
            loadingType = LoadingType.LOADING_XML
        }
    }

    /**
     * Same paging scheme as getExamGroupList, but it uses examListPage and also filters by
     * subjectId, with 20 items per page.
     */
    fun getExamList(semesterId: String, subjectId: String, isRefresh: Boolean, showLoading: Boolean = false) {
        if (isRefresh) {
            examListPage = 1
        }
        rxHttpRequest {
            onRequest {
                //考试列表
                val listEntity = RxHttp.get("exam/exam-list")
                    .add("page", examListPage)
                    .add("semesterId", semesterId)
                    .add("subjectId", subjectId)
                    .add("isApp", 1)
                    .add("limit", 20)
                    .toParser(ExamListResultType())
                    .await()
                examListData.postValue(listEntity)
                // Incremented after the post. If the request throws, the page stays put and the
                // next call retries it.
                examListPage++
            }
            tag = "exam/exam-list"
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    /**
     * Fetches one exam's report into examDetailData. Unlike the list loaders, the loading style
     * here comes only from the caller's flag.
     */
    fun getExamDetail(examId: String, showLoading: Boolean) {
        rxHttpRequest {
            onRequest {
                val reportAndAnalysisEntity = RxHttp.get("exam/exam-detail-app")
                    .add("examId", examId)
                    .add("isTopicNo", 0)
                    .toParser(ExamDetailResultType())
                    .await()
                examDetailData.postValue(reportAndAnalysisEntity)
            }
            tag = "exam/exam-detail-app"
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    /**
     * 获取失分数据
     */
    fun getLoseScore(examId: String) {
        rxHttpRequest {
            onRequest {
                // Result goes to loseScoreData, shown with a dialog-style loading indicator.
                val loseScoreEntity = RxHttp.get("exam/lost-score")
                    .add("examId", examId)
                    .toParser(LoseScoreResultType())
                    .await()
                loseScoreData.postValue(loseScoreEntity)
            }
            tag = "exam/lost-score"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * 添加学生申请判分日志
     */
    fun addJudgmentLog(paperId: String, topicId: String, remark: String) {
        rxHttpRequest {
            onRequest {
                // Sent as a GET, so paperId, topicId and the free-text remark all travel as query
                // parameters. The untyped response is posted as is.
                val any = RxHttp.get("student-apply-judgment-log/add-judgment-log")
                    .add("paperId", paperId)
                    .add("topicId", topicId)
                    .add("remark", remark)
                    .toParser(AddJudgmentLogResultType())
                    .await()
                judgmentLogData.postValue(any)
            }
            tag = "student-apply-judgment-log/add-judgment-log"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each subclass pins the generic type that toParser uses to decode the response body, so one
     * class exists for each result type. The exam list and the group list decode to the same
     * entity type but still use separate classes.
     */
    private class GetAllSubjectResultType : ResponseParser<SchoolSubjectEntity>()
    private class ExamListResultType : ResponseParser<BaseListEntity<PaperEntity>>()
    private class ExamGroupListResultType : ResponseParser<BaseListEntity<PaperEntity>>()
    private class ExamDetailResultType : ResponseParser<ReportAndAnalysisEntity>()
    private class LoseScoreResultType : ResponseParser<TLSAChartEntity>()
    private class TopicSumResultType : ResponseParser<StatisticsAnalysisEntity>()
    private class AutoMarkDetailsResultType : ResponseParser<List<TopicAutoMarkDetail>>()
    private class AddJudgmentLogResultType : ResponseParser<Any>()

}
