package com.alnevel.library.jetpack.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.student.loading.LoadStatusEntity
import app.student.loading.LoadingDialogEntity

/**
 * Base of every screen's ViewModel; screens that load nothing of their own use it as it is.
 * Requests report their loading, empty, error and success states through [loadingChange], which
 * the screens observe as [uiEvents]: both names hold the same LiveData objects.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    val uiEvents: UiLoadingChange
        get() = loadingChange

    class UiLoadingChange {
        val loading = MutableLiveData<LoadingDialogEntity>()
        val showEmpty = MutableLiveData<LoadStatusEntity>()
        val showError = MutableLiveData<LoadStatusEntity>()
        val showSuccess = MutableLiveData<Boolean>()

        val loadingDialog: MutableLiveData<LoadingDialogEntity>
            get() = loading
        val emptyRequest: MutableLiveData<LoadStatusEntity>
            get() = showEmpty
        val requestError: MutableLiveData<LoadStatusEntity>
            get() = showError
        val successState: MutableLiveData<Boolean>
            get() = showSuccess
    }
}
