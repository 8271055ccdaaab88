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
            .setExtraInterceptor(m8.a_2(JetpackApplication.getInstance()))
            .setLogInterceptor(m8.b_2())

        l8.f_2.c().k(config.UrlHelper.getBaseUrl())
            .l(m8.b_2())

        // The cache sits under the external cache directory, capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        rxhttp.RxHttpPlugins.setCache(
            File(AppContext.getContext().getExternalCacheDir(), "RxHttpCache"),
            10 * 1024 * 1024L
        )

        val okHttpClientBuilder= p9.a_2.a()
        // OkHttp runs interceptors in the order added, so m8.a_2 sees each request before m8.b_2.
        okHttpClientBuilder.addInterceptor(m8.a_2(JetpackApplication.getInstance()))
        rxhttp.wrapper.param.RxHttp.init(okHttpClientBuilder.addInterceptor(m8.b_2()).build())

    }
    companion object {

    }
}
