/*
 * Status callback that supplies the progress layout id and reports itself cancelable for any
 * context and view.
 */
package app.ui.statelayout

import android.content.Context
import android.view.View
import callback.StatusCallback
import com.alnevel.library.jetpack.R

/**
 * **简述：** Progress布局
 */
class ProgressLayout : StatusCallback() {
    override fun getLayoutId(): Int = R.layout.layout_operation_jetpack_progress_view
    override fun isCancelable(context: Context?, statusView: View?): Boolean {
        return true
    }
}
