/*
 * Lets a user change the password and then forces a fresh login. The submit button checks the old,
 * new and repeated fields in that order and shows a hint for the first empty one. It rejects new
 * passwords that differ, and otherwise sends all three values to the view model. Any value the
 * observed modify result emits switches the screen to the countdown page, and the user is signed
 * out after three seconds.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.cache.UserDataCache
import app.extensions.*
import app.home.viewmodel.UserViewModel
import app.ui.statelayout.CountdownLayout
import com.kingja.loadsir.core.LoadSir
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityChangePwBinding
import com.dratalio.zsyte.student.net.body.ModifyPwBody
import com.alnevel.library.jetpack.base.BaseVbActivity
import utils.AppUtils

class ChangePwActivity : BaseVbActivity<UserViewModel, ActivityChangePwBinding>() {

    companion object {
        fun launch() {
            startActivityNewTask(ChangePwActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.mine_update_pw))
        mViewModel.getModifyPwd().observe(this) { bindStatusCallback(it) }
    }

    override fun loadSirCallBackInit(): LoadSir {
        // The countdown page must be registered here, next to the shared HTTP pages, so that
        // showCallback in bindStatusCallback has that page to show.
        return createHttpBuilder()
            .addCallback(CountdownLayout())
            .build()
    }

    private fun bindStatusCallback(result: Any?) {
        AppUtils.hideKeyboard(this)
        // The texts and timer are set through setCallBack before showCallback, so they are in
        // place when the page appears. The countdown runs on lifecycleScope, so if the activity is
        // destroyed first the countdown, and the logout in onFinish, are cancelled.
        uiStatusManger.setCallBack(CountdownLayout::class.java) { _, rootView ->
            val tvTxt: TextView = rootView.findViewById<AppCompatTextView>(R.id.common_http_countdown_tv_txt)
            val loginTv = rootView.findViewById<AppCompatTextView>(R.id.common_http_countdown_tv_login)
            tvTxt.text = getString2(R.string.common_modify_err_logout)
            countDownCoroutines(3, onTick = {
                loginTv.text = it.toString() + getString2(R.string.common_second)
            }, onFinish = {
                UserDataCache.clearCacheAndStartKtxLogin(true)
                finish()
            },lifecycleScope)
        }
        uiStatusManger.showCallback(CountdownLayout::class.java)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.changePwBtnSubmit) {
            if (it.id == mBind.changePwBtnSubmit.id) {
                AppUtils.hideKeyboard(this)
                when {
                    // Emptiness is judged on trimmed text, so a field of only spaces shows the
                    // hint and gets focus.
                    mBind.changePwOldEt.isTrimmedTextEmpty -> {
                        mBind.changePwTips.setText(getString2(R.string.user_enter_password_tips))
                        AppUtils.focusInput(mBind.changePwOldEt)
                    }
                    mBind.changePwNewEt.isTrimmedTextEmpty -> {
                        mBind.changePwTips.setText(getString2(R.string.user_reset_pw_hint))
                        AppUtils.focusInput(mBind.changePwNewEt)
                    }
                    mBind.changePwNewAgainEt.isTrimmedTextEmpty -> {
                        mBind.changePwTips.setText(getString2(R.string.user_reset_pw2_hint))
                        AppUtils.focusInput(mBind.changePwNewAgainEt)
                    }
                    // The two new passwords are compared as they will be sent, so a trailing space
                    // in only one of them counts as a mismatch.
                    !AppUtils.isSameText(
                        mBind.changePwNewEt.editTextString,
                        mBind.changePwNewAgainEt.editTextString
                    ) -> {
                        // A mismatch shows a toast instead of the tips line, and any earlier tips
                        // text stays as it was.
                        toast(getString2(R.string.user_passwords_do_not_match))
                    }
                    else -> {
                        // Clears any earlier hint before sending. The repeated password is sent
                        // too, though here it equals the new one.
                        mBind.changePwTips.text = ""
                        AppUtils.hideKeyboard(this)
                        mViewModel.modifyPwd(
                            ModifyPwBody(
                                mBind.changePwOldEt.editTextString,
                                mBind.changePwNewEt.editTextString,
                                mBind.changePwNewAgainEt.editTextString
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                AppUtils.hideKeyboard(this)
                // Finishing waits 300 ms after the keyboard is hidden, but the item is reported
                // handled at once.
                mBind.changePwBtnSubmit.postDelayed({
                    finish()
                }, 300)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
