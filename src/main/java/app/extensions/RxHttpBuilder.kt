/*
 * Makes a LoadSir builder with progress, empty and error layouts registered and the success
 * callback as the default, so content is shown until another state is chosen.
 */
package app.extensions

import app.ui.statelayout.EmptyLayout
import app.ui.statelayout.ErrorLayout
import app.ui.statelayout.ProgressLayout
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.alnevel.library.jetpack.base.BaseViewModelActivity

fun BaseViewModelActivity<*>.createHttpBuilder(): LoadSir.Builder = LoadSir.Builder().addCallback(ProgressLayout()).addCallback(EmptyLayout()).addCallback(ErrorLayout()).setDefaultCallback(SuccessCallback::class.java)
