/*
 * Shows a centered logout confirmation whose two buttons both close it, and only the confirm
 * button runs onConfirmAction first. Its width is capped at 73% of the screen.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.PopupUserLogoutBinding
import app.extensions.getScreenWidth
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class LogoutPopupView(context: Context, var onConfirmAction: () -> Unit = {}) :
    CenterPopupView(context) {

    // Binding is lazy because popupImplView exists only after inflation, and it is first touched
    // in onCreate.
    val mBind: PopupUserLogoutBinding by lazy { PopupUserLogoutBinding.bind(popupImplView) }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirmAction()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        mBind.userLogoutCancel.setOnClickListener { onCancelClick(it) }
        mBind.userLogoutConfirm.setOnClickListener { onConfirmClick(it) }
    }


    // Example: with a 1080 px screen, 1080 × 0.73 = 788.4, which truncates to 788.
    override fun getMaxWidth(): Int = (getScreenWidth() * 0.73).toInt()
    override fun getImplLayoutId(): Int = R.layout.popup_user_logout

    fun showPopup() {
        XPopup.Builder(context).asCustom(this).show()
    }
}
