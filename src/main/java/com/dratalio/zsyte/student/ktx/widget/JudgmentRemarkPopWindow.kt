/*
 * Lets the user edit a remark in a centered popup. onCreate() fills the field with the given
 * remark, and the confirm button passes the edited text to the caller's callback. showPopup()
 * builds the popup and has it destroyed on dismiss.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.PopupEditJudgmentRemarkBinding
import app.extensions.trimmedEditText
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class JudgmentRemarkPopWindow(
    context: Context,
    var remark: String = "",
    var onEditChangeAction: (String) -> Unit = {}
) : CenterPopupView(context) {

    // Lazy, so the binding is first made in onCreate(), once the layout from getImplLayoutId() is
    // inflated.
    private val mBind by lazy { PopupEditJudgmentRemarkBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_edit_judgment_remark

    override fun onCreate() {
        super.onCreate()
        //默认输入框数据
        mBind.judgmentRemarkTitleEt.apply {
            setText(remark)
            // Puts the cursor after the last character so typing continues the existing remark; an
            // empty remark puts it at 0.
            setSelection(remark.length)
        }
        //取消按钮
        mBind.judgmentRemarkCancel.setOnClickListener {
            // Cancel closes without calling the callback, so the caller's remark stays unchanged.
            this@JudgmentRemarkPopWindow.dismiss()
        }
        //确定按钮
        mBind.judgmentRemarkConfirm.setOnClickListener {
            // The callback gets the trimmed text, which may be empty. It runs before the window's
            // own dismiss() call.
            onEditChangeAction(mBind.judgmentRemarkTitleEt.trimmedEditText)
            this@JudgmentRemarkPopWindow.dismiss()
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
