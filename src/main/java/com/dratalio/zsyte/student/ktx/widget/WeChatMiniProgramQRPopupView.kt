/*
 * A centred popup that shows the popup_wechat_mini_program layout and closes when its ImgServed
 * text view is tapped.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import com.lxj.xpopup.XPopup

/**

 * 描述：微信小程序二维码

 */
class WeChatMiniProgramQRPopupView(context: Context): CenterPopupView(context) {


    private fun onClick(view: View?) {
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_wechat_mini_program

    override fun onCreate() {
        super.onCreate()
        // onClick ignores the view it is passed, so any tap only dismisses the popup.
        findViewById<AppCompatTextView>(R.id.ImgServed).setOnClickListener(::onClick)
    }

    fun showQrPopup() {
        with(XPopup.Builder(context)) {
            // Has the library tear the popup down when it is dismissed, rather than keep it for
            // reuse.
            isDestroyOnDismiss(true)
            asCustom(this@WeChatMiniProgramQRPopupView)
        }.show()
    }
}
