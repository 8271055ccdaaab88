/*
 * Screen for requesting account deletion: it checks that an account and password were entered,
 * asks for confirmation, then sends them through the user view model. The request body is built
 * the same way as at login, with the MD5 hex of the device ID as the third field. A successful
 * result shows a toast, clears cached user data and opens the login screen.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.cache.UserDataCache
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLogoutBinding
import com.dratalio.zsyte.student.net.body.LoginBody
import com.dratalio.zsyte.student.util.ContextUtils
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.dratalio.zsyte.student.util.Md5Utils
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.hideKeyboard
import app.extensions.editTextString
import app.extensions.getString2
import app.extensions.isTrimmedTextEmpty
import app.extensions.startActivityNewTask
import app.extensions.setOnClickListeners
import app.extensions.toast
import app.home.viewmodel.UserViewModel

/**
 * 说明: "申请注销账号"界面
 */
class LogoutActivity : BaseVbActivity<UserViewModel, ActivityLogoutBinding>() {

    /**
     * Opens this screen in a new task.
     */
    companion object {
        fun start() {
            startActivityNewTask(LogoutActivity::class.java)
        }
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.title = getString2(R.string.logout_account)
    }

    override fun onBindViewClick() {
        setOnClickListeners(
                mBind.logoutApplyBtn
        ) {
            when (it.id) {
                mBind.logoutApplyBtn.id -> {
                    // The keyboard is hidden first so the toast or dialog is not covered.
                    hideKeyboard()

                    // Checks run in order, so an empty account is reported before an empty
                    // password and only one toast is shown per tap.
                    when {
                        mBind.logoutStudentAccountEdit.isTrimmedTextEmpty -> {
                            toast(getString2(R.string.logout_student_account_input_tip))
                        }
                        mBind.logoutStudentPwEdit.isTrimmedTextEmpty -> {
                            toast(getString2(R.string.pw_input_tip))
                        }
                        else -> {
                            // Nothing is sent until the confirmation dialog's handler runs, and
                            // the fields are read at that moment rather than when the button was
                            // tapped.
                            LegacyDialogUtils.showAlertDialog(this) { dialog, which ->
                                mViewModel.logoutAccount(
                                        LoginBody(
                                                mBind.logoutStudentAccountEdit.editTextString,
                                                mBind.logoutStudentPwEdit.editTextString,
                                                Md5Utils.md5Hex(
                                                        ContextUtils.getDeviceId(
                                                                this@LogoutActivity
                                                        )
                                                )
                                        )
                                )
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initObserver() {
        // Each logout result shows the success toast, then clears cached data and starts the login
        // screen.
        mViewModel.getLogoutAccount().observe(this, {
            toast(getString2(R.string.logout_success))
            // 注销账号后退出应用到登录页
            UserDataCache.clearCacheAndStartKtxLogin(true)
        })
    }
}
