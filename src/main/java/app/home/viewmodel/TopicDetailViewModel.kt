/*
 * Loads and submits exercise data over HTTP: wrong-topic notes, improvement plans and their
 * answers, homework, holiday and unit practice, the subject list and the topic basket. Each result
 * goes to its own MutableLiveData for the screens to observe. Every public method builds an
 * rxHttpRequest block that sets an onRequest body, a tag, a loading type and sometimes
 * cacheEnabled; the body awaits an RxHttp call parsed by ResponseParser and then calls postValue.
 * Paged lists keep their counters in this view model: page is shared by three list loaders, and
 * pageMode1 to pageMode3 serve the filter list. A refresh resets a counter to 1, and a successful
 * load advances it.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.isSpecialType
import app.extensions.rxHttpRequest
import app.extensions.rxHttpRequestCallBack
import parser.ResponseParser
import app.student.loading.LoadingType
import utils.AppUtils
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BaseListEntity
import com.alnevel.library.net.entity.ImprovePlanDetailEntity
import com.alnevel.library.net.entity.WrongTopicDetailEntity
import com.alnevel.library.net.entity.paper.HomeWorkTopicListEntity
import com.alnevel.library.net.entity.paper.ImprovePlanListEntity
import com.alnevel.library.net.entity.paper.PracticeHolidayEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.paper.WrongListExtEntity
import com.alnevel.library.net.entity.paper.WrongTopicBookListEntity
import com.alnevel.library.net.entity.stage.StageBasketRootEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TopicDetailViewModel : BaseViewModel() {

    private var improvePlanList = MutableLiveData<ImprovePlanListEntity>()
    fun getImprovePlanListLiveData() = improvePlanList
    private var improveSubmitResult = MutableLiveData<Any>()
    fun getImproveSubmitResult() = improveSubmitResult
    private var improveTopicDetail = MutableLiveData<ImprovePlanDetailEntity>()
    fun getImproveTopicDetailLiveData() = improveTopicDetail
    private var holidayDetail = MutableLiveData<PracticeHolidayEntity>()
    fun getHolidayDetail() = holidayDetail
    private var unitList = MutableLiveData<PracticeHolidayEntity>()
    fun getUnitListLiveData() = unitList

    /**
     * Shared page counter for getImprovePlanList, getList and getWrongTopicBookList, so a refresh
     * or load in any of them moves the page that the other two will request next.
     */
    private var page = 1
    private var subjectList = MutableLiveData<SchoolSubjectEntity>()  // 所有学段所有学科
    private val wrongList = MutableLiveData<WrongListExtEntity<TopicContentEntity>>()   // 错题
    fun getWrongList() = wrongList
    private var wrongBookList = MutableLiveData<WrongTopicBookListEntity>()  // 错题list
    private var wrongTopicDetail = MutableLiveData<WrongTopicDetailEntity>()
    /**
     * Separate page counters for filter types 1, 2 and 3 of getScreenFilterApp, so paging one
     * filter tab leaves the other tabs where they were.
     */
    private var pageMode1 = 1
    private var pageMode2 = 1
    private var pageMode3 = 1
    private var screenFilterList = MutableLiveData<BaseListEntity<Any>>()

    // 每种筛选类型各自的当前页码
    private fun pageForType(type: Int): Int = when (type) {
        // Any type other than 1, 2 or 3 always requests page 1, because no counter exists for it.
        1 -> pageMode1
        2 -> pageMode2
        3 -> pageMode3
        else -> 1
    }

    // ==================== 筛选列表（错题本 / 提升计划） ====================

    fun getScreenFilterApp(
        isWrongNote: Boolean,
        type: Int,
        isRefresh: Boolean,
        showLoading: Boolean = false,
    ) {
        // Only the counter of the requested type is reset; a type outside 1 to 3 resets nothing.
        if (isRefresh) {
            when (type) {
                1 -> pageMode1 = 1
                2 -> pageMode2 = 1
                3 -> pageMode3 = 1
            }
        }
        // Both branches send the same query (page, type, limit 20) and differ only in the endpoint
        // path, which also becomes the request tag.
        rxHttpRequest {
            val tag: String
            if (isWrongNote) {
                tag = "wrong/wrong-note-app"
                onRequest = {
                    val result = RxHttp.get(tag)
                        .add("page", pageForType(type))
                        .add("type", type)
                        .add("limit", 20)
                        .toParser(object : ResponseParser<BaseListEntity<Any>>() {})
                        .await()
                    result.screenType = type
                    screenFilterList.postValue(result)
                    when (type) {
                        // The counter advances only after postValue has run, so a failed await
                        // leaves it unchanged and a retry asks for the same page. Example: a
                        // refresh for type 2 requests page 1 and leaves pageMode2 at 2, so the
                        // next non-refresh call requests page 2.
                        1 -> pageMode1++
                        2 -> pageMode2++
                        3 -> pageMode3++
                    }
                }
            } else {
                tag = "improve/improve-plan-app"
                onRequest = {
                    val result = RxHttp.get(tag)
                        .add("page", pageForType(type))
                        .add("type", type)
                        .add("limit", 20)
                        .toParser(object : ResponseParser<BaseListEntity<Any>>() {})
                        .await()
                    result.screenType = type
                    screenFilterList.postValue(result)
                    when (type) {
                        1 -> pageMode1++
                        2 -> pageMode2++
                        3 -> pageMode3++
                    }
                }
            }
            // The tag is the endpoint path that the branch above chose.
            this.tag = tag
            loadingType = if(showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            // The cache flag is true only for refresh loads, which always start at page 1.
            cacheEnabled = isRefresh
        }
    }

    fun getScreenFilterList() = screenFilterList

    /**
     * Posts a JSON body with flag "0" and shows the XML loading view every time; the parsed result
     * goes to subjectList.
     */
    fun getAllSubject() {
        rxHttpRequest {
            tag = "school-subject/get-subject"
            loadingType = LoadingType.LOADING_XML
            onRequest = {
                subjectList.postValue(
                    RxHttp.postJson("school-subject/get-subject")
                        .add("flag", "0")
                        .toParser(object : ResponseParser<SchoolSubjectEntity>() {})
                        .await()
                )
            }
        }
    }

    fun getSubjectList() = subjectList

    // ==================== 提升计划 ====================

    fun getImprovePlanList(
        semesterId: String?,
        examId: String?,
        subjectId: String?,
        isRefresh: Boolean,
        showLoading: Boolean,
    ) {
        // A refresh restarts the shared counter, so it also affects the next getList or
        // getWrongTopicBookList call.
        if (isRefresh) page = 1
        rxHttpRequest {
            val tag = "improve/improve-plan"
            // Empty or null semester, exam and subject ids are left out of the query; the third
            // argument of add decides whether the pair is sent. Each page holds 10 items.
            onRequest = {
                RxHttp.get("improve/improve-plan")
                    .add("page", page)
                    .add("semesterId", semesterId, !semesterId.isNullOrEmpty())
                    .add("examId", examId, !examId.isNullOrEmpty())
                    .add("subjectId", subjectId, !subjectId.isNullOrEmpty())
                    .add("isApp", 1)
                    .add("limit", 10)
                    .toParser(object : ResponseParser<ImprovePlanListEntity>() {})
                    .await().let {
                        // The page number is stamped on the result before the counter is
                        // incremented, so observers see 1 for a refresh and a higher value for an
                        // appended page.
                        it.currentPage = page
                        improvePlanList.postValue(it)
                    }
                page++
            }
            this.tag = tag
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    /**
     * The image answer has no option value, so the choice field carries reason as text. The image
     * URL is sent because isChoice is false.
     */
    fun submitImageAnswer(
        planId: String,
        topicId: String,
        reason: Int,
        semesterId: String,
        imgUrl: String,
    ) {
        improveSubmit(planId, topicId, reason.toString(), reason, semesterId, imgUrl, false)
    }

    fun submitChoiceAnswer(
        planId: String,
        topicId: String,
        optionValue: String,
        reason: Int,
        semesterId: String,
    ) {
        // A choice answer passes an empty image URL and isChoice true, so imgUrl is not sent at
        // all.
        improveSubmit(planId, topicId, optionValue, reason, semesterId, "", true)
    }

    /**
     * Shared sender for both answer kinds; reason goes out under the key "type", and the server
     * reply is posted to improveSubmitResult.
     */
    private fun improveSubmit(
        planId: String,
        topicId: String,
        choice: String,
        reason: Int,
        semesterId: String,
        imgUrl: String,
        isChoice: Boolean,
    ) {
        rxHttpRequest {
            val tag = "improve/new-submit-answer"
            this.tag = tag
            // The dialog loading type is used for every submission, whatever the caller wants.
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.postJson(tag).let { request ->
                    request.add("planId", planId)
                    request.add("topicId", topicId)
                    request.add("choice", choice)
                    request.add("type", reason)
                    request.add("semesterId", semesterId)
                    request.add("imgUrl", imgUrl, !isChoice)
                    improveSubmitResult.postValue(request.toParser(object : ResponseParser<Any>() {}).await())
                }
            }
        }
    }

    /**
     * 删除练习答案
     * @param planId 提升计划ID
     * @param topicId 题目ID
     */
    fun improveDeleteAnswer(planId: String, topicId: String) {
        // Deletes an answer with a GET request; the parsed reply is posted to improveDeleteResult.
        rxHttpRequest {
            val tag = "improve/del-answer"
            this.tag = tag
            loadingType = LoadingType.LOADING_DIALOG
            onRequest = {
                RxHttp.get(tag).add("planId", planId).add("topicId", topicId).let {
                    improveDeleteResult.postValue(it.toParser(object : ResponseParser<Any>() {}).await())
                }
            }
        }
    }

    private var improveDeleteResult = MutableLiveData<Any>()
    fun getImproveDeleteResult() = improveDeleteResult

    // ==================== 提升计划详情 ====================

    fun getImproveTopicDetail(topicNo: String, topicMode: String, showLoading: Boolean) {
        rxHttpRequest {
            val tag = "improve/topic-detail"
            onRequest = {
                RxHttp.get("improve/topic-detail")
                    .add("topicNo", topicNo)
                    .add("topicMode", topicMode)
                    .toParser(object : ResponseParser<ImprovePlanDetailEntity>() {})
                    .await().let { improveTopicDetail.postValue(it) }
            }
            this.tag = tag
            // Without showLoading the request falls back to a loading dialog rather than no
            // indicator, so some loading view is always shown.
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_DIALOG
        }
    }

    // ==================== 作业 ====================
    fun getHomeWorkTopicList(examId: String, paperId: String, isRefresh: Boolean, showLoading: Boolean) {
        // isRefresh only sets the cache flag here; this list has no page counter.
        rxHttpRequest {
            val tag = "work/get-topic"
            onRequest = {
                RxHttp.get(tag)
                    .add("examId", examId)
                    .add("paperId", paperId)
                    .toParser(object : ResponseParser<HomeWorkTopicListEntity>() {})
                    .await().let { homeWorkTopicList.postValue(it) }
            }
            this.tag = tag
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    private var homeWorkTopicList = MutableLiveData<HomeWorkTopicListEntity>()
    fun getHomeWorkTopicListLiveData(): MutableLiveData<HomeWorkTopicListEntity> = homeWorkTopicList

    // ==================== 假期练习 ====================
    fun getPracticeHolidayList(paperId: String, isRefresh: Boolean, showLoading: Boolean) {
        // Fetches the holiday practice detail by paper id and posts it to holidayDetail.
        rxHttpRequest {
            val tag = "practice/practice-holiday-detail"
            onRequest = {
                RxHttp.get("practice/practice-holiday-detail")
                    .add("paperId", paperId)
                    .toParser(object : ResponseParser<PracticeHolidayEntity>() {})
                    .await().let { holidayDetail.postValue(it) }
            }
            this.tag = tag
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    // ==================== 单元练习 ====================
    fun getUnitList(chapterId: String, chapterType: Int, isRefresh: Boolean, showLoading: Boolean) {
        // chapterType is sent as "type"; the reply uses the same entity type as the holiday detail
        // but goes to unitList.
        rxHttpRequest {
            val tag = "practice/practice-intel-detail"
            onRequest = {
                RxHttp.get("practice/practice-intel-detail")
                    .add("chapterId", chapterId)
                    .add("type", chapterType)
                    .toParser(object : ResponseParser<PracticeHolidayEntity>() {})
                    .await().let { unitList.postValue(it) }
            }
            this.tag = tag
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    // ==================== 错题 ====================
    fun getList(
        showLoading: Boolean,
        isRefresh: Boolean,
        semesterId: String?,
        examId: String?,
        subjectId: String?,
        isMester: Int?,
        wrongAnalys: String?,
    ) {
        // Uses the shared page counter, the same one that getImprovePlanList and
        // getWrongTopicBookList advance.
        if (isRefresh) page = 1
        rxHttpRequest {
            val tag = "wrong/wrong-note"
            onRequest = {
                RxHttp.get("wrong/wrong-note").let {
                    it.add("page", page)
                    it.add("isApp", 1)
                    // Filters are skipped only when null, so an empty string is still sent.
                    // getWrongTopicBookList, which calls the same endpoint, also skips empty
                    // values.
                    if (semesterId != null) it.add("semesterId", semesterId)
                    if (examId != null) it.add("examId", examId)
                    if (isMester != null) it.add("isMester", isMester)
                    if (subjectId != null) it.add("subjectId", subjectId)
                    if (wrongAnalys != null) it.add("wrongAnalys", wrongAnalys)
                    wrongList.postValue(
                        it.toParser(object : ResponseParser<WrongListExtEntity<TopicContentEntity>>() {})
                            .await()
                    )
                }
                page++
            }
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            this.tag = tag
            cacheEnabled = isRefresh
        }
    }

    /**
     * Calls the same endpoint as getList but with a limit of 10, and always sends isMester. The
     * result is stamped with its page and goes to wrongBookList instead of wrongList.
     */
    fun getWrongTopicBookList(
        semesterId: String?,
        examId: String?,
        mester: Int,
        subjectId: String?,
        wrongAnalys: String?,
        isRefresh: Boolean,
        showLoading: Boolean,
    ) {
        if (isRefresh) page = 1
        rxHttpRequest {
            val tag = "wrong/wrong-note"
            onRequest = {
                RxHttp.get("wrong/wrong-note")
                    .add("page", page)
                    .add("semesterId", semesterId, !semesterId.isNullOrEmpty())
                    .add("examId", examId, !examId.isNullOrEmpty())
                    .add("isMester", mester)
                    .add("subjectId", subjectId, !subjectId.isNullOrEmpty())
                    .add("wrongAnalys", wrongAnalys, !wrongAnalys.isNullOrEmpty())
                    .add("isApp", 1)
                    .add("limit", 10)
                    .toParser(object : ResponseParser<WrongTopicBookListEntity>() {})
                    .await().let {
                        // currentPage holds the page that was just requested, before the shared
                        // counter moves on.
                        it.currentPage = page
                        wrongBookList.postValue(it)
                    }
                page++
            }
            this.tag = tag
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    /**
     * The subject id is replaced by "3" whenever AppUtils.isInvalid rejects it, before the request
     * is built.
     */
    fun getWrongTopicDetail(topicNo: String, subjectId: String, showLoading: Boolean) {
        // 校验不通过时改用学科 3
        val subjectIdNew: String = if (AppUtils.isInvalid(subjectId)) {
            "3"
        } else {
            subjectId
        }
        rxHttpRequest {
            val tag = "wrong/topic-detail"
            onRequest = {
                RxHttp.get("wrong/topic-detail").let {
                    it.add("topicNo", topicNo)
                    // An empty id is left out of the query rather than sent blank.
                    it.add("subjectId", subjectIdNew, subjectIdNew.isNotEmpty())
                    it.toParser(object : ResponseParser<WrongTopicDetailEntity>() {})
                        .await().let { data -> wrongTopicDetail.postValue(data) }
                }
            }
            this.tag = tag
            // As in getImproveTopicDetail, a dialog is shown when showLoading is false.
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_DIALOG
        }
    }

    fun getWrongTopicDetailLiveData() = wrongTopicDetail


    fun getWrongTopicBookListLiveData() = wrongBookList

    /**
     * Sends the grasp and analysis values for one topic with no loading indicator; the reply goes
     * to graspStatusResult.
     */
    fun updateGraspStatus(paperId: String, topicId: String, wrongAnalys: Int, isMester: Int) {
        rxHttpRequest {
            val tag = "wrong/analys-mester"
            onRequest = {
                RxHttp.get("wrong/analys-mester").let {
                    it.add("paperId", paperId)
                    it.add("topicId", topicId)
                    it.add("wrongAnalys", wrongAnalys)
                    it.add("isMester", isMester)
                    it.toParser(object : ResponseParser<Any>() {})
                        .await().let { data -> graspStatusResult.postValue(data) }
                }
            }
            this.tag = tag
            loadingType = LoadingType.LOADING_NULL
        }
    }

    private var graspStatusResult = MutableLiveData<Any>()
    fun getGraspStatusResult() = graspStatusResult

    /**
     * Deletes a note by id behind a loading dialog and posts the reply to deleteNoteResult.
     */
    fun deleteNote(noteId: String) {
        rxHttpRequest {
            val tag = "note/del-note"
            onRequest = {
                RxHttp.get("note/del-note").let {
                    it.add("noteId", noteId)
                    it.toParser(object : ResponseParser<Any>() {})
                        .await().let { data -> deleteNoteResult.postValue(data) }
                }
            }
            this.tag = tag
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    private var deleteNoteResult = MutableLiveData<Any>()
    fun getDeleteNoteResult() = deleteNoteResult

    private var basketData = MutableLiveData<StageBasketRootEntity>()
    fun getBasketDataLiveData() = basketData

    /**
     * Same fallback to subject 3 as getWrongTopicDetail, applied to the number's text form. The id
     * is sent as a string in the JSON body.
     */
    fun getBasketData(subjectId: Int) {
        // 校验不通过时改用学科 3
        val subjectIdNew = if (AppUtils.isInvalid(subjectId.toString())) {
            3
        } else {
            subjectId
        }
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("exam/view-basket-app").let {
                    it.add("subjectId", subjectIdNew.toString())
                    it.toParser(object : ResponseParser<StageBasketRootEntity>() {})
                        .await().let { data -> basketData.postValue(data) }
                }
            }
            tag = "exam/view-basket-app"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    /**
     * Returns the LiveData that rxHttpRequestCallBack provides; the caller observes it to get the
     * edited topic ids back.
     */
    fun editBasketDataBack(subjectId: Int, topicIds: ArrayList<String>, type: Int): MutableLiveData<ArrayList<String>>? {
        // 特殊学科时改用学科 3
        val subIdInt: Int = if (isSpecialType(subjectId.toString())) {
            3
        } else {
            subjectId
        }
        return rxHttpRequestCallBack {
            onRequest = {
                RxHttp.postJson("exam/edit-basket").let {
                    it.add("subjectId", subIdInt.toString())
                    it.add("topicIds", topicIds)
                    it.add("type", type)
                    it.add("isApp", true)
                    // The reply body is not used; awaiting it only makes sure the steps below run
                    // after the server has accepted the edit.
                    it.toParser(object : ResponseParser<Any>() {}).await()
                    // Posts the same topic id list that was sent, and only when the request
                    // succeeded.
                    liveData?.postValue(topicIds)
                    // The basket is flagged as changed in app-wide state after the result is
                    // posted; a failed request flags nothing.
                    AppContext.instance.markBasketChanged(true)
                }
            }
            tag = "exam/edit-basket"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
