/*
 * Shows a centered dialog with a given title and body and a cancel button that closes it. Every
 * dismissal, whether from the button or otherwise, runs onDismissAction through the onDismiss
 * override.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.PopupMessageDetailBinding
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class MessageDetailPopWindow(
    context: Context,
    var title: String,
    var content: String,
    var onDismissAction: () -> Unit
) : CenterPopupView(context) {

    /**
     * Lazy because popupImplView is ready only once the popup is created.
     */
    private val mBind: PopupMessageDetailBinding by lazy { PopupMessageDetailBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.popup_message_detail

    override fun onCreate() {
        super.onCreate()
        mBind.messageDetailTitle.text = title
        mBind.messageDetailContent.text = content
        mBind.messageDetailCancel.setOnClickListener { onCancelClick(it) }
    }

    override fun onDismiss() {
        onDismissAction()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun showPopup() {
        // Destroy-on-dismiss ties this instance to a single display.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(this).show()
    }
}
