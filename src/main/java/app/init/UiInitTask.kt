/*
 * Startup task with id "2" and flag false that sets app-wide UI defaults: refresh layout behaviour
 * and header and footer styling, the popup primary colour, and LoadSir's error, empty and progress
 * pages. It also opens the SpUtils store "STUDENT" and MMKV.
 */
package app.init

import android.content.Context
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.dratalio.zsyte.student.R
import com.alnevel.library.jetpack.base.JetpackApplication
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.extensions.getColor
import app.storage.SpUtils
import app.ui.statelayout.EmptyLayout
import app.ui.statelayout.ErrorLayout
import app.ui.statelayout.ProgressLayout
import com.effective.android.anchors.task.Task

class UiInitTask : Task("2", false) {
    /**
     * These calls only register defaults and creators, which the libraries apply to views built
     * later, so this task must run before any refresh layout or LoadSir page appears.
     */
    override fun run(name: String) {
        // 设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->

            layout.setEnableLoadMoreWhenContentNotFull(true)


        }
        // The creator runs for each refresh layout, so each layout gets its own ClassicsHeader
        // tinted with colorPrimaryDark.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->

            com.scwang.smart.refresh.header.ClassicsHeader(context).apply {
                setAccentColor(getColor(R.color.colorPrimaryDark))
            }
        }
        // Footers are built per layout in the same way as headers, with the same accent colour.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->

            com.scwang.smart.refresh.footer.ClassicsFooter(context).apply {
                setAccentColor(getColor(R.color.colorPrimaryDark))
            }
        }
        com.lxj.xpopup.XPopup.setPrimaryColor(getColor(R.color.status_bar_color));
        //设置全局默认配置
        LoadSir.beginBuilder()
            .addCallback(ErrorLayout())
            .addCallback(EmptyLayout())
            .addCallback(ProgressLayout())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        // SpUtils and MMKV back the agreeService and privacy_switch reads in VideoPlayerInitTask,
        // so both must be initialised before that task runs.
        SpUtils.init(JetpackApplication.getInstance(), "STUDENT")

        //初始化mmkv
        MMKV.initialize(JetpackApplication.getInstance())
    }

    companion object {

    }
}
