/*
 * Shows a centered download popup whose bar runs from 0 to 100, and a cancel button that runs
 * onCancelAction before closing. onCreate() looks the views up by id and resets the bar; the
 * callback can be replaced any time before the tap.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R

@SuppressLint("ViewConstructor")
class DownloadPopWindow protected constructor() : CenterPopupView(null) {

    var onCancelAction: () -> Unit = {}
    private var progressBar: ProgressBar? = null

    override fun getImplLayoutId() = R.layout.popup_download

    override fun onCreate() {
        super.onCreate()
        this.progressBar = findViewById(R.id.popup_download_progress)
        this.progressBar?.let {
            it.max = 100
            it.progress = 0
        }
        // 取消
        findViewById<AppCompatTextView>(R.id.popup_download_cancel).setOnClickListener {
            onCancelAction()
            this@DownloadPopWindow.dismiss()
        }
    }
}
