package app.init

import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.JetpackApplication
import java.io.File
import com.effective.android.anchors.task.Task

/**
 * 描述： 网络初始化
 */
class NetworkInitTask : Task("1", true) {
    override fun run(name: String) {
        app.api.NetworkManager.getInstance().setBaseUrl(config.UrlHelper.getBaseUrl())
            .setTimeout(30)
            .setGson(null)
            .setExtraInterceptor(app.network.HeaderInterceptor(JetpackApplication.getInstance()))
            .setLogInterceptor(app.network.LogInterceptor())

        // The old client sends the token and reaches the named hosts the same way as the other two.
        io.reactivex.network.RxNetWork.getInstance().setBaseUrl(config.UrlHelper.getBaseUrl())
            .setOkHttpClient(okhttp3.OkHttpClient.Builder().addInterceptor(app.network.HeaderInterceptor(JetpackApplication.getInstance())).build())
            .setLogInterceptor(app.network.LogInterceptor())

        // The cache sits under the external cache directory, capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        rxhttp.RxHttpPlugins.setCache(
            File(AppContext.getContext().getExternalCacheDir(), "RxHttpCache"),
            10 * 1024 * 1024L
        )

        val okHttpClientBuilder= okhttp3.OkHttpClient.Builder()
        // OkHttp runs interceptors in the order added, so the header interceptor sees each request before the log one.
        okHttpClientBuilder.addInterceptor(app.network.HeaderInterceptor(JetpackApplication.getInstance()))
        rxhttp.wrapper.param.RxHttp.init(okHttpClientBuilder.addInterceptor(app.network.LogInterceptor()).build())

    }
    companion object {

    }
}
