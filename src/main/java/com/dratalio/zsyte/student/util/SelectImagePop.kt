package com.dratalio.zsyte.student.util

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.dratalio.zsyte.student.R

/**
 * Camera and photo run their callback before r(). Cancel only calls r().
 */
class SelectImagePop(
    context: Context,
    var cameraAction: () -> Unit,
    var imageAction: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_select_image
    }

    override fun C() {
        super.C()
        findViewById<AppCompatTextView>(R.id.pop_select_image_cancel).setOnClickListener {
            r()
        }
        findViewById<AppCompatTextView>(R.id.pop_select_image_camera).setOnClickListener {
            cameraAction()
            r()
        }
        findViewById<AppCompatTextView>(R.id.pop_select_image_photo).setOnClickListener {
            imageAction()
            r()
        }
    }
}
