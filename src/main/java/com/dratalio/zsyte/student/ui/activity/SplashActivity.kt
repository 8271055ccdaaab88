/*
 * Decides where the app opens. It closes a duplicate launcher instance, sets a light status bar
 * with dark icons, and waits for the service agreement stored under "agreeService". It then passes
 * the launch intent's string extras to the login or main screen. initView starts the flow in
 * checkAgreementAndNavigate. That method either shows the privacy dialog first or waits 500 ms and
 * routes directly, and both branches end in routeToEntry. All decisions read SpUtils keys, and
 * this screen writes "agreeService" when the user agrees.
 */
package com.dratalio.zsyte.student.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import app.extensions.startActivityNewTask
import app.push.PushManager
import app.storage.SpUtils
import com.dratalio.zsyte.student.databinding.ActivitySplashBinding
import com.dratalio.zsyte.student.ktx.activity.HomeActivity
import com.dratalio.zsyte.student.ktx.activity.LoginActivity
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import utils.AppUtils

class SplashActivity : BaseVbActivity<BaseViewModel, ActivitySplashBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        // A launcher tap while the app already has a task can put a fresh splash on top of it.
        // Such an instance calls finish(), yet super.onCreate below still runs for it.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        AppUtils.setupStatusBar(this) //实现沉浸式状态栏
        checkAgreementAndNavigate()
    }

    private fun routeToEntry(bundle: Bundle) {
        // TextUtils.isEmpty is true for both null and "", so a missing or blank token or userInfo
        // is enough to open the login screen.
        if (TextUtils.isEmpty(SpUtils.getString("token")) || TextUtils.isEmpty(SpUtils.getString("userInfo"))) {
            //没有用户信息
            LoginActivity.startWithBundle(bundle)
        } else {
            //有用户信息，到主页面
            MainActivity.startWithBundle(bundle)
        }
    }

    private fun checkAgreementAndNavigate() {
        val extras = Bundle()
        val intentExtras = intent.extras
        // Each extra is copied with getString, so only String values are carried over intact; an
        // extra of another type goes into the new bundle as null.
        intentExtras?.keySet()?.forEach { key ->
            extras.putString(key, intentExtras.getString(key))
        }

        // Push is initialised only on this path, after the user agrees. Declining opens
        // HomeActivity in a new task. The dismiss listener runs for either button: it clears
        // "userInfo" unless the user agreed, and finishes this screen.
        if (!SpUtils.getBoolean("agreeService", false)) {
            //未同意用户协议，弹出协议弹窗
            LegacyDialogUtils.showPrivacyDialog(this, { dialog, _ ->
                SpUtils.putBoolean2("agreeService", true)
                // The agreement flag is saved at once, but push setup and routing wait 500 ms on
                // the main-thread handler.
                Handler().postDelayed({
                    PushManager.initPush(AppContext.getAppContext())
                    routeToEntry(extras)
                    // Dismiss is called last, so routing starts before the dismiss listener
                    // finishes.
                    dialog.dismiss()
                }, 500)
            }, { dialog, _ ->
                dialog.dismiss()
                startActivityNewTask(HomeActivity::class.java)
            }, DialogInterface.OnDismissListener { dialog ->
                if (!SpUtils.getBoolean("agreeService", false)) SpUtils.remove2("userInfo")
                dialog.dismiss()
                finish()
            })
        } else {
            // With the agreement already accepted there is no dialog, so this screen finishes
            // itself after routing.
            Handler().postDelayed({
                routeToEntry(extras)
                finish()
            }, 500)
        }
    }
}
