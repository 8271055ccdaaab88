/*
 * Shows a fixed home list built from ItemListBuilder's banner items, drawn by a multi-type adapter
 * that has one binder per item class. The toolbar message icon opens a dialog whose positive
 * button starts LoginActivity in a new task.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.ui.adapter.HomeAdapter
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dratalio.zsyte.student.databinding.FragmentHomeNewBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.setOnClickListeners
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityNewTask
import app.init.ItemListBuilder
import com.gyf.immersionbar.ImmersionBar
import app.home.viewmodel.HomeViewModel

class HomeActivity : BaseVbActivity<HomeViewModel, FragmentHomeNewBinding>() {
    private val adapter = HomeAdapter()
    private var dataList = arrayListOf<Any>()

    /**
     * The base toolbar is hidden. The layout's own toolbarHome is used instead, and ImmersionBar
     * pads it for the status bar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mBind.toolbarHome)
            init()
        }
        // Pull-to-refresh and load-more are both off, so the list shows only the items set here.
        mBind.listSmartRefreshLayout.setEnableLoadMore(false).setEnableRefresh(false)

        dataList = ItemListBuilder.buildHomeBannerItems()

        // Each item in dataList is drawn by the binder registered for its class, and every binder
        // receives this activity.
        adapter
                .addItemBinder(HomeAdapter.BannerData::class.java, HomeAdapter.BannerBinder(this))
                .addItemBinder(HomeAdapter.ReportNavData::class.java, HomeAdapter.ReportNavBinder(this))
                .addItemBinder(HomeAdapter.KnowledgeNavData::class.java, HomeAdapter.KnowledgeNavBinder(this))

        mBind.listRecyclerView.recyclerView.setupLinearBaseAdapter(
            adapter)
        adapter.setNewInstance(dataList)

    }


    override fun onBindViewClick() {
        setOnClickListeners(mBind.ivToolbarHomeMessage) {
            when (it.id) {
                mBind.ivToolbarHomeMessage.id -> {
                    showLoginDialog()
                }
            }
        }
    }


    fun showLoginDialog() {
        // Title, body and button labels are inline escaped strings rather than resources. Only the
        // positive button has a callback attached.
        MaterialDialog.Builder(this).title("\u6e29\u99a8\u63d0\u793a")
                .content("\u7528\u6237\u672a\u767b\u5f55\uff0c\u66f4\u591a\u529f\u80fd\u8bf7\u524d\u5f80\u767b\u5f55")
                .positiveText("\u53bb\u767b\u5f55")
                .negativeText("\u53d6\u6d88")
                .onPositive(this::navigateToLogin)
                .show()
    }


    /**
     * Both parameters are unused. The signature matches the callback type that onPositive takes.
     */
    private fun navigateToLogin(dialog: MaterialDialog, which: DialogAction) {
        startActivityNewTask(LoginActivity::class.java)
    }

    companion object {
    }
}
