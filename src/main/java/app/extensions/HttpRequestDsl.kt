/*
 * Same request settings as HttpRequestCallBackDsl but with no LiveData; rxHttpRequest runs the
 * caller's builder on a fresh instance and reads these fields when it sets up the coroutine.
 */
package app.extensions

import app.student.loading.LoadingType
import kotlinx.coroutines.CoroutineScope

class HttpRequestDsl {
    /**
     * 执行请求
     */
    var onRequest: suspend CoroutineScope.() -> Unit = { }

    /**
     * Assigns onRequest so builders can use block syntax.
     */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    /**
     * 请求失败回调
     */
    var onError: ((Throwable) -> Unit)? = null

    /**
     * 统一设置数据是否需要缓存
     */
    var cacheEnabled: Boolean = false

    /**
     * 统一设置数据展示的加载动画
     */
    var loadingType: LoadingType = LoadingType.LOADING_NULL

    /**
     * 设置显示加载进度的文本
     */
    var loadingText: String = "请求网络中..."

    /**
     * 设置网络请求tag值
     */
    var tag: String = "mmp"

    /**
     * 设置当前结果集
     */
    var data: Any? = null
}
