package com.dratalio.zsyte.student.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dratalio.zsyte.student.R
import r6.a_2

/**
 * Shows fileName as the title. Delete and share each run their callback before r(). Cancel only
 * calls r().
 */
class DownloadFileUpdatePop(
    context: Context,
    var fileName: String,
    var shareAction: () -> Unit,
    var deleteAction: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_download_update
    }

    override fun C() {
        super.C()
        findViewById<View>(R.id.pop_download_update_cancel).setOnClickListener {
            r()
        }
        findViewById<TextView>(R.id.pop_download_update_title).apply {
            text = fileName
        }
        findViewById<View>(R.id.pop_download_update_delete).setOnClickListener {
            // The callback runs first, so the caller acts before r().
            deleteAction()
            r()
        }
        findViewById<View>(R.id.pop_download_update_share).setOnClickListener {
            shareAction()
            r()
        }
    }

    fun showPopup() {
        a_2.a_3(context)
            .j(true)
            .n(true)
            .d(this)
            .F()
    }
}
