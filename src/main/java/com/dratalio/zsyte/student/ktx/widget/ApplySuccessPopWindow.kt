/*
 * Shows a centered popup telling the user an application was submitted, with one button that
 * closes it. showPopup() hands this view to an XPopup builder, which destroys the popup when it is
 * dismissed.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.PopupApplySuccessBinding
import com.lxj.xpopup.XPopup

/**
 * 申请提交成功
 */
class ApplySuccessPopWindow(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so the binding is made on first use in onCreate(), after the layout from
     * getImplLayoutId() has been inflated.
     */
    private val mBind by lazy { PopupApplySuccessBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_apply_success

    override fun onCreate() {
        super.onCreate()

        //确定按钮
        mBind.popupForgotPwCancel.setOnClickListener {
            this@ApplySuccessPopWindow.dismiss()
        }
    }

    /**
     * 显示弹窗
     */
    fun showPopup() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }
}
