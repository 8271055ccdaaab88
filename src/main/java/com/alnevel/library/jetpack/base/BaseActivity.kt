package com.alnevel.library.jetpack.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of [BaseViewModelActivity]: the page view is [getDataBindView], or else [layoutId] inflated.
 */
abstract class BaseActivity : AppCompatActivity() {
    open val layoutId: Int = 0

    open fun getDataBindView(): View? = null
}
