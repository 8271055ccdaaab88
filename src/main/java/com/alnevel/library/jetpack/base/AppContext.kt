package com.alnevel.library.jetpack.base

import android.content.Context

/**
 * The application context for code that has none at hand.
 */
object AppContext {
    @JvmStatic
    val appContext: Context
        get() = JetpackApplication.getApplication()

    @JvmStatic
    fun get(): Context = appContext
}
