/*
 * Shows the student home screen as one RecyclerView whose rows are module data objects, each drawn
 * by the binder registered for its class. initView fills the list with empty modules and then
 * calls onStatusRetry, which asks the view model for the home data. When examLiveData delivers a
 * HomeEntity, renderHome rebuilds homeItems from it and hands the list to the adapter. homeItems
 * is shared state: renderHome replaces its contents, and onRequestError finds the report row in it
 * by type. Layered level data either opens LayeredInfoActivity directly or first asks the user for
 * levels through a popup.
 */
package app.exam.ui

import android.os.Bundle
import app.cache.UserDataCache
import app.extensions.setGone
import app.extensions.onRefresh
import app.extensions.setOnClickListeners
import app.extensions.setupLinearBaseAdapter
import app.extensions.toast
import app.extensions.setVisible
import app.home.viewmodel.HomeViewModel
import app.init.ItemListBuilder
import app.student.loading.LoadStatusEntity
import app.ui.adapter.HomeAdapters
import com.dratalio.zsyte.student.databinding.FragmentHomeNewBinding
import com.dratalio.zsyte.student.ktx.activity.LayeredInfoActivity
import com.dratalio.zsyte.student.ktx.activity.PushJudgmentCenterActivity
import com.dratalio.zsyte.student.ktx.widget.LayeredScoreSettingPopup
import com.dratalio.zsyte.student.net.entity.HomeEntity
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.gyf.immersionbar.ImmersionBar
import utils.AppUtils

class HomeFragment2 : BaseVbFragment<HomeViewModel, FragmentHomeNewBinding>() {

    // 新RecyclerView适配器（多Item类型）
    private val homeAdapter = HomeAdapters()
    /**
     * Order matters. The holiday-work error handler looks up the report module by type.
     */
    private var homeItems = arrayListOf<Any>()

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏与标题栏
        ImmersionBar.with(this).apply {
            titleBar(mBind.toolbarHome)
            init()
        }

        // 刷新控制
        mBind.listSmartRefreshLayout.onRefresh {
            // The callback is registered, but setEnableRefresh(false) turns pull-to-refresh off.
            // Reloads come from onStatusRetry and from the shared refresh flag observed in
            // onRequestSuccess.
            mViewModel.loadHomeExamList()
        }.setEnableRefresh(false)

        // 初始将模块数据放入列表
        homeItems = ItemListBuilder.buildEmptyHomeItems()

        // 注册ItemBinder（五个模块各一份）
        homeAdapter
            .addItemBinder(HomeAdapters.BannerData::class.java, HomeAdapters.BannerBinder(this))
            .addItemBinder(HomeAdapters.ReportNavData::class.java, HomeAdapters.ReportNavBinder(this))
            .addItemBinder(HomeAdapters.KnowledgeNavData::class.java, HomeAdapters.KnowledgeNavBinder(this))
            .addItemBinder(HomeAdapters.WorkTabData::class.java, HomeAdapters.WorkTabBinder(this))
            .addItemBinder(HomeAdapters.DetailData::class.java, HomeAdapters.DetailBinder(this))
            // 绑定RecyclerView
        mBind.listRecyclerView.recyclerView.setupLinearBaseAdapter(baseAdapter = homeAdapter)

        // 提交初始空数据
        homeAdapter.setList(homeItems)

        // Starts the first load. The empty module rows set just above stay on screen until
        // renderHome replaces them, and every row class renderHome can add already has a binder
        // registered.
        onStatusRetry()
    }

    /**
     * Only the message icon is wired here, and it opens the push centre.
     */
    override fun onBindViewClick() {
        setOnClickListeners(mBind.ivToolbarHomeMessage) {
            when (it.id) {
                mBind.ivToolbarHomeMessage.id -> {
                    PushJudgmentCenterActivity.start()
                }
            }
        }
    }

    /**
     * Errors are routed by request path. Exam and work-notify failures stop the refresh indicator
     * and show the server message. A holiday-work failure keeps the list, marks the report module
     * as having no report and redraws only that row.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "index/new-exam" -> {
                mBind.listSmartRefreshLayout.finishRefresh()
                toast(loadStatus.errorMessage)
            }
            "work/work-notify" -> {
                mBind.listSmartRefreshLayout.finishRefresh()
                toast(loadStatus.errorMessage)
            }
            "holiday-work/index" -> {
                mBind.listSmartRefreshLayout.finishRefresh()
                // The report module's index depends on whether a banner is shown, so it is
                // looked up by type.
                val reportIndex = homeItems.indexOfFirst { it is HomeAdapters.ReportNavData }
                // When no report row exists, indexOfFirst gives -1 and getOrNull(-1) is null, so
                // nothing is changed or redrawn.
                val reportNav = homeItems.getOrNull(reportIndex) as? HomeAdapters.ReportNavData
                reportNav?.homeEntity?.isHasReport = false
                if (reportIndex >= 0) homeAdapter.notifyItemChanged(reportIndex)
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // 当前无空态
    }

    override fun onStatusRetry() {
        // Only the first load and retries pass true here; the refresh-flag reload calls
        // loadHomeExamList without it.
        mViewModel.loadHomeExamList(true)
    }

    override fun onRequestSuccess() {
        mViewModel.examLiveData.observe(viewLifecycleOwner) { renderHome(it) }
        mViewModel.layeredLiveData.observe(viewLifecycleOwner) {
            if (it.isAllLevel) {
                UserDataCache.saveLayered(it)
                AppUtils.startActivityClearTop(LayeredInfoActivity::class.java)
            } else {
                // The callback receives the entity the user filled in. Any level the server
                // already has (non-zero) overwrites the user's pick: a server mathLevel of 2 is
                // saved as 2 whatever was chosen, while a server value of 0 keeps the chosen
                // level.
                val layeredScoreSettingPopup = LayeredScoreSettingPopup(mActivity) { layeredPopupEntity ->
                    if (it.mathLevel != 0) {
                        layeredPopupEntity.mathLevel = it.mathLevel
                    }
                    if (it.physicalLevel != 0) {
                        layeredPopupEntity.physicalLevel = it.physicalLevel
                    }
                    if (it.englishLevel != 0) {
                        layeredPopupEntity.englishLevel = it.englishLevel
                    }
                    // Inside this observer, it is the saved result rather than the server's
                    // layered data. saveLayeredInfo may return null, in which case nothing
                    // happens. Otherwise the result is cached and LayeredInfoActivity opens, as in
                    // the all-level branch.
                    mViewModel.saveLayeredInfo(layeredPopupEntity)?.observe(viewLifecycleOwner) {
                        UserDataCache.saveLayered(it)
                        AppUtils.startActivityClearTop(LayeredInfoActivity::class.java)
                    }
                }
                layeredScoreSettingPopup.showPopup()
            }
        }
        // A true flag in AppContext triggers one reload. Setting it back to false keeps the same
        // signal from triggering the reload again.
        AppContext.getInstance().refreshLiveData.observeInFragment(this) {
            if (it) {
                mViewModel.loadHomeExamList()
                AppContext.getInstance().setRefreshFlag(false)
            }
        }
    }

    /**
     * 根据最新 HomeEntity 刷新各模块内容
     */
    private fun renderHome(entity: HomeEntity) {
        // The list is rebuilt from scratch each time in the fixed order banner, report, knowledge,
        // work, detail. Banner, work and detail rows are optional, so the report row sits at index
        // 0 or 1.
        mBind.listSmartRefreshLayout.finishRefresh()
        homeItems.clear()

        if (entity.messageIconNum == 0) {
            mBind.tvToolbarHomeMessageNo.setGone()
        } else {
            mBind.tvToolbarHomeMessageNo.setVisible()
            // Counts below 99 show as is; from 99 up the badge reads "99+", e.g. 98 shows "98" and
            // 99 shows "99+". A count of 0 hides the badge.
            mBind.tvToolbarHomeMessageNo.text = if (entity.messageIconNum < 99) entity.messageIconNum.toString() else "99+"
        }

        // 轮播
        if (entity.bannerBean?.isNotEmpty() == true) {
            homeItems.add(HomeAdapters.BannerData(entity.bannerBean as ArrayList<HomeEntity.BannerBean>))
        }

        // 报告导航
        homeItems.add(HomeAdapters.ReportNavData(entity))

        // 新知导航
        homeItems.add(HomeAdapters.KnowledgeNavData(entity))

        // 课业工作
        entity.workNotify?.let { homeItems.add(HomeAdapters.WorkTabData(it)) }

        // 个人档案
        if (entity.detailBean != null && entity.detailBean.isBlack != 1) {
            // A detail bean with isBlack equal to 1 leaves the profile row out.
            homeItems.add(HomeAdapters.DetailData(entity.detailBean))
        }
        // After the new list is set, the view scrolls back to the first module.
        homeAdapter.setList(homeItems)
        // 刷新数据后滚动到首位
        mBind.listRecyclerView.recyclerView.smoothScrollToPosition(0)
    }

    companion object {
        fun newInstance() = HomeFragment2()
    }
}
