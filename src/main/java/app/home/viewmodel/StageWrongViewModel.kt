/*
 * Posts stage-wrong-question queries and question-basket edits to the server, and publishes each
 * parsed reply into its own MutableLiveData for the screen to observe. Every method builds its
 * request inside rxHttpRequest or rxHttpRequestCallBack. It awaits the reply through a
 * ResponseParser subclass that fixes the reply type, and sets the LiveData inside onRequest; tag
 * and loadingType are set on the same block. The page field carries paging state for the topic
 * list across calls. Basket edits also mark the basket as changed on AppContext.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.toParser
import app.extensions.rxHttpRequest
import app.extensions.rxHttpRequestCallBack
import app.extensions.toJson2
import parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.entity.StageKnowledgeBody
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BaseListEntity
import com.alnevel.library.net.entity.stage.StageBasketRootEntity
import com.alnevel.library.net.entity.stage.StageKnowledgeEntity
import com.alnevel.library.net.entity.stage.StageTopicContentEntity
import com.alnevel.library.net.entity.stage.StageTrainingPlanEntity
import com.alnevel.library.net.entity.stage.StageWrongTopicItemEntity
import kotlinx.coroutines.delay

class StageWrongViewModel : BaseViewModel() {

    val stageKnowledgeLiveData = MutableLiveData<StageKnowledgeEntity>()
    val topicContentLiveData = MutableLiveData<BaseListEntity<StageTopicContentEntity>>()
    val trainingPlanLiveData = MutableLiveData<StageTrainingPlanEntity>()
    val basketLiveData = MutableLiveData<StageBasketRootEntity>()
    val examIdsLiveData = MutableLiveData<ArrayList<String>>()
    val subjectIdLiveData = MutableLiveData<String>()
    /**
     * Next page to request for the topic list. A refresh resets it to 1, and it is incremented
     * only after a reply has been published, so a call that fails before that point leaves it
     * unchanged.
     */
    private var page = 1
    private var selectedTopicLiveData = MutableLiveData<StageTopicContentEntity>()

    fun getStageWrongKnowledgeData(
        subjectId: String,
        semesterId: String,
        minRage: String,
        maxRage: String,
        count: String,
        methodCount: String,
        methodIds: ArrayList<String>
    ) {
        // subjectId must be numeric text, since toInt throws on anything else. This body carries
        // no page, unlike the one in getStageSelectTopicData.
        val body = StageKnowledgeBody(
            subjectId.toInt(),
            semesterId,
            minRage,
            maxRage,
            count,
            methodCount,
            methodIds
        )

        rxHttpRequest {

            onRequest {
                // The body is serialized with toJson2 and its fields are added to the JSON post,
                // with the reply parsed as a StageKnowledgeEntity.
                val entity = RxHttp.postJson("wrong/summary-stage-wrong")
                    .addAll(body.toJson2())
                    .toParser(StageWrongKnowledgeTypeToken())
                    .await()
                stageKnowledgeLiveData.value = entity

            }

            tag = "wrong/summary-stage-wrong"
            loadingType = LoadingType.LOADING_DIALOG

        }
    }

    fun getStageSelectTopicData(
        subjectId: String,
        semesterId: String,
        minRage: String,
        maxRage: String,
        count: String,
        methodCount: String,
        methodIds: ArrayList<String>,
        isRefresh: Boolean,
        firstKey: Boolean = false
    ) {
        // A refresh restarts at page 1. Otherwise the current counter is sent, so after two
        // successful loads the next call asks for page 3.
        if (isRefresh) {
            page = 1
        }

        // Same fields as the summary request, plus the page, so the same endpoint returns a paged
        // topic list.
        val body = StageKnowledgeBody(
            subjectId.toInt(),
            semesterId,
            minRage,
            maxRage,
            count,
            methodCount,
            methodIds,
            page
        )

        rxHttpRequest {
            onRequest {
                val entity = RxHttp.postJson("wrong/summary-stage-wrong")
                    .addAll(body.toJson2())
                    .toParser(StageSelectTopicTypeToken())
                    .await()

                // Publishing happens before the increment, so observers receive the page that was
                // just requested.
                topicContentLiveData.value = entity
                page++
            }
            // Caching is enabled only for refreshes, and the loading dialog appears only when
            // firstKey is true; otherwise the load runs with no indicator.
            cacheEnabled = isRefresh
            tag = "wrong/summary-stage-wrong"
            loadingType = if (firstKey) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        }
    }

    fun getStageSummaryStagePlan(
        examId: ArrayList<String>,
        semesterId: String,
        subjectId: String,
        topicId: String,
        position: Int
    ) {
        rxHttpRequest {
            onRequest {
                val entity = RxHttp.postJson("improve/summary-stage-plan")
                    .add("examId", examId)
                    .add("semesterId", semesterId)
                    .add("subjectId", subjectId)
                    .add("topicId", topicId)
                    .toParser(StageSummaryPlanTypeToken())
                    .await()
                // The caller's row position is stamped onto the parsed plan, so the observer of
                // trainingPlanLiveData can tell which topic it belongs to. The same position is
                // also set as data on the request block.
                entity.trainingTopicPosition = position
                trainingPlanLiveData.value = entity
            }
            data = position
            tag = "improve/summary-stage-plan"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /// 编辑试题框
    fun editBasketDataBack(
        subjectId: String,
        topicIds: ArrayList<String>,
        type: Int
    ): MutableLiveData<ArrayList<String>>? {
        // Returns whatever LiveData rxHttpRequestCallBack hands back, which may be null. On
        // success, that block's liveData, if present, receives the edited topic ids.
        return rxHttpRequestCallBack {
            onRequest {
                RxHttp.postJson("exam/edit-basket")
                    .add("subjectId", subjectId)
                    .add("topicIds", topicIds)
                    .add("type", type)
                    .add("isApp", true)
                    .toParser(EditBasketBackTypeToken())
                    .await()

                liveData?.value = topicIds
                // Set only after the edit request has completed, so a failed edit leaves the flag
                // untouched.
                AppContext.getInstance().setBasketChanged(true)
            }
            tag = "exam/edit-basket"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }


    /// 编辑试题框
    fun editBasketData(subjectId: String, topicIds: ArrayList<String>, type: Int) {
        rxHttpRequest {
            onRequest {
                RxHttp.postJson("exam/edit-basket")
                    .add("subjectId", subjectId)
                    .add("topicIds", topicIds)
                    .add("type", type)
                    .add("isApp", true)
                    .toParser(EditBasketTypeToken())
                    .await()
                // Same edit request as editBasketDataBack, but the edited ids are published
                // through examIdsLiveData instead of a returned LiveData.
                examIdsLiveData.value = topicIds
                AppContext.getInstance().setBasketChanged(true)
            }
            tag = "exam/edit-basket"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /// <summary>
    /// 查询试题篮信息
    /// </summary>
    fun loadBasketData(subjectId: String, visible: Boolean = true) {
        rxHttpRequest {
            onRequest {
                // Suspends for 2000 ms before the basket is requested, so every call is delayed by
                // at least two seconds.
                delay(2000)
                val baseListEntity = RxHttp.postJson("exam/view-basket-app")
                    .add("subjectId", subjectId)
                    .toParser(GetBasketDataTypeToken())
                    .await()
                basketLiveData.value = baseListEntity
            }
            tag = "exam/view-basket-app"
            // When visible is false, the basket loads with no loading indicator.
            loadingType = if (visible) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    /// <summary>
    /// 下载试题篮
    /// </summary>
    fun downloadBasketPaper(subjectId: String, topicData: ArrayList<StageWrongTopicItemEntity>) {
        rxHttpRequest {
            onRequest {
                // The parsed String reply from the download endpoint is what gets published to
                // subjectIdLiveData.
                subjectIdLiveData.value = RxHttp.postJson("exam/download-basket-app")
                    .add("subjectId", subjectId)
                    .add("topicData", topicData)
                    .toParser(DownloadBasketTypeToken())
                    .await()

            }
            tag = "exam/download-basket-app"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each of these empty subclasses only fixes the generic reply type that toParser uses to parse
     * its endpoint's response.
     */
    class StageWrongKnowledgeTypeToken : ResponseParser<StageKnowledgeEntity>()

    class StageSelectTopicTypeToken : ResponseParser<BaseListEntity<StageTopicContentEntity>>()

    class StageSummaryPlanTypeToken : ResponseParser<StageTrainingPlanEntity>()

    class GetBasketDataTypeToken : ResponseParser<StageBasketRootEntity>()

    class DownloadBasketTypeToken : ResponseParser<String>()

    /**
     * Parsed as Any because the edit reply's content is never read; only completion matters.
     */
    class EditBasketTypeToken : ResponseParser<Any>()

    class EditBasketBackTypeToken : ResponseParser<Any>()

}
