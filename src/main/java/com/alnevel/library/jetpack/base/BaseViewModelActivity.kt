/*
 * Base activity that wraps each screen in a shared shell of toolbar, right-side area, optional
 * chronometer and content container. It also creates the screen's view model and turns that
 * model's UI events into loading dialogs, LoadSir state pages and toasts. onCreate runs setup in a
 * fixed order: content view, activity stack push, view model, shell and LoadSir registration,
 * event observers, click binding, night mask. The subclass's initView runs on a later posted
 * message. A per-instance tick counter reports to an optional ProgressListener and raises an
 * hourly popup; pause and resume stop and restart the chronometer from that count.
 */
package com.alnevel.library.jetpack.base

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.impl.ConfirmPopupView
import com.alnevel.library.jetpack.R
import com.alnevel.library.jetpack.databinding.ActivityBaseBinding
import com.alnevel.library.jetpack.widget.SimpleToolbar
import app.extensions.pushActivity
import app.extensions.removeActivity
import extensions.ViewModelClassUtil
import app.extensions.dismissLoading
import app.extensions.getString2
import app.extensions.setVisibleOrGone
import app.extensions.showLoadingExt
import app.student.loading.LoadStatusEntity
import app.student.loading.LoadingDialogEntity
import app.student.loading.LoadingType
import app.storage.DateUtils
import app.storage.ProgressListener
import app.storage.SpUtils
import app.ui.statelayout.EmptyLayout
import app.ui.statelayout.ErrorLayout
import app.ui.statelayout.ProgressLayout
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.gyf.immersionbar.ImmersionBar
import nightmode.NightMaskManager
import nightmask.NightMask
import com.lxj.xpopup.XPopup
import toast.ToastUtil

abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseActivity(), SimpleToolbar.TabSelectListener,
    Chronometer.OnChronometerTickListener {
    private val MAIN_TAG = "MainActivity"

    /**
     * Assigned in onCreate before any observer is registered, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    protected var bundle: Bundle? = null
    lateinit var mToolbar: SimpleToolbar
    lateinit var rightLayout: View
    lateinit var rightText: TextView
    /**
     * Turns true only after the posted initView and onRequestSuccess have both run, so it marks
     * the end of first-time setup.
     */
    var isLoad = false
        private set
    /**
     * Wraps the view passed to LoadSir in initStatusView; the show*Ui methods swap which callback
     * page covers it.
     */
    protected lateinit var uiStatusManger: LoadService<*>
    /**
     * Ticks counted by onChronometerTick; also used to rebuild the chronometer base in onResume.
     */
    private var time: Long = 0
    private var listener: ProgressListener? = null
    private var mWindowManager: WindowManager? = null
    private var mNightView: View? = null
    private var isAddedNightView = false
    protected val mBaseBind: ActivityBaseBinding by lazy {
        ActivityBaseBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.activity_base, null)
        )
    }
    private lateinit var popupView: ConfirmPopupView

    abstract fun initView(bundle: Bundle?)
    /**
     * Scoped to this activity, so the same instance survives configuration changes; the class
     * comes from ViewModelClassUtil.
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(ViewModelClassUtil.getViewModelClass(this))
    }

    /**
     * description：loding 加载状态监听
     */
    private fun initLoadingUiChange() {
        // Dialog-type events both show and hide the dialog; any other type only shows the progress
        // page, which is later replaced by a success, error or empty event.
        mViewModel.uiEvents.loadingDialog.observe(this, Observer {
            if (it.loadingType == LoadingType.LOADING_DIALOG) {
                if (it.isShow) {
                    showLoadingExt()
                } else {
                    dismissLoading()
                }

            } else {
                if (it.isShow) {
                    showLoadingUi()
                }
            }
        })
        mViewModel.uiEvents.emptyRequest.observe(this, Observer {
            onRequestEmpty(it)
        })
        mViewModel.uiEvents.requestError.observe(this, Observer {
            // Only layout-type errors switch to the error page, but onRequestError runs for every
            // error and by default toasts the message.
            if (it.loadingType == LoadingType.LOADING_XML) {
                showErrorUi()
            }
            onRequestError(it)
        })

        mViewModel.uiEvents.successState.observe(this, Observer {
            // Success replaces the page only while the progress page is current, so an empty or
            // error page already shown stays.
            if (uiStatusManger.currentCallback == ProgressLayout::class.java) {
                showSuccessUi()
            }
        })
    }

    open fun initObserver(){}
    open fun getLoadingView():View?{ return null }
    open fun onStatusRetry() {}
    open fun onRequestSuccess() {}

    /**
     * Night preference is stored under "isNight" and defaults to false.
     */
    open fun isNightMode(): Boolean {
        return SpUtils.getBoolean("isNight", false)
    }

    open fun setNightMode(isNightMode: Boolean) {
        SpUtils.putBoolean2("isNight", isNightMode)
    }

    open fun initNightView(isNightMode: Boolean) {
        // The flag is written back before the mask changes, so calling this with isNightMode()
        // rewrites the same stored value.
        setNightMode(isNightMode)
        if (isNightMode) {
            NightMaskManager.setMask(NightMask(0.3f))
        } else {
            NightMaskManager.setMask(null)
        }
    }

    open fun onRequestError(loadStatus: LoadStatusEntity) {
        ToastUtil.show(loadStatus.errorMessage)
    }

    open fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }

    /**
     * 强制关闭加载框
     */
    override fun finish() {
        // Any loading dialog is dismissed before the activity finishes.
        dismissLoading()
        super.finish()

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

    //loadsir 初始化回调
    open fun loadSirCallBackInit(): LoadSir {
        return LoadSir.getDefault()
    }

    open fun showCustomLoading(setting: LoadingDialogEntity) {
        showLoadingExt()
    }

    open fun hideCustomLoading(setting: LoadingDialogEntity) {
        dismissLoading()
    }

    open fun onBindViewClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to mBaseBind here inflates the shell layout.
        setContentView(mBaseBind.root)
        bundle = intent.extras
        // Each activity is pushed onto the activity stack here and removed in onDestroy.
        pushActivity(this)
        //页面数据初始化方法
        mViewModel = createViewModel()
        // Must run before initLoadingUiChange, because the observers call show*Ui, which use
        // uiStatusManger assigned here.
        initStatusView(savedInstanceState)
        initLoadingUiChange()
        initObserver()
        onBindViewClick()
        initNightView(isNightMode())

    }

    open fun initChronometerListener(listener: ProgressListener){
        this.listener=listener
    }

    private fun initStatusView(savedInstanceState: Bundle?) {
        mToolbar = mBaseBind.baseToolBar
        rightLayout = mBaseBind.rightLayout
        rightText = mBaseBind.rightText
        mToolbar.setBackgroundColor(getColor(R.color.colorPrimary))
        mToolbar.setVisibleOrGone(showToolBar())
        mToolbar.setTabListener(this)
        initImmersionBar()
        // The chronometer view may be absent from the binding; when present its ticks call
        // onChronometerTick.
        mBaseBind.chronometer?.onChronometerTickListener = this
        // A data-binding view from getDataBindView wins; otherwise layoutId is inflated into the
        // content container.
        mBaseBind.baseContentView.addView(getDataBindView()?:LayoutInflater.from(this).inflate(layoutId, null))
        // LoadSir wraps the custom loading view if one is given, else the content container;
        // tapping retry calls onStatusRetry.
        uiStatusManger = loadSirCallBackInit().register(getLoadingView()?:mBaseBind.baseContentView,) {
            onStatusRetry()
        }
        // Posting defers initView until after onCreate returns and the queued message runs, so it
        // sees the attached content; onRequestSuccess then runs, and isLoad is set last.
        mBaseBind.baseContentView.post {
            initView(savedInstanceState)
            onRequestSuccess()
            isLoad=true
        }
    }

    open fun showToolBar(): Boolean {
        return true
    }

    protected open fun initImmersionBar() {
        // Status bar styling and initToolbar both run only when the toolbar is shown, so a hidden
        // toolbar also gets no up navigation.
        if (showToolBar()) {
            val mImmersionBar = ImmersionBar.with(this)
            mImmersionBar.titleBar(mToolbar)
            mImmersionBar.statusBarDarkFont(true)
            mImmersionBar.navigationBarColor(R.color.colorPrimary)
            mImmersionBar.init()
            ImmersionBar.setTitleBar(this, rightLayout)
            initToolbar(mToolbar)
        }
    }

    protected open fun initToolbar(toolbar: SimpleToolbar) {
        // An activity whose simple class name is exactly "MainActivity" skips the action bar and
        // up button.
        if (TextUtils.equals(MAIN_TAG, this::class.java.simpleName)) {
            return
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.setNavigationOnClickListener { onLeftClick() }
    }

    override fun onSelectTab(group: View?, view: View?, position: Int) {

    }

    protected open fun onLeftClick() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar home item finishes the activity like the toolbar's back arrow.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with pushActivity in onCreate so the stack drops this instance.
        removeActivity(this)
    }

    override fun onChronometerTick(chronometer: Chronometer?) {
        // One increment per tick, so time counts ticks seen by this activity instance.
        time++
        listener?.onProgress(time)
        // Fires when time reaches a multiple of 3600, e.g. at 3600 and 7200, showing a confirm
        // popup with the formatted duration.
        if(time % 3600 == 0L){
            XPopup.setPrimaryColor(getColor(R.color.colorPrimary))
            val builder = XPopup.Builder(this).isDarkTheme(isNightMode())
            popupView = builder.asConfirm(getString2(R.string.chronometer_title_format),String.format(getString2(R.string.chronometer_content_format),DateUtils.formatDuration(time)), getString2(android.R.string.cancel), getString2(android.R.string.ok), null, null, false)
            // The popup is shown only while the activity is alive and is dismissed after 5000 ms.
            if (!isFinishing && !isDestroyed) {
                popupView.show()
                popupView.delayDismiss(5 * 1000)
            }
        }

    }

    override fun onPause() {
        super.onPause()
         mBaseBind.chronometer?.apply {
             stop()
             //保存计时信息
             val timerTemp: Long? = SpUtils.getLong("chronometerTimer", 0L)
             if (timerTemp == 0L) {
                 SpUtils.putLong2("chronometerTimer", time)
             }
        }
    }

    override fun onResume() {
        super.onResume()
        mBaseBind.chronometer?.apply {
            // The base is moved back by time seconds so the display resumes from the count; e.g.
            // time 90 gives now minus 90000 ms, shown as 01:30.
            base = SystemClock.elapsedRealtime() - time * 1000
            start()
        }
    }
}
