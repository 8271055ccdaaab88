/*
 * Lets a user set a new password for the account passed in at launch: the user requests an SMS
 * code, types the password twice plus the code, and submits. Text listeners hide each field's
 * error label and enable submit only while all three fields have non-blank trimmed text. Clicks
 * hand the work to UserViewModel, and results come back through onRequestSuccess, onRequestError
 * and onRequestEmpty. On success, a sent SMS starts a resend countdown, and a completed password
 * change opens SettingPwSuccessActivity and closes this screen.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivitySettingPwBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.addAfterTextChangedListener
import app.extensions.equalsNonEmpty
import app.extensions.getString2
import app.extensions.trimmedEditText
import app.extensions.isTrimmedTextEmpty
import app.extensions.setGone
import app.extensions.setOnClickListeners
import app.extensions.setVisible
import app.extensions.synchronizedProperty
import app.extensions.toast
import kotlin.reflect.KProperty
import app.student.loading.LoadStatusEntity
import utils.AppUtils
import app.home.viewmodel.UserViewModel

/**
 * @description 设置密码
 */
@SuppressLint("SetTextI18n")
class SettingPwActivity : BaseVbActivity<UserViewModel, ActivitySettingPwBinding>() {

    // Reads the "userAccount" intent extra, falling back to an empty string
    private val userAccount: String by synchronizedProperty(this) { activity: AppCompatActivity?, _: KProperty<*> ->
        activity?.intent?.getSerializableExtra("userAccount") as? String ?: ""
    }
    private var mobile = ""
    /**
     * Created only when an SMS send is reported, and kept so that onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Each field's listener clears only its own error label, then re-evaluates whether submit is
     * enabled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(R.string.setting_pw)
        mBind.settingPwEt.addAfterTextChangedListener {
            mBind.settingPwError.setGone()
            refreshSubmitState()
        }
        mBind.settingConfirmPwEt.addAfterTextChangedListener {
            mBind.settingConfirmPwError.setGone()
            refreshSubmitState()
        }
        mBind.settingPwVerifyCodeEt.addAfterTextChangedListener {
            mBind.settingPwVerifyCodeError.setGone()
            refreshSubmitState()
        }
    }

    override fun onBindViewClick() {
        // Both buttons share one listener, which picks a branch by view id.
        setOnClickListeners(mBind.settingPwGetCode, mBind.settingPwBtnSubmit) {
            when (it.id) {
                mBind.settingPwGetCode.id -> {
                    AppUtils.hideKeyboard(this)
                    if (!TextUtils.isEmpty(mobile)) {
                        toast("手机号码错误")
                        return@setOnClickListeners
                    }
                    mViewModel.sendSms(userAccount)
                }

                mBind.settingPwBtnSubmit.id -> {
                    AppUtils.hideKeyboard(this)
                    val pw = mBind.settingPwEt.trimmedEditText
                    val confirmPw = mBind.settingConfirmPwEt.trimmedEditText
                    val verifyCode = mBind.settingPwVerifyCodeEt.trimmedEditText
                    // Checks run in order and stop at the first failure; for example, pw "abc123"
                    // with confirm "abc12" fails the confirm length check before equality is
                    // compared. The code itself is not validated here, but refreshSubmitState
                    // keeps submit disabled while it is blank.
                    when {
                        pw.length < 6 -> {
                            toast(getString2(R.string.setting_pw_hint_text))
                            mBind.settingPwError.setVisible()
                        }

                        confirmPw.length < 6 -> {
                            toast(getString2(R.string.setting_pw_hint_text))
                            mBind.settingConfirmPwError.setVisible()
                        }

                        !equalsNonEmpty(pw, confirmPw) -> {
                            toast(getString2(R.string.account_notification_confirm_password_not_equal))
                            mBind.settingConfirmPwError.setVisible()
                            mBind.settingConfirmPwError.text = getString2(R.string.setting_pw_not_equal)
                        }

                        else -> mViewModel.settingPw(pw, confirmPw, verifyCode, userAccount)
                    }
                }
            }
        }
    }

    /**
     * Called from every text listener, so the button state follows the latest edit in any of the
     * three fields.
     */
    private fun refreshSubmitState() {
        mBind.settingPwBtnSubmit.isEnabled =
            !mBind.settingPwEt.isTrimmedTextEmpty
                    && !mBind.settingConfirmPwEt.isTrimmedTextEmpty
                    && !mBind.settingPwVerifyCodeEt.isTrimmedTextEmpty
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the button after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Empty and error results are handled the same way, by showing the server message under the
     * verification code field.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
        mBind.settingPwVerifyCodeError.setVisible()
        mBind.settingPwVerifyCodeError.text = loadStatus.errorMessage
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
        mBind.settingPwVerifyCodeError.setVisible()
        mBind.settingPwVerifyCodeError.text = loadStatus.errorMessage
    }

    override fun onRequestSuccess() {
        mViewModel.getSendSmsMobile().observe(this) {
            // Masks characters 3 to 6, so an 11-digit number keeps its first 3 and last 4 digits.
            // A mobile shorter than 7 characters makes replaceRange throw.
            toast("已向" + it.mobile.replaceRange(3, 7, "****") + "家长发送短信")
            mBind.settingPwGetCode.isEnabled = false
            // Disables the get-code button for 59 seconds, ticking once per second, and re-enables
            // it in onFinish.
            countDownTimer = object : CountDownTimer(59000, 1000) {
                override fun onFinish() {
                    mBind.settingPwGetCode.text = "获取验证码"
                    mBind.settingPwGetCode.isEnabled = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Adding 1 rounds the seconds up; for example, 58400 ms left shows 58 + 1 =
                    // 59.
                    mBind.settingPwGetCode.text = (millisUntilFinished / 1000 + 1).toString() + "秒后重试"
                }
            }.start()
        }
        // The password change is reported through its own LiveData, separate from the SMS result.
        mViewModel.getSettingPw().observe(this) {
            SettingPwSuccessActivity.launch()
            finish()
        }
    }

    companion object {
        fun launch(userAccount: String) {
            val bundle = Bundle()
            // Stored with putString and read back with getSerializableExtra, which works because
            // String is Serializable.
            bundle.putString("userAccount", userAccount)
            AppUtils.startActivity(SettingPwActivity::class.java, bundle)
        }
    }
}
