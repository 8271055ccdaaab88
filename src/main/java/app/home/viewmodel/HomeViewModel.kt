/*
 * Home-screen view model that sends HTTP requests inside rxHttpRequest blocks and puts each parsed
 * response into a matching MutableLiveData for observers. Each block sets an onRequest body, a tag
 * and a loading style, and the nested ResponseParser subclasses fix the type each response is
 * parsed into. Message paging depends on a private page counter that persists between
 * getMessageList calls. saveLayeredInfo differs from the rest: it hands back the live data created
 * by rxHttpRequestCallBack instead of writing to a field.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cache.UserDataCache
import app.extensions.rxHttpRequest
import app.extensions.rxHttpRequestCallBack
import app.student.loading.LoadingType
import com.dratalio.zsyte.student.net.entity.HomeEntity
import com.dratalio.zsyte.student.net.entity.HomeHolidayWork
import com.dratalio.zsyte.student.net.entity.HomeLayeredEntity
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity
import com.dratalio.zsyte.student.net.entity.LayeredPopupEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BaseListEntity
import com.alnevel.library.net.entity.paper.MessageEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HomeViewModel:BaseViewModel(){

    //考试集合
    val examLiveData = MutableLiveData<HomeEntity>()
    /**
     * Set only by getLayeredInfo; saveLayeredInfo writes its result to the separate live data it
     * returns.
     */
    val layeredLiveData = MutableLiveData<HomeLayeredEntity>()
    /**
     * Typed as Any, these three carry whatever the parser yields, so observers learn mainly that
     * the call completed.
     */
    val compositionRecordLiveData = MutableLiveData<Any>()
    val messageListLiveData = MutableLiveData<BaseListEntity<MessageEntity>>()
    val readMessageLiveData = MutableLiveData<Any>()
    val delMessageLiveData = MutableLiveData<Any>()

    fun delMessage(smId: String) {
        rxHttpRequest {
            onRequest {
                delMessageLiveData.value = RxHttp.get("student-message/del-message")
                        .add("smId", smId)
                        .toParser(DelMessageResponseType())
                        .await()
            }
            tag = "student-message/del-message"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    //记录作文点击
    fun getCompositionRecord() {
        rxHttpRequest {
            onRequest {
                compositionRecordLiveData.value = RxHttp.postJson("composition/click-record")
                        .add("type", 1)
                        .toParser(CompositionRecordResponseType())
                        .await()
            }
            tag = "composition/click-record"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    fun loadHomeExamList(showLoading: Boolean = false) {
        rxHttpRequest {
            onRequest {
                // The exam request is awaited outside the try, so if it fails, the rest of this
                // body is skipped and examLiveData is not updated.
                val homeEntity = RxHttp.postJson("index/new-exam")
                    .add("isApp",1)
                    .toParser(HomeExamResponseType())
                    .await()
                // Both extra calls share one try block. If work-notify fails, holiday-work is
                // never requested and isHasReport keeps whatever value the parsed entity already
                // had.
                try {
                    val workNotify = RxHttp.get("work/work-notify")
                        .toParser(WorkNotifyResponseType())
                    homeEntity.workNotify = workNotify.await()
                    val report = RxHttp.get("holiday-work/index")
                        .toParser(HolidayWorkResponseType())
                    report.await().also {
                        // Only a hasHoliday of exactly 1 gives true; 0, 2 or any other value gives
                        // false.
                        homeEntity.isHasReport = it.hasHoliday==1
                    }
                }catch (e:Exception){} //作业通知或假期作业获取失败时，仍展示考试数据
                examLiveData.value = homeEntity
            }
            tag = "index/new-exam"
            // The caller's flag picks between the XML loading style and no loading indicator.
            loadingType = if (showLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

    fun getLayeredInfo() {
        // User info is read once, when the method is called, so the request uses the provinceId
        // and grade cached at that moment.
        val userInfo = UserDataCache.getUserInfo()
        rxHttpRequest {
            onRequest {
                layeredLiveData.value = RxHttp.postJson("layered-learn/level-info-app")
                        .add("provinceId", userInfo.provinceId)
                        .add("grade", userInfo.grade)
                        .toParser(LayeredInfoResponseType())
                        .await()
            }
            tag = "layered-learn/level-info-app"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Next page to request. It is reset to 1 on demand and advanced only after a response has been
     * parsed and posted.
     */
    private var page: Int = 1
    fun getMessageList(type: Int = 1, reset: Boolean, showLoading: Boolean = false) {
        if (reset) page = 1
        rxHttpRequest {
            onRequest {
                messageListLiveData.value = RxHttp.get("student-message/message-list")
                        .add("type", type)
                        .add("page", page)
                        .add("limit", 10)
                        .toParser(MessageListResponseType())
                        .await()
                // Example: a call with reset=true requests page 1 with limit 10, then sets page to
                // 2, so the next call with reset=false asks for page 2. A failed request leaves
                // page unchanged, so that page is requested again next time.
                page++
            }
            tag = "student-message/message-list"
            // Caching is enabled only for reset loads, which always request the first page.
            cacheEnabled = reset
            loadingType = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
        }
    }

     /**
      * The nullable result is whatever rxHttpRequestCallBack returns. The safe call on liveData
      * skips the assignment when that live data is null.
      */
     fun saveLayeredInfo(entity: LayeredPopupEntity):MutableLiveData<HomeLayeredEntity>? {
        val userInfo = UserDataCache.getUserInfo()
        return rxHttpRequestCallBack {
            onRequest {
                liveData?.value = RxHttp.postJson("layered-learn/set-level-app")
                    .add("mathLevel", entity.mathLevel)
                    .add("physicalLevel", entity.physicalLevel)
                    .add("englishLevel", entity.englishLevel)
                    .add("provinceId", userInfo.provinceId)
                    .add("grade", userInfo.grade)
                    .toParser(SaveLayeredResponseType())
                    .await()
            }
            tag = "layered-learn/level-info-app"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun updateMessageStatus(smId: String) {
        rxHttpRequest {
            onRequest {
                readMessageLiveData.value = RxHttp.get("student-message/read-message")
                        .add("smId", smId)
                        .toParser(ReadMessageResponseType())
                        .await()
            }
            tag = "student-message/read-message"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    /**
     * Each subclass binds a concrete type argument, and toParser uses it to parse that endpoint's
     * response.
     */
    class DelMessageResponseType: ResponseParser<Any>()

    class CompositionRecordResponseType: ResponseParser<Any>()

    class HomeExamResponseType: ResponseParser<HomeEntity>()

    /**
     * Parses into the bean that loadHomeExamList stores in homeEntity.workNotify.
     */
    class WorkNotifyResponseType: ResponseParser<HomeWorkTabChildEntity.DataBean>()

    class HolidayWorkResponseType: ResponseParser<HomeHolidayWork>()

    class LayeredInfoResponseType: ResponseParser<HomeLayeredEntity>()

    class MessageListResponseType: ResponseParser<BaseListEntity<MessageEntity>>()

    class SaveLayeredResponseType: ResponseParser<HomeLayeredEntity>()

    class ReadMessageResponseType: ResponseParser<Any>()
}
