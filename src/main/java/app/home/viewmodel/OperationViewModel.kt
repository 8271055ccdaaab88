/*
 * Loads homework type lists, homework lists, holiday and intel practice lists and homework
 * submissions through rxHttpRequest blocks, posting each parsed response into its own LiveData,
 * which callers read through the matching getters. Both paged loaders share one page counter: a
 * refresh resets it to 1, and each completed load advances it. Every request is tagged with its
 * path, and the loading style follows showLoading.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.entity.HolidayWorkEntity
import com.dratalio.zsyte.student.net.entity.HomeTypeListEntity
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BaseListEntity
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser
import rxhttp.toParser

class OperationViewModel : BaseViewModel() {

    /**
     * Shared by getHomeWorkList and practiceHolidayOrIntelList, so loading one list without a
     * refresh continues from the page the other left off.
     */
    private var page = 1

    private val homeTypes: MutableLiveData<ArrayList<HomeTypeListEntity>> = MutableLiveData()
    private val holidayWorks: MutableLiveData<BaseListEntity<HolidayWorkEntity.DataBean>> = MutableLiveData()
    private val intelWorks: MutableLiveData<BaseListEntity<HolidayWorkEntity.DataBean>> = MutableLiveData()
    private val homeWorks: MutableLiveData<BaseListEntity<HomeWorkTabChildEntity.DataBean>> = MutableLiveData()
    private val submitResult: MutableLiveData<Any> = MutableLiveData()

    fun getHomeType(isRefresh: Boolean, showLoading: Boolean = false) {
        rxHttpRequest {
            onRequest {
                // postValue hands the result to observers on the main thread, whatever thread
                // onRequest runs on.
                homeTypes.postValue(RxHttp.get("work/work-type-list")
                    .toParser(object : ResponseParser<ArrayList<HomeTypeListEntity>>() {}).await())
            }
            tag = "work/work-type-list"
            loadingType = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            // Caching is switched on only for refresh loads.
            cacheEnabled = isRefresh
        }
    }

    fun getHomeTypes() = homeTypes

    fun getHomeWorkList(workType: Int, workStatus: Int, isRefresh: Boolean, showLoading: Boolean = false) {
        if (isRefresh) {
            // Only a refresh resets paging; later calls request whatever page the shared counter
            // holds.
            page = 1
        }
        rxHttpRequest {
            onRequest {
                homeWorks.postValue(RxHttp.get("work/work-list")
                    .add("workType", workType)
                    .add("workStatus", workStatus)
                    .add("isNew", 1)
                    .add("isAllSubject", 1)
                    .add("page", page)
                    .add("limit", 20)
                    .toParser(object : ResponseParser<BaseListEntity<HomeWorkTabChildEntity.DataBean>>() {}).await())
                // The page only advances once the current one has loaded
                page++
            }
            tag = "work/work-list"
            loadingType = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    fun getHomeWorks() = homeWorks

    fun getHolidayWorks() = holidayWorks

    fun getIntelWorks() = intelWorks

    fun getSubmitResult() = submitResult

    fun practiceHolidayOrIntelList(type: Int, isRefresh: Boolean, showLoading: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        // A type of 1 selects the holiday endpoint and holidayWorks; any other value selects the
        // intel endpoint and intelWorks.
        val requestUrl = if (type == 1) "practice/practice-holiday-list" else "practice/practice-intel-list"
        rxHttpRequest {
            onRequest {
                (if (type == 1) holidayWorks else intelWorks).postValue(RxHttp.get(requestUrl)
                    .add("page", page)
                    .add("limit", 20)
                    .toParser(object : ResponseParser<BaseListEntity<HolidayWorkEntity.DataBean>>() {}).await())
                // After a refresh loads page 1 the counter becomes 2, so the next non-refresh call
                // requests page 2 with a limit of 20.
                page++
            }
            tag = requestUrl
            loadingType = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            cacheEnabled = isRefresh
        }
    }

    fun submitHomeWork(paperId: String, examId: String, isExpireSubmit: Int) {
        rxHttpRequest {
            onRequest {
                // The response is parsed as Any and posted as is, so observers learn that the
                // submission completed rather than receiving a typed result.
                submitResult.postValue(RxHttp.postForm("work/submit-work")
                    .add("paperId", paperId)
                    .add("examId", examId)
                    .add("isExpireSubmit", isExpireSubmit)
                    .add("isConfirm", 1)
                    .toParser(object : ResponseParser<Any>() {}).await())
            }
            tag = "work/submit-work"
            // Always shows the loading dialog and leaves cacheEnabled unset, unlike the list
            // loaders.
            loadingType = LoadingType.LOADING_DIALOG
        }
    }
}
