/*
 * Holds the settings of one request built through rxHttpRequestCallBack: the block to run, an
 * optional error handler, loading display options and the values copied into failure events. That
 * function sets liveData, runs the caller's builder, then reads these fields.
 */
package app.extensions

import androidx.lifecycle.MutableLiveData
import app.student.loading.LoadingType
import kotlinx.coroutines.CoroutineScope

class HttpRequestCallBackDsl<T> {
    /**
     * 用于返回数据,回调的方式
     */
    var liveData: MutableLiveData<T>? = null

    /**
     * 执行请求
     */
    var onRequest: suspend CoroutineScope.() -> Unit = { }

    /**
     * Assigns the property of the same name, so a builder can write onRequest { } in place of an
     * assignment.
     */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    /**
     * 统一设置数据是否需要缓存
     */
    var cacheEnabled: Boolean = false

    /**
     * 设置显示加载进度的文本
     */
    var loadingText: String = "请求网络中..."

    /**
     * 统一设置数据展示的加载动画
     */
    var loadingType: LoadingType = LoadingType.LOADING_NULL

    /**
     * 请求失败回调
     */
    var onError: ((Throwable) -> Unit)? = null

    /**
     * 设置网络请求tag值
     */
    var tag: String = "mmp"

    /**
     * 设置当前结果集
     */
    var data: Any? = null
}
