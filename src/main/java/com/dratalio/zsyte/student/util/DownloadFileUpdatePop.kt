package com.dratalio.zsyte.student.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dratalio.zsyte.student.R
import com.lxj.xpopup.XPopup

/**
 * Shows fileName as the title. Delete and share each run their callback before dismiss(). Cancel only
 * calls dismiss().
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

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.pop_download_update_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.pop_download_update_title).apply {
            text = fileName
        }
        findViewById<View>(R.id.pop_download_update_delete).setOnClickListener {
            // The callback runs first, so the caller acts before dismiss().
            deleteAction()
            dismiss()
        }
        findViewById<View>(R.id.pop_download_update_share).setOnClickListener {
            shareAction()
            dismiss()
        }
    }

    fun showPopup() {
        XPopup.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }
}
