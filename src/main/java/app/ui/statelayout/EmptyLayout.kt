/*
 * Status callback whose layout id is R.layout.layout_empty.
 */
package app.ui.statelayout

import callback.StatusCallback
import com.alnevel.library.jetpack.R

/**
 * **简述：** Empty布局
 */
class EmptyLayout : StatusCallback() {
    override fun getLayoutId(): Int = R.layout.layout_empty
}
