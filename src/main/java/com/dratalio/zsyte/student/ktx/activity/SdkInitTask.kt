/*
 * Startup task named initSdk. It sets up push with the application instance only when agreeService
 * is stored as true and privacy_switch, which defaults to true, is also true.
 */
package com.dratalio.zsyte.student.ktx.activity

import com.alnevel.library.jetpack.base.JetpackApplication.getInstance
import app.storage.SpUtils
import app.extensions.mmkv
import app.push.PushManager
import com.effective.android.anchors.task.Task

internal class SdkInitTask : Task("initSdk") {
    override fun run(name: String) {
        if (SpUtils.getBoolean("agreeService", false) && mmkv
                .decodeBool("privacy_switch", true)
        ) {
            PushManager.initPush(getInstance())
        }
    }
}
