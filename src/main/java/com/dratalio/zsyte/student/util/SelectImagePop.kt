/*
 * Bottom sheet with camera, photo library and cancel choices, each bound by view id in onCreate
 * once the popup's content exists. The popup only holds the two callbacks and does no camera or
 * gallery work itself, and it has no show method of its own.
 */
package com.dratalio.zsyte.student.util

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.dratalio.zsyte.student.R

/**
 * Camera and photo run their callback before dismiss(). Cancel only calls dismiss().
 */
class SelectImagePop(
    context: Context,
    var cameraAction: () -> Unit,
    var imageAction: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_select_image
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.pop_select_image_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.pop_select_image_camera).setOnClickListener {
            cameraAction()
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.pop_select_image_photo).setOnClickListener {
            imageAction()
            dismiss()
        }
    }
}
