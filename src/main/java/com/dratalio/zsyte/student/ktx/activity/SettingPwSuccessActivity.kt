/*
 * Shows the confirmation screen after a password has been set. Its single button starts
 * LoginActivity through startActivityClearTop and then finishes this screen.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivitySettingPwSuccessBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.getString2
import app.extensions.setOnClickListeners
import app.extensions.startActivityClearTop
import utils.AppUtils
import app.home.viewmodel.UserViewModel

/**
 * @description 设置密码成功
 */
class SettingPwSuccessActivity : BaseVbActivity<UserViewModel, ActivitySettingPwSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(R.string.setting_complete)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.settingPwSuccessBtnSubmit) {
            if (it.id == mBind.settingPwSuccessBtnSubmit.id) {
                startActivityClearTop(LoginActivity::class.java)
                // Finishing here removes this screen once login has been started.
                finish()
            }
        }
    }

    companion object {
        fun launch() {
            // Takes no extras; SettingPwActivity launches it once the password change has been
            // observed.
            AppUtils.startActivity(SettingPwSuccessActivity::class.java)
        }
    }
}
