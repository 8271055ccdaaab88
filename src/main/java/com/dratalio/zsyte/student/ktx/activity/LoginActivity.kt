/*
 * Login screen that sends the entered credentials through the user view model and moves on to the
 * main screen once user info arrives. The login button is enabled only while both fields are
 * non-blank. Pressing it logs in directly only if the protocol checkbox is selected and a service
 * agreement is already stored; otherwise a privacy dialog decides between logging in and leaving.
 * When the returned info has agreementStatus 0, the agreement is submitted first and the push
 * startup task runs before navigation. An upgrade check may run on each resume, and its failure
 * flag chooses how the main screen is started.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.umeng.message.PushAgent
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLoginBinding
import com.dratalio.zsyte.student.net.body.LoginBody
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.dratalio.zsyte.student.util.ContextUtils
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.Md5Utils
import com.dratalio.zsyte.student.util.PrivacyTextBuilder
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.upgrade.Upgrade
import com.alnevel.library.upgrade.VersionUploadEntity
import com.alnevel.library.upgrade.callback.UpgradeCallback
import app.utils.CryptoUtils
import javax.crypto.Cipher
import app.extensions.hideKeyboard
import common.shouldCheckUpgrade
import app.extensions.startActivityNewTask
import app.extensions.startActivityWithExtras
import config.UrlHelper
import app.extensions.addAfterTextChangedListener
import app.extensions.containsActivity
import app.extensions.editTextString
import app.extensions.isTrimmedTextEmpty
import app.extensions.mmkv
import app.extensions.setOnClickListeners
import app.extensions.toast
import com.afollestad.materialdialogs.MaterialDialog
import com.effective.android.anchors.AnchorsManager
import com.gyf.immersionbar.ImmersionBar
import app.storage.SpUtils
import app.extensions.toJson2
import app.home.viewmodel.UserViewModel

/**
 * 说明: 登录页
 */
@Route(path = "/app/login_ktx")
class LoginActivity : BaseVbActivity<UserViewModel, ActivityLoginBinding>() {
    /**
     * Both launchers open this screen; start uses a new task, while startWithBundle forwards the
     * given extras.
     */
    companion object {
        fun start() {
            startActivityNewTask(LoginActivity::class.java)
        }

        fun startWithBundle(bundle: Bundle) {
            startActivityWithExtras(LoginActivity::class.java, bundle)
        }
    }

    /**
     * Latest user info from the view model; goToMain encrypts and stores it, so it is set in the
     * observer before navigation runs.
     */
    private var userInfo: UserInfoEntity? = null

    /**
     * Kept so goToMain and onDestroy can tear it down; stays null when no upgrade check has run.
     */
    private var upgrade: Upgrade? = null

    /**
     * 升级是否失败
     */
    private var upgradeFailed = false

    override fun initView(bundle: Bundle?) {
        // Makes the root view act as the title bar under the status bar and switches status-bar
        // text to dark, since this screen shows no toolbar.
        ImmersionBar.with(this).apply {
            titleBar(mBind.loginRootView)
            statusBarDarkFont(true)
            init()
        }
        // The link spans in the agreement text only respond to taps with LinkMovementMethod set.
        mBind.loginReadProtocol.text = PrivacyTextBuilder.buildPrivacyText()
        mBind.loginReadProtocol.movementMethod = LinkMovementMethod.getInstance()

        // Same consent rule as InitSdkTask: the push start is reported only after the service was
        // agreed and the privacy switch is not off.
        if (SpUtils.getBoolean("agreeService", false) && mmkv.getBoolean("privacy_switch", true)) {
            PushAgent.getInstance(this).onAppStart()
        }
        // A change in either field re-evaluates whether the login button is enabled.
        mBind.loginEtUser.addAfterTextChangedListener { updateLoginButton() }
        mBind.loginEtPw.addAfterTextChangedListener { updateLoginButton() }

        // Prefills the username saved under "username", or leaves the field empty when none is
        // stored.
        mBind.loginEtUser.setText(SpUtils.getString("username", ""))
    }

    override fun onBindViewClick() {
        setOnClickListeners(
                mBind.loginBtnSm,
                mBind.loginReadProtocolCheckbox,
                mBind.loginBtnRegister,
                mBind.loginBtnForget,
                mBind.changeMode
        ) {
            when (it.id) {
                // The checkbox keeps its state in isSelected, which is what the login branch below
                // reads.
                mBind.loginReadProtocolCheckbox.id -> {
                    mBind.loginReadProtocolCheckbox.isSelected =
                            !mBind.loginReadProtocolCheckbox.isSelected
                    updateLoginButton()
                }
                mBind.changeMode.id -> {
                    // Maps the current mode to a dialog index: mode 3 gives 0 (testing), 1 gives 1
                    // (dev), any other mode gives 2 (production), so mode 2 preselects the last
                    // item.
                    when (UrlHelper.mode) {
                        3 -> 0
                        1 -> 1
                        else -> 2
                    }.let { defaultChecked ->
                        MaterialDialog.Builder(this)
                                .title("选择环境")
                                .items(listOf("testing", "dev", "正式环境"))
                                .itemsCallbackSingleChoice(
                                        defaultChecked
                                ) { dialog, view, which, text ->
                                    when (which) {
                                        0 -> {
                                            UrlHelper.mode = 3
                                        }
                                        1 -> {
                                            UrlHelper.mode = 1
                                        }
                                        2 -> {
                                            UrlHelper.mode = 2
                                        }
                                    }
                                    // Persists the choice under URL_TYPE_KEY and rebuilds the base
                                    // URL from the new mode; the label below uses the same
                                    // mode-to-name mapping.
                                    mmkv.putInt("URL_TYPE_KEY", UrlHelper.mode)
                                    UrlHelper.url = UrlHelper.buildUrl()
                                    val mode = when (UrlHelper.mode) {
                                        3 -> "testing"
                                        1 -> "dev"
                                        else -> "正式"
                                    }
                                    mBind.changeMode.text = "当前为${mode}环境，点击切换"
                                    // Returning true accepts the selected item.
                                    true
                                }.negativeText("取消")
                                .positiveText("确定").show()
                    }
                }
                mBind.loginBtnSm.id -> {
                    hideKeyboard()
                    // Both the checkbox and a previously stored agreement are required; missing
                    // either one shows the privacy dialog.
                    if (mBind.loginReadProtocolCheckbox.isSelected && SpUtils.getBoolean("agreeService", false)) {
                        login()
                    } else {
                        // Agreeing stores agreeService and logs in; declining removes stored
                        // userInfo and returns to HomeActivity, starting it in a new task if it is
                        // not already running; the third handler does nothing.
                        LegacyDialogUtils.showPrivacyDialog(
                                this@LoginActivity,
                                { dialog, _ ->
                                    SpUtils.putBoolean("agreeService", true)
                                    dialog.dismiss()
                                    login()
                                },
                                { dialog, _ ->
                                    SpUtils.remove("userInfo")
                                    dialog.dismiss()
                                    if (containsActivity(HomeActivity::class.java)) {
                                        finish()
                                    } else {
                                        startActivityNewTask(HomeActivity::class.java)
                                        finish()
                                    }
                                },
                                {})
                    }
                }
                mBind.loginBtnRegister.id -> RegisterActivity.start()
                mBind.loginBtnForget.id -> ForgotPwActivity.start()
                else -> {
                }
            }
        }
    }

    override fun initObserver() {
        // Each result stores studentId; agreementStatus 0 means the agreement must be submitted
        // before navigating, while any other value goes straight to the main screen.
        mViewModel.getUserInfo().observe(this, {
            userInfo = it
            userInfo?.let { info -> SpUtils.putString("studentId", info.studentId) }
            if (it.agreementStatus == 0) {
                mViewModel.getAgreeService()
            } else {
                goToMain()
            }
        })

        // After the agreement is submitted, InitSdkTask runs, and it now finds agreeService
        // stored; only then does navigation follow. The direct path above skips this task.
        mViewModel.getAgreeServiceResult().observe(this, {
            AnchorsManager.getInstance()
                    .debuggable(false)
                    .start(InitSdkTask())
            goToMain()
        })
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Enabled only when neither field is blank after trimming; for example, a username of only
     * spaces keeps the button disabled.
     */
    private fun updateLoginButton() {
        mBind.loginBtnSm.isEnabled =
                !mBind.loginEtUser.isTrimmedTextEmpty && !mBind.loginEtPw.isTrimmedTextEmpty
    }

    /**
     * Because the check is made on every resume, returning from another screen can run it again.
     */
    override fun onResume() {
        super.onResume()
        checkUpgrade()
    }

    private fun checkUpgrade() {
        // Runs only when the bundle asks for it. The callback keeps upgradeFailed current: it is
        // reset at start and on success, and set on error along with a toast.
        if (bundle.shouldCheckUpgrade()) {
            upgrade = Upgrade.getInstance(this)
                    .setType(0)
                    .setIcon(R.mipmap.logo_hd)
                    .setApkName("zsy-student")
                    .setSoftwareId("7")
                    .setUpgradeCallback(object : UpgradeCallback {
                        override fun onUpgradeStart() {
                            upgradeFailed = false
                        }

                        override fun onUpgradeError() {
                            upgradeFailed = true
                            toast("版本检测失败")
                        }

                        override fun onUpgradeSuccess(data: VersionUploadEntity) {
                            upgradeFailed = false
                        }
                    })
                    .setPackageName("com.dratalio.zsyte.student")
                    .start()
        }
    }

    /**
     * Stops any upgrade work, stores the user info as encrypted JSON with the package name passed
     * as the key argument, opens the main screen and closes this one.
     */
    private fun goToMain() {
        upgrade?.onDestroy()
        SpUtils.putString(
                "userInfo",
                CryptoUtils.encrypt(
                        userInfo?.toJson2(),
                        "com.dratalio.zsyte.student",
                        Cipher.ENCRYPT_MODE
                )
        )
        // A failed upgrade check opens the main screen through start(); otherwise an empty bundle
        // goes through startWithBundle.
        if (!upgradeFailed) {
            MainActivity.startWithBundle(Bundle())
        } else {
            //开启主页面
            MainActivity.start()
        }
        finish()
    }

    override fun onDestroy() {
        // Releases the upgrade instance when the screen is destroyed without navigating.
        upgrade?.onDestroy()
        super.onDestroy()
    }

    /**
     * The third field is the MD5 hex of the device ID, so the same device always sends the same
     * value.
     */
    private fun login() {
        mViewModel.login(
                LoginBody(
                        mBind.loginEtUser.editTextString,
                        mBind.loginEtPw.editTextString,
                        Md5Utils.md5Hex(ContextUtils.getDeviceId(this))
                )
        )
    }
}
