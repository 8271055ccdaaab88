package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import app.extensions.dial
import com.lxj.xpopup.XPopup
import utils.AppUtils

/**
 * 忘记密码，显示学管联系方式
 */
@SuppressLint("ViewConstructor,SetTextI18n")
class ForgotPwPopupView(context: Context, var studentManMobile: String) :
    CenterPopupView(context) {

    /**
     * This reuses the transfer popup's layout and its view ids.
     */
    override fun getImplLayoutId() = R.layout.popup_apply_transfer

    /**
     * Both spans start after the prefix, so only the number is clickable and colored. The prefix
     * must match the text built in onCreate(). It is 8 characters, so an 11-digit number spans 8 to 19.
     * An empty number gives zero-length spans and nothing to tap.
     */
    private fun buildSpan(message: String) = SpannableStringBuilder(message).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                dial(studentManMobile)
                this@ForgotPwPopupView.dismiss()
            }
        }, "学管联系方式: ".length, this.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(
            ForegroundColorSpan(AppUtils.getColor(R.color.color_2a6f6b)),
            "学管联系方式: ".length,
            this.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }


    override fun onCreate() {
        super.onCreate()
        //显示联系方式
        findViewById<AppCompatTextView>(R.id.popup_apply_transfer_desc).also { transferText ->
            transferText.movementMethod = LinkMovementMethod.getInstance()
            transferText.text = buildSpan("学管联系方式: $studentManMobile")
        }
        //确定按钮
        findViewById<AppCompatTextView>(R.id.popup_apply_transfer_confirm).setOnClickListener {
            this@ForgotPwPopupView.dismiss()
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
