/*
 * Runs the forgotten-password screen, where an account and a name must both hold trimmed text
 * before submit is enabled. Submitting stores the trimmed account and asks UserViewModel to check
 * the identity. A second button needs only the account and requests learning-manager info. A
 * failed or empty identity request shows an inline error, which the next edit of either field
 * hides. Successful results arrive through two observed results: one opens the reset screen or a
 * QR popup, the other a popup with the manager's number.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityForgetPwBinding
import com.dratalio.zsyte.student.ktx.widget.ForgotPwPopupView
import com.dratalio.zsyte.student.ktx.widget.WeChatMiniProgramQRPopupView
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.addAfterTextChangedListener
import app.extensions.trimmedEditText
import app.extensions.isTrimmedTextEmpty
import app.extensions.setOnClickListeners
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.getString2
import app.extensions.toast
import app.student.loading.LoadStatusEntity
import utils.AppUtils
import app.home.viewmodel.UserViewModel

class ForgotPwActivity : BaseVbActivity<UserViewModel, ActivityForgetPwBinding>() {
    /**
     * Trimmed account stored at the moment of submit. It stays empty until the first submit that
     * passes validation.
     */
    private var submittedAccount = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.in_find_password))

        // Every edit of either field hides the error label and re-evaluates whether submit is
        // enabled.
        mBind.forgotPwAccountEt.addAfterTextChangedListener {
            mBind.forgotPwError.setGone()
            refreshSubmitEnabled()
        }
        mBind.forgotPwNameEt.addAfterTextChangedListener {
            mBind.forgotPwError.setGone()
            refreshSubmitEnabled()
        }
    }


    override fun onBindViewClick() {
        // One listener serves both buttons and branches on the id of the clicked view.
        setOnClickListeners(mBind.forgotPwBtnSubmit, mBind.verifyNotCompleted) {
            when (it.id) {
                mBind.forgotPwBtnSubmit.id -> {
                    AppUtils.closeKeyboard(this@ForgotPwActivity)
                    // The account is checked before the name, so when both are empty only the
                    // mobile hint is shown.
                    if (mBind.forgotPwAccountEt.isTrimmedTextEmpty) {
                        toast(getString2(R.string.in_please_hint_mobile))
                        return@setOnClickListeners
                    }
                    if (mBind.forgotPwNameEt.isTrimmedTextEmpty) {
                        toast(getString2(R.string.in_please_hint_name))
                        return@setOnClickListeners
                    }
                    mBind.forgotPwError.setGone()
                    submittedAccount = mBind.forgotPwAccountEt.trimmedEditText
                    mViewModel.checkUserIdentity(
                        submittedAccount,
                        mBind.forgotPwNameEt.trimmedEditText
                    )
                }
                // This path needs only the account, and the name field is not checked.
                mBind.verifyNotCompleted.id -> {
                    AppUtils.closeKeyboard(this@ForgotPwActivity)
                    if (mBind.forgotPwAccountEt.isTrimmedTextEmpty) {
                        toast(getString2(R.string.in_please_hint_mobile))
                        return@setOnClickListeners
                    }
                    mViewModel.getLearnManageInfo(mBind.forgotPwAccountEt.trimmedEditText)
                }
            }

        }

    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Only the identity-check request reacts here. Other request codes, such as the manager
        // lookup, show no error label or toast.
        if (loadStatus.requestCode == "student/check-identity") {
            mBind.forgotPwError.setVisible()
            toast(loadStatus.errorMessage)
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "student/check-identity") {
            mBind.forgotPwError.setVisible()
            toast(loadStatus.errorMessage)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getCheckIdentity().observe(this) {
            if (it.parentMobile.isNotEmpty()) {
                // The reset screen gets the account as it was at submit, the one whose identity
                // was checked.
                SettingPwActivity.launch(submittedAccount)
            } else {
                WeChatMiniProgramQRPopupView(this@ForgotPwActivity).showQrPopup()
            }
        }

        //请联系学习管家处理
        mViewModel.getLearnManageResult().observe(this) {
            // A null result or an empty studentManMobile shows no popup.
            if (it != null && it.studentManMobile.length > 0) {
                ForgotPwPopupView(this@ForgotPwActivity, it.studentManMobile).showPopup()
            }
        }
    }

    private fun refreshSubmitEnabled() {
        // For example, account "abc" with name "   " trims the name to empty, so enabled is false.
        val enabled = !(mBind.forgotPwAccountEt.isTrimmedTextEmpty || mBind.forgotPwNameEt.isTrimmedTextEmpty)
        mBind.forgotPwBtnSubmit.isEnabled = enabled
    }


    companion object {
        fun start() {
            AppUtils.startActivity(ForgotPwActivity::class.java)
        }
    }

}
