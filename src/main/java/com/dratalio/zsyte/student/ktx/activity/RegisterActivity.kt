/*
 * Runs sign-up. Four text fields decide whether the submit button is enabled, a captcha image is
 * fetched at start and after a failed registration, and submitting shows a privacy dialog before
 * register is called. A successful registration leads to a login with the same credentials. The
 * user info from that login is saved; depending on the checkbox and the stored agreeService flag,
 * it then either opens the main screen at once, or first calls getAgreeService and starts
 * SdkInitTask. An upgrade check runs on every resume, and its callbacks set backToMain, which
 * picks how MainActivity is started.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityRegisterBinding
import com.dratalio.zsyte.student.net.body.LoginBody
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.Md5Utils.md5Hex as getMD5
import com.dratalio.zsyte.student.util.ContextUtils
import com.dratalio.zsyte.student.util.PrivacyTextBuilder
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.upgrade.Upgrade
import com.alnevel.library.upgrade.VersionUploadEntity
import com.alnevel.library.upgrade.callback.UpgradeCallback
import app.storage.GsonUtils
import app.storage.ImageLoader
import app.storage.SpUtils
import app.extensions.addAfterTextChangedListener
import app.extensions.equalsNonEmpty
import app.extensions.editTextString
import app.extensions.getString2
import app.extensions.trimmedEditText
import app.extensions.isTrimmedTextEmpty
import app.extensions.setOnClickListeners
import app.extensions.startActivityNewTask
import app.extensions.toast
import app.student.loading.LoadStatusEntity
import com.gyf.immersionbar.ImmersionBar
import com.effective.android.anchors.AnchorsManager
import utils.AppUtils
import app.utils.CryptoUtils
import javax.crypto.Cipher
import app.home.viewmodel.UserViewModel

/**
 * [注册]
 */
class RegisterActivity : BaseVbActivity<UserViewModel, ActivityRegisterBinding>() {

    companion object {
        fun start() {
            startActivityNewTask(RegisterActivity::class.java)
        }
    }

    private var upgrade: Upgrade? = null//升级
    private var backToMain = false//版本检测失败时为true
    /**
     * Set from each login result. enterMain turns it into JSON and stores it encrypted under the
     * userInfo key.
     */
    private var userInfo: UserInfoEntity? = null

    /**
     * The upgrade check runs on every resume, not only once, so coming back to this screen checks
     * again.
     */
    override fun onResume() {
        super.onResume()
        checkUpgrade()
    }

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mBind.registerRootView)
            statusBarDarkFont(true)
        }.init()

        // Each of the four fields reruns updateSubmitButton on every text change, so the button
        // state follows the current input.
        mBind.registerEtUser.addAfterTextChangedListener {
            updateSubmitButton()
        }
        mBind.registerEtPw.addAfterTextChangedListener {
            updateSubmitButton()
        }
        mBind.registerEtAgainPw.addAfterTextChangedListener {
            updateSubmitButton()
        }
        mBind.registerEtVerifyCode.addAfterTextChangedListener {
            updateSubmitButton()
        }

        mBind.registerReadProtocol.apply {
            setText(PrivacyTextBuilder.buildPrivacyTextAlt())
            movementMethod = LinkMovementMethod.getInstance()
        }
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.registerReadProtocolCheckbox,
            mBind.registerCodeView,
            mBind.registerBtnSm,
            mBind.registerBtnBackLogin
        ) {
            when (it.id) {
                // The checkbox state is kept in isSelected, flipped by hand here. The user-info
                // observer reads it later to choose the path after login.
                mBind.registerReadProtocolCheckbox.id -> {
                    mBind.registerReadProtocolCheckbox.isSelected =
                        !mBind.registerReadProtocolCheckbox.isSelected
                    updateSubmitButton()
                }
                mBind.registerCodeView.id -> {
                    requestVerifyCode()
                }
                mBind.registerBtnSm.id -> {
                    AppUtils.hideKeyboard(this@RegisterActivity)
                    // Both passwords are compared after trimming. A mismatch shows a toast and
                    // returns from the click handler without opening the dialog.
                    if (!equalsNonEmpty((mBind.registerEtPw.trimmedEditText), mBind.registerEtAgainPw.trimmedEditText)
                    ) {
                        toast(getString2(R.string.ac_password_not_match))
                        return@setOnClickListeners
                    }
                    LegacyDialogUtils.showPrivacyDialog(
                        this,
                        { dialog, _ ->
                            SpUtils.putBoolean("agreeService", true)
                            dialog?.cancel()
                            // The same MD5 of the device id is computed for the captcha, register
                            // and login requests.
                            val md5 = getMD5(ContextUtils.getDeviceId(this@RegisterActivity))
                            mViewModel.register(
                                mBind.registerEtUser.trimmedEditText,
                                mBind.registerEtPw.trimmedEditText,
                                mBind.registerEtAgainPw.trimmedEditText,
                                mBind.registerEtVerifyCode.trimmedEditText,
                                md5
                            )
                        },
                        { dialog, _ ->
                            SpUtils.remove("userInfo")
                            // Declining has already removed the stored userInfo entry; the dialog
                            // closes and register is not called.
                            dialog.dismiss()
                        },
                        {
                        }
                    )
                }
                mBind.registerBtnBackLogin.id -> {
                    finish()
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A failed register request loads a new captcha image into registerCodeView through
        // requestVerifyCode.
        if (loadStatus.requestCode == "student/register") {
            requestVerifyCode()
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getCaptchaResult().observe(this) {
            ImageLoader.loadUrlCrossFade(mBind.registerCodeView, it)
        }
        mViewModel.getRegister().observe(this) {
            toast(getString2(R.string.ac_register_success))
            // After the success toast, waits 500 ms, then logs in with the trimmed username and
            // password still in the fields plus the device digest.
            Handler().postDelayed({
                val md5 = getMD5(ContextUtils.getDeviceId(this@RegisterActivity))
                mViewModel.login(
                    LoginBody(
                        mBind.registerEtUser.trimmedEditText,
                        mBind.registerEtPw.trimmedEditText,
                        md5
                    )
                )
            }, 500)
        }
        mViewModel.getUserInfo().observe(this) { loginBean ->
            userInfo = loginBean
            userInfo?.let {
                SpUtils.putString("studentId", it.studentId)
            }
            // If the checkbox is not selected and no agreeService flag is stored, getAgreeService
            // is skipped and the main screen opens at once. Otherwise getAgreeService runs, and
            // its result observer opens the main screen.
            if (!mBind.registerReadProtocolCheckbox.isSelected && !SpUtils.getBoolean("agreeService", false)) {
                enterMain()
            } else {
                mViewModel.getAgreeService()
            }
        }
        mViewModel.getAgreeServiceResult().observe(this) {
            // The flag is written before SdkInitTask starts, because that task only sets up push
            // when agreeService is stored as true.
            SpUtils.putBoolean("agreeService", true)
            AnchorsManager.getInstance()
                .debuggable(false)
                .start(SdkInitTask())
            enterMain()
        }
    }

    override fun onStatusRetry() {
        requestVerifyCode()
    }

    private fun requestVerifyCode() {
        val md5 = getMD5(ContextUtils.getDeviceId(this))
        mViewModel.getCaptcha(md5)
    }

    /*******************************升级开始*********************************/
    private fun checkUpgrade() {
        // When AppUtils.isUpgradeEnabled rejects bundle, the whole check is skipped and upgrade is
        // not assigned here.
        if (!AppUtils.isUpgradeEnabled(bundle)) {
            return
        }
        upgrade = Upgrade.getInstance(this)
            .setType(0)
            .setIcon(R.drawable.icon_upgrade_launcher)
            .setApkName("zsy-student")
            .setSoftwareId("7")
            .setUpgradeCallback(object : UpgradeCallback {
                override fun onUpgradeStart() {
                    backToMain = false
                }

                override fun onUpgradeSuccess(data: VersionUploadEntity) {
                    backToMain = false
                }

                override fun onUpgradeError() {
                    backToMain = true
                    toast("版本检测失败")
                }
            })
            .setPackageName("com.dratalio.zsyte.student")
            .start()
    }
    /******************************升级结束**********************************/


    //更新提交按钮状态
    private fun updateSubmitButton() {
        // Enabled only when all four trimmed fields are non-empty and the verify code has at least
        // 4 characters; a 3-character code keeps the button disabled.
        mBind.registerBtnSm.isEnabled =
            !mBind.registerEtUser.isTrimmedTextEmpty &&
                    !mBind.registerEtPw.isTrimmedTextEmpty &&
                    !mBind.registerEtAgainPw.isTrimmedTextEmpty &&
                    !mBind.registerEtVerifyCode.isTrimmedTextEmpty &&
                    mBind.registerEtVerifyCode.trimmedEditText.length >= 4
    }

    override fun onDestroy() {
        // Releases the upgrade helper before the base class tears down. enterMain may already have
        // called this once.
        upgrade?.onDestroy()
        super.onDestroy()
    }

    private fun enterMain() {
        upgrade?.onDestroy()
        SpUtils.putString(
            "userInfo",
            CryptoUtils.encrypt(GsonUtils.toJson(userInfo), "com.dratalio.zsyte.student", Cipher.ENCRYPT_MODE)
        )
        if (!backToMain) {
            // If the last upgrade check did not fail, MainActivity starts through startWithBundle
            // with an empty bundle; after a failed check it uses the plain start.
            MainActivity.startWithBundle(Bundle())
        } else {
            MainActivity.start()
        }
        finish()
    }
}
