/*
 * Startup task with id "3" and flag false that sets up logging, toasts, routing and the video
 * player. It starts push only when the user's stored choices allow it, then ends with an app
 * security check.
 */
package app.init

import com.dratalio.zsyte.student.util.DefaultItemConfig
import com.dratalio.zsyte.student.util.SecurityChecker
import com.alnevel.library.jetpack.base.JetpackApplication
import app.extensions.mmkv
import app.push.PushManager
import app.storage.SpUtils
import com.effective.android.anchors.task.Task
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class VideoPlayerInitTask : Task("3", false) {
    override fun run(name: String) {
        com.socks.library.KLog.init(false)
        com.hjq.toast.ToastUtils.init(JetpackApplication.getInstance(), DefaultItemConfig())
        x8.e_2.e().g(JetpackApplication.getInstance())
        // agreeService defaults to false, so push stays off until agreement is stored.
        // privacy_switch defaults to true, so only a stored false turns it off.
        if (SpUtils.getBoolean("agreeService", false) && mmkv.decodeBool("privacy_switch", true)) {
            PushManager.initPush(JetpackApplication.getInstance())
        }

        com.alibaba.android.arouter.launcher.ARouter.init(JetpackApplication.getInstance())

        // Every VideoView that uses the global config gets IjkPlayerFactory as its player and has
        // logging turned off.
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
            .setLogEnabled(false)
            .setPlayerFactory(IjkPlayerFactory.create())
            .build()
        )
        n9.a_2.d(JetpackApplication.getInstance())
        //安全校验
        SecurityChecker.instance.checkAppSecurity(JetpackApplication.getInstance())
    }
    companion object {

    }
}
