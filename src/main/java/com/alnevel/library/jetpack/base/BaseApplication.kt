package com.alnevel.library.jetpack.base

import android.app.Application
import com.alnevel.library.net.entity.stage.DeleteBasketTopicBody
import com.alnevel.library.net.entity.stage.StageSetBody
import com.alnevel.library.net.entity.stage.UpdateBasketBody
import log.sendVideoLog

/**
 * Base of the app's Application ([JetpackApplication]); it also holds the app-wide events that
 * screens send each other, which [AppContext] hands out.
 */
open class BaseApplication : Application() {
    /** The semester chosen on the main screen; lists, reports and the device log follow it. */
    val downloadObserver = AppEvent<String>()
    fun getSemesterId(): AppEvent<String> = downloadObserver
    fun setSemesterId(semesterId: String) = downloadObserver.update(semesterId)
    fun getDeviceIdData(): AppEvent<String> = downloadObserver

    /** The home screen reloads (messages read or deleted); it clears the flag after reloading. */
    val refreshLiveData = AppEvent<Boolean>()
    fun setRefreshFlag(refresh: Boolean) = refreshLiveData.update(refresh)
    fun setRefresh(refresh: Boolean) = setRefreshFlag(refresh)

    /** A video screen opened (a course was watched): the home screen reloads. */
    fun refresh() = setRefreshFlag(true)
    fun onVideoStart() = refresh()
    fun onVideoPageOpened() = refresh()

    /** An exam's analysis reloads after a judgment was applied for; it clears the flag itself. */
    private val examRefreshEvent = AppEvent<Boolean>()
    fun getExamRefreshEvent(): AppEvent<Boolean> = examRefreshEvent
    fun setExamRefresh(refresh: Boolean) = examRefreshEvent.update(refresh)
    fun setNeedRefresh(refresh: Boolean) = setExamRefresh(refresh)

    /** The homework lists reload. */
    val refreshEvent = AppEvent<Any>()
    fun homeWorkRefreshEvent(): AppEvent<Any> = refreshEvent

    /** The question basket changed: its badge reloads; cleared again after the reload. */
    val basketLiveData = AppEvent<Boolean>()
    fun setBasketChanged(changed: Boolean) = basketLiveData.update(changed)
    fun markBasketChanged(changed: Boolean) = setBasketChanged(changed)
    fun isLoadCash(changed: Boolean) = setBasketChanged(changed)
    fun basketChangedEvent(): AppEvent<Boolean> = basketLiveData

    /** The basket and topic-selection screens reload. */
    val retrySignal = AppEvent<Boolean>()
    fun basketRefreshEvent(): AppEvent<Boolean> = retrySignal
    fun retryEvent(): AppEvent<Boolean> = retrySignal

    /** A topic's basket state was changed on its detail screen. */
    private val updateBasketEvent = AppEvent<UpdateBasketBody>()
    fun updateBasket(body: UpdateBasketBody) = updateBasketEvent.update(body)
    fun updateBasketEvent(): AppEvent<UpdateBasketBody> = updateBasketEvent

    /** A topic was taken out of the basket on its detail screen; only the screens open then get it. */
    val deleteTopicEvent = AppEvent<DeleteBasketTopicBody>(false)
    fun deleteBasketTopic(body: DeleteBasketTopicBody) = deleteTopicEvent.update(body)
    fun deleteBasketTopicEvent(): AppEvent<DeleteBasketTopicBody> = deleteTopicEvent

    /** Watch logs of the video screens; each is sent to the server as it comes (log.sendVideoLog). */
    val videoProgressEvent = AppEvent<Any>().apply { observeForever(::sendVideoLog) }
    fun getVideoProgressData(): AppEvent<Any> = videoProgressEvent
    fun getVideoLogEvent(): AppEvent<Any> = videoProgressEvent

    /** New wrong-question range settings. */
    val stageSetLiveData = AppEvent<StageSetBody>()
    val setBodyMutableLiveData: AppEvent<StageSetBody>
        get() = stageSetLiveData
    fun postStageSet(body: StageSetBody) = stageSetLiveData.update(body)
}
