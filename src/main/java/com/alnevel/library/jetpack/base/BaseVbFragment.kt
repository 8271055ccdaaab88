/*
 * Base fragment that ties view binding, a ViewModel and LoadSir status pages together.
 * onCreateView inflates VB by reflection and registers either the binding root or getLoadingView()
 * with LoadSir. onViewCreated fetches the ViewModel, connects its UI events, then calls initView,
 * onBindViewClick and onRequestSuccess in that order. lazyLoadData is posted to the view's queue
 * from onResume or onHiddenChanged, and lazyPosted allows only one post per fragment instance.
 * Both flags belong to the fragment, not its view, so a view recreated later does not run
 * lazyLoadData again.
 */
package com.alnevel.library.jetpack.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.extensions.dismissLoading
import app.extensions.showLoadingExt
import app.student.loading.LoadStatusEntity
import app.student.loading.LoadingType
import app.ui.statelayout.EmptyLayout
import app.ui.statelayout.ErrorLayout
import app.ui.statelayout.ProgressLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import extensions.ViewModelClassUtil
import toast.ToastUtil

/**
 * The fragment twin of [BaseVbActivity]: VB is inflated in onCreateView and wrapped in the status
 * layouts; the ViewModel's loading, empty, error and success events switch them. [lazyLoadData]
 * runs once, after the first resume while the fragment is shown; [isLoad] is true from then on.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mBind: VB
    lateinit var mActivity: AppCompatActivity
    /**
     * Wraps either the binding root or the custom loading view. Every show*Ui call switches its
     * current callback.
     */
    lateinit var uiStatusManger: LoadService<*>
    var isLoad = false
        private set
    private var lazyPosted = false

    abstract fun initView(savedInstanceState: Bundle?)
    open fun lazyLoadData() {}
    open fun onRequestSuccess() {}
    open fun onStatusRetry() {}
    open fun onBindViewClick() {}
    open fun getLoadingView(): View? = null

    open fun onRequestError(loadStatus: LoadStatusEntity) {
        ToastUtil.show(loadStatus.errorMessage)
    }

    open fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; with any other host this cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing container and false picks the three-argument inflate. The view is not attached
        // here, because the fragment manager adds it.
        mBind = inflateBinding(this, inflater, container, false)
        val loadingView = getLoadingView()
        // A reload from one of the status pages calls onStatusRetry.
        uiStatusManger = LoadSir.getDefault().register(loadingView ?: mBind.root) { onStatusRetry() }
        // With no custom loading view, the LoadSir wrapper becomes the fragment's view. With one,
        // the binding root is returned, and the status pages cover only the registered view.
        return if (loadingView == null) uiStatusManger.loadLayout else mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives configuration changes along
        // with the fragment.
        mViewModel = ViewModelProvider(this).get(ViewModelClassUtil.getViewModelClass(this))
        // Events are connected before initView, so the loading state of a request started in
        // initView is already shown.
        addLoadingUiChange(mViewModel)
        initView(savedInstanceState)
        onBindViewClick()
        onRequestSuccess()
    }

    override fun onResume() {
        super.onResume()
        // Posted, so a subclass's onResume still finds isLoad false on the first resume.
        if (!isLoad && !lazyPosted && !isHidden) {
            // Set before posting, so a second resume or unhide before the post runs cannot queue
            // lazyLoadData twice.
            lazyPosted = true
            mBind.root.post {
                lazyLoadData()
                isLoad = true
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Handles fragments switched with show and hide. A fragment resumed while hidden, such as
        // a second tab, loads when it is first shown.
        if (!hidden && isResumed && !isLoad && !lazyPosted) {
            lazyPosted = true
            mBind.root.post {
                lazyLoadData()
                isLoad = true
            }
        }
    }

    /**
     * Shows the loading, empty, error and success states that [viewModel] reports, as the
     * activity does for its own ViewModel.
     */
    fun addLoadingUiChange(viewModel: BaseViewModel) {
        viewModel.uiEvents.loadingDialog.observe(viewLifecycleOwner) {
            // Dialog-type loading opens and closes the dialog. Any other type only switches to the
            // progress page on show; a success or error event takes that page down.
            if (it.loadingType == LoadingType.LOADING_DIALOG) {
                if (it.isShow) showLoadingExt() else dismissLoading()
            } else if (it.isShow) {
                showLoadingUi()
            }
        }
        viewModel.uiEvents.emptyRequest.observe(viewLifecycleOwner) { onRequestEmpty(it) }
        viewModel.uiEvents.requestError.observe(viewLifecycleOwner) {
            // Only page-type errors replace the content with the error page. Every error still
            // reaches onRequestError, which toasts the message by default.
            if (it.loadingType == LoadingType.LOADING_XML) {
                showErrorUi()
            }
            onRequestError(it)
        }
        viewModel.uiEvents.successState.observe(viewLifecycleOwner) {
            // A success clears only the progress page. An empty or error page already shown stays
            // until another state replaces it.
            if (uiStatusManger.currentCallback == ProgressLayout::class.java) {
                showSuccessUi()
            }
        }
    }

    open fun showLoadingUi() {
        uiStatusManger.showCallback(ProgressLayout::class.java)
    }

    open fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    open fun showErrorUi() {
        uiStatusManger.showCallback(ErrorLayout::class.java)
    }

    open fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyLayout::class.java)
    }
}
