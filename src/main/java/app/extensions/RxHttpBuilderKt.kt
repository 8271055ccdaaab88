package app.extensions

import app.ui.statelayout.EmptyLayout
import app.ui.statelayout.ErrorLayout
import app.ui.statelayout.ProgressLayout
import b6.b_2
import c6.d_2
import com.alnevel.library.jetpack.base.BaseViewModelActivity

/**
 * Progress, empty and error layouts are passed in this order.
 */
fun BaseViewModelActivity<*>.createHttpBuilder(): d_2.b_2 = d_2.b_2().a(ProgressLayout()).a(EmptyLayout()).a(ErrorLayout()).g(b_2::class.java)
