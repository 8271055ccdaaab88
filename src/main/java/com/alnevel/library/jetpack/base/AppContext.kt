package com.alnevel.library.jetpack.base

import android.app.Application
import android.content.Context

/**
 * The application, for code that has no context at hand: both a Context and the holder of the
 * app-wide events (see [BaseApplication]); every accessor gives the same object.
 */
object AppContext {
    @JvmStatic
    val appContext: Context
        get() = JetpackApplication.getApplication()

    @JvmStatic
    val context: Context
        get() = appContext

    @JvmStatic
    val instance: JetpackApplication
        get() = JetpackApplication.getInstance()

    @JvmStatic
    val appViewModelInstance: JetpackApplication
        get() = instance

    @JvmStatic
    fun get(): JetpackApplication = instance

    @JvmName("instanceOf")
    fun getInstance(): JetpackApplication = instance

    @JvmName("contextOf")
    fun getContext(): Context = appContext

    @JvmName("appContextOf")
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun requireInstance(): JetpackApplication = instance

    @JvmStatic
    fun getAppViewModel(): JetpackApplication = instance

    @JvmStatic
    fun eventViewModel(): JetpackApplication = instance

    @JvmStatic
    fun getEventHolder(): JetpackApplication = instance
}

/** The application, as [AppContext.appContext] is its context. */
val app: Application
    get() = JetpackApplication.getApplication()

val appContext: Context
    get() = AppContext.appContext
