/*
 * Anchors startup task named "initSdk" that initializes push only if "agreeService" is stored true
 * and "privacy_switch" is true or unset.
 */
package com.dratalio.zsyte.student.ktx.activity

import com.alnevel.library.jetpack.base.JetpackApplication
import app.extensions.mmkv
import app.push.PushManager
import com.effective.android.anchors.task.Task
import app.storage.SpUtils

class InitSdkTask : Task("initSdk") {

    override fun run(name: String) {
        if (SpUtils.getBoolean("agreeService", false) && mmkv.getBoolean("privacy_switch", true)) {
            PushManager.initPush(JetpackApplication.getInstance())
        }
    }
}
