/*
 * Status callback whose layout id is R.layout.layout_countdown.
 */
package app.ui.statelayout

import callback.StatusCallback
import com.alnevel.library.jetpack.R

/**
 * **简述：** 倒计时布局
 */
class CountdownLayout : StatusCallback() {
    override fun getLayoutId(): Int = R.layout.layout_countdown
}
