/*
 * Shows a popup attached beside an anchor view that closes itself five seconds after it is
 * created. A coroutine on the main dispatcher waits and then dismisses, and onDestroy cancels that
 * coroutine so it cannot act on a destroyed popup.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.dratalio.zsyte.student.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class LayeredAttachPopup(context: Context) : HorizontalAttachPopupView(context) {
    /**
     * Keeps the timer coroutine so onDestroy can cancel it; it is null before onCreate and after
     * destroy.
     */
    var job: Job? = null
    override fun onCreate() {
        super.onCreate()
        // Close the popup automatically after five seconds
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            dismiss()
        }
    }

    fun showMenu(v: View) {
        // The popup is built to be destroyed on dismiss, which is what brings onDestroy and the
        // timer cancel into play.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .offsetX(12)
            .isViewMode(true)
            .atView(v)
            .asCustom(this)
            .show()
    }


    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
    }

    override fun getImplLayoutId(): Int = R.layout.layout_recycler_messagelist

}
