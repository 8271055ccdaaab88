/*
 * Runs DSL-configured requests in a view model's viewModelScope and reports their progress and
 * failures through the view model's loadingChange LiveData. Each builder fills a settings object,
 * wraps its block in start, error and completion lambdas, and hands them to launchRx, which calls
 * onStart, then the block, then onError on a non-cancellation failure, and onCompletion last in
 * every case. The callback variant also hands out a LiveData that the block can post its result
 * to.
 */
package app.extensions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RxHttpUtil
import app.storage.AppDataCleaner
import app.student.loading.LoadStatusEntity
import app.student.loading.LoadingDialogEntity
import app.student.loading.LoadingType
import com.alnevel.library.jetpack.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T>? {
    // The LiveData exists before the caller's builder runs, so the builder's block can capture it
    // and post to it.
    val dsl = HttpRequestCallBackDsl<T>().also {
        it.liveData = MutableLiveData()
    }
    requestDslClass(dsl)
    // On success a LOADING_XML request also posts showSuccess; the dsl's reference to the LiveData
    // is dropped afterwards.
    val onRequest: suspend CoroutineScope.() -> Unit = {
        dsl.onRequest(this)
        if (dsl.loadingType == LoadingType.LOADING_XML) loadingChange.showSuccess.postValue(true)
        dsl.liveData = null
    }

    val onError: (Throwable) -> Unit = {
        dsl.liveData = null
        if (dsl.onError == null) {
            // Dispatches on the string form of RxHttpUtil.getApiException: "3" posts showEmpty
            // with the error code, "4" or the login message only toasts and clears caches with no
            // state event, and anything else logs, toasts and posts showError.
            when (RxHttpUtil.getApiException(it).toString()) {
                "3" -> {
                    loadingChange.showEmpty.postValue(
                        LoadStatusEntity(
                            it,
                            dsl.tag,
                            RxHttpUtil.getApiException(it),
                            RxHttpUtil.getErrorMsg(it),
                            dsl.cacheEnabled,
                            dsl.loadingType,
                            dsl.data,
                            RxHttpUtil.getErrorCode(it)
                        )
                    )
                }

                "4",
                "身份验证失败,请重新登录" -> {
                    toast(it.message)
                    AppDataCleaner.clearAllCaches()
                }

                else -> {
                    it.printStackTrace()
                    "请求出错了----> ${it.message}".logWarn()
                    toast(it.message.toString())
                    loadingChange.showError.postValue(
                        LoadStatusEntity(
                            it,
                            dsl.tag,
                            RxHttpUtil.getApiException(it),
                            RxHttpUtil.getErrorMsg(it),
                            dsl.cacheEnabled,
                            dsl.loadingType,
                            dsl.data
                        )
                    )
                }
            }
        } else {
            // A caller-supplied onError replaces the state events but still gets the stack trace,
            // warning log and toast first.
            it.printStackTrace()
            "请求出错了----> ${it.message}".logWarn()
            toast(it.message.toString())
            dsl.onError?.invoke(it)
        }
    }

    // With the default LOADING_NULL no loading event is posted at start or completion.
    val onStart: () -> Unit = {
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.postValue(
                LoadingDialogEntity(
                    dsl.loadingType,
                    dsl.loadingText,
                    true,
                    dsl.tag
                )
            )
        }

    }

    // Runs after success, failure or cancellation and posts the hide event with the same type,
    // text and tag as the show.
    val onCompletion: () -> Unit = {
        dsl.liveData = null
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.postValue(
                LoadingDialogEntity(
                    dsl.loadingType,
                    dsl.loadingText,
                    false,
                    dsl.tag
                )
            )
        }
    }
    viewModelScope.launchRx(onRequest, onError, onStart, onCompletion)

    // Read after launchRx returns; since the request's lambdas null this field when they finish,
    // the result is null if the coroutine already got that far.
    return dsl.liveData
}

/**
 * Same flow as rxHttpRequestCallBack without a LiveData, so results must be handled inside the
 * block or onError.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl: HttpRequestDsl = HttpRequestDsl()
    requestDslClass(dsl)
    val onRequest: suspend CoroutineScope.() -> Unit = {
        dsl.onRequest(this)
        if (dsl.loadingType == LoadingType.LOADING_XML) loadingChange.showSuccess.postValue(true)
    }

    val onError: (Throwable) -> Unit = {
        if (dsl.onError == null) {
            when (RxHttpUtil.getApiException(it).toString()) {
                "3" -> {
                    loadingChange.showEmpty.postValue(
                        LoadStatusEntity(
                            it,
                            dsl.tag,
                            RxHttpUtil.getApiException(it),
                            RxHttpUtil.getErrorMsg(it),
                            dsl.cacheEnabled,
                            dsl.loadingType,
                            dsl.data,
                            RxHttpUtil.getErrorCode(it)
                        )
                    )
                }

                "4",
                "身份验证失败,请重新登录" -> {
                    toast(it.message)
                    AppDataCleaner.clearAllCaches()
                }

                else -> {
                    it.printStackTrace()
                    "请求出错了----> ${it.message}".logWarn()
                    toast(it.message.toString())
                    loadingChange.showError.postValue(
                        LoadStatusEntity(
                            it,
                            dsl.tag,
                            RxHttpUtil.getApiException(it),
                            RxHttpUtil.getErrorMsg(it),
                            dsl.cacheEnabled,
                            dsl.loadingType,
                            dsl.data
                        )
                    )
                }
            }
        } else {
            it.printStackTrace()
            "请求出错了----> ${it.message}".logWarn()
            toast(it.message.toString())
            dsl.onError?.invoke(it)
        }
    }

    val onStart: () -> Unit = {
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.postValue(
                LoadingDialogEntity(
                    dsl.loadingType,
                    dsl.loadingText,
                    true,
                    dsl.tag
                )
            )
        }
    }

    val onCompletion: () -> Unit = {
        if (dsl.loadingType != LoadingType.LOADING_NULL) {
            loadingChange.loading.postValue(
                LoadingDialogEntity(
                    dsl.loadingType,
                    dsl.loadingText,
                    false,
                    dsl.tag
                )
            )
        }
    }
    viewModelScope.launchRx(onRequest, onError, onStart, onCompletion)

}

/**
 * Runs a request in this scope: onStart, then block; a failure other than cancellation goes to
 * onError; onFinally runs in every case.
 */
fun CoroutineScope.launchRx(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)?,
    onStart: (() -> Unit)?,
    onFinally: (() -> Unit)?
): Job = launch {
    try {
        // onStart runs inside the coroutine and the try, so an exception from it goes to onError
        // and onFinally still runs.
        onStart?.invoke()
        block()
    } catch (e: Throwable) {
        // Cancellation, such as the view model scope being cleared, is not reported as an error.
        if (e !is CancellationException) onError?.invoke(e)
    } finally {
        onFinally?.invoke()
    }
}
