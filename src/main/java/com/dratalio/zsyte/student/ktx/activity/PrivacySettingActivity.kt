/*
 * Lets the user turn a privacy switch on or off; its value is stored in MMKV under
 * "privacy_switch" and reads as true when unset. Tapping the row opens a confirm dialog whose text
 * depends on the current state. Confirming flips the switch, and the switch's change listener then
 * writes the new value, so the dialog never writes storage itself.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.lxj.xpopup.XPopup
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityPrivacySettingBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.PrivacySettingViewModel
import app.extensions.mmkv
import app.extensions.getString2
import app.extensions.startActivityNewTask

/**
 *  隐私设置界面
 */
class PrivacySettingActivity : BaseVbActivity<PrivacySettingViewModel, ActivityPrivacySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.string_privacy_setting))

        val isEnable = mmkv.getBoolean("privacy_switch", true)
        mBind.privacySwitch.isChecked = isEnable

        mBind.privacyLayout.setOnClickListener { view -> onPrivacyClick(this, view) }
        mBind.privacySwitch.setOnCheckedChangeListener { button, isChecked -> onSwitchChanged(button, isChecked) }
    }

    companion object {
        fun start() {
            startActivityNewTask(PrivacySettingActivity::class.java)
        }

        /**
         * Takes the activity as a parameter because the companion has no instance. Cancel leaves
         * the switch unchanged. Example: with the switch on, the user taps the row and confirms,
         * the switch turns off, and privacy_switch is saved as false.
         */
        private fun onPrivacyClick(activity: PrivacySettingActivity, view: View) {
            if (activity.mBind.privacySwitch.isChecked) {
                XPopup.Builder(activity).asConfirm("温馨提示",
                    "关闭后将不能正常使用成绩推送通知功能，请确认！",
                    "取消",
                    "确定",
                    {
                        activity.mBind.privacySwitch.isChecked = !activity.mBind.privacySwitch.isChecked
                    },
                    {
                    }, false
                ).show()
            } else {
                XPopup.Builder(activity).asConfirm("温馨提示",
                    "开启后我们将收集您的个人信息，使用成绩推送通知功能，请确认！",
                    "取消",
                    "确定",
                    {
                        activity.mBind.privacySwitch.isChecked = !activity.mBind.privacySwitch.isChecked
                    },
                    {
                    }, false
                ).show()

            }
        }

        /**
         * Runs on every check change, whether it comes from the dialog or from touching the switch
         * directly, and persists the new state.
         */
        private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
            mmkv.putBoolean("privacy_switch", isChecked)
        }
    }
}
