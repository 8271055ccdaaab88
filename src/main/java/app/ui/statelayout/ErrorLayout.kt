/*
 * Status callback whose layout id is R.layout.layout_error.
 */
package app.ui.statelayout

import callback.StatusCallback
import com.alnevel.library.jetpack.R

/**
 * **简述：** Error布局
 */
class ErrorLayout : StatusCallback() {
    override fun getLayoutId(): Int = R.layout.layout_error
}
