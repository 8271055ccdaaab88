/*
 * Shows a fixed list of operation modules under an image banner and marks modules as new using
 * server data. ItemListBuilder supplies the module list, and the adapter shares it. initView wires
 * pull-to-refresh, the header banner, the footer and item clicks, then calls onStatusRetry to ask
 * the view model for home types. When results arrive, bindHomeTypes flags matching modules and
 * rebinds the adapter, while onRequestError and onRequestEmpty only end the refresh. Item clicks
 * route by workType in onItemClick, and every banner click opens the same web page.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.youth.banner.adapter.BannerImageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityListSmartRefreshBinding
import com.dratalio.zsyte.student.net.entity.HomeTypeListEntity
import com.dratalio.zsyte.student.net.entity.OperationHomeEntity
import com.dratalio.zsyte.student.util.EventTracker
import com.dratalio.zsyte.student.util.ShakeAnimationUtils
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.JetpackApplication
import config.UrlHelper
import app.extensions.RefreshUtils
import app.extensions.getString2
import app.extensions.noItemAnimations
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityNewTask
import app.extensions.startActivityWithExtras
import app.extensions.toast
import app.student.loading.LoadStatusEntity
import app.init.ItemListBuilder
import app.storage.ImageLoader
import app.storage.SpUtils
import app.home.viewmodel.OperationViewModel

/**
 *  运营数据合集
 */
class OperationHomeActivity : BaseVbActivity<OperationViewModel, ActivityListSmartRefreshBinding>() {

    /**
     * Ignores the clicked data and position, so every banner page opens the same page; the URL
     * carries the stored "token" value and from=app.
     */
    private fun onBannerClick(data: Any?, position: Int) {
        AgentWebActivity.open(
            "${UrlHelper.getWebBaseUrl()}#/holidySummary?token=${SpUtils.getString("token")}&from=app",
            "", false, false
        )
    }


    /**
     * Built once per activity and handed to the adapter, so the isShowNew flags that bindHomeTypes
     * sets on these entries are what the list shows.
     */
    private var operations: ArrayList<OperationHomeEntity> = ItemListBuilder.buildHomeOperations()

    private lateinit var mAdapter: BaseQuickAdapter<OperationHomeEntity, BaseViewHolder>

    /**
     * The adapter must exist before the header, footer and click listener are added to it, and the
     * first load is requested only after the RecyclerView is set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.string_operation_data_set))
        // Pull-to-refresh reloads home types without the loading view; load-more is turned off,
        // since the entries only come from ItemListBuilder.
        RefreshUtils.onRefresh(mBind.listSmartRefreshLayout) {
            mViewModel.getHomeType(isRefresh = true)
        }.setEnableLoadMore(false)
        mAdapter = object :
            BaseQuickAdapter<OperationHomeEntity, BaseViewHolder>(R.layout.item_operation_home_view, operations) {
            override fun convert(holder: BaseViewHolder, item: OperationHomeEntity) {
                val leftIconView = holder.getView<AppCompatImageView>(R.id.moduleLeftIcon)
                val rightIconView = holder.getView<AppCompatImageView>(R.id.moduleRightIcon)
                val icon = holder.getView<AppCompatImageView>(R.id.hotIcon)

                leftIconView.setImageResource(item.leftIcon)
                rightIconView.setImageResource(item.rightIcon)
                // The hot icon is visible and shaking only for modules flagged new; otherwise it
                // is GONE, so it takes no space in the row.
                if (item.isShowNew) {
                    icon.visibility = View.VISIBLE
                    ShakeAnimationUtils.startShake(icon)
                } else {
                    icon.visibility = View.GONE
                }

                holder.setText(R.id.moduleTitle, item.title)
                holder.setText(R.id.moduleDescription, item.description)
            }
        }
        // 获取头部布局
        val headView = (LayoutInflater.from(this)
            .inflate(R.layout.view_banner_default, null, false) as Banner<Drawable, OperationBannerImageAdapter>).apply {
            // Lets the banner follow this activity's lifecycle; its pages are the default
            // drawables from ItemListBuilder.
            addBannerLifecycleObserver(this@OperationHomeActivity)
            setAdapter(OperationBannerImageAdapter(ItemListBuilder.buildDefaultIcons()))
            setOnBannerListener(this@OperationHomeActivity::onBannerClick)
        }
        mAdapter.addHeaderView(headView)

        mAdapter.addFooterView(
            LayoutInflater.from(this)
                .inflate(R.layout.item_list_action, mBind.listSmartRefreshLayout, false)
        )
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        mBind.listRecyclerView.recyclerView.noItemAnimations.setupLinearBaseAdapter(mAdapter)
        // Starts the first load with the loading view; results come back through onRequestSuccess
        // or the empty and error callbacks.
        onStatusRetry()
    }

    /**
     * An empty result only ends the refresh animation, and the module list keeps its current
     * entries.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        mBind.listSmartRefreshLayout.finishRefresh()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the work-type-list request end the refresh and show a toast; errors
        // with any other request code are ignored here.
        if (loadStatus.requestCode == "work/work-type-list") {
            mBind.listSmartRefreshLayout.finishRefresh()
            toast(loadStatus.errorMessage)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getHomeTypes().observe(this, this::bindHomeTypes)
    }

    override fun onStatusRetry() {
        mViewModel.getHomeType(isRefresh = true, showLoading = true)
    }

    /**
     * Ends the refresh first, so it stops even when the result is null or empty; in that case
     * nothing else changes. For each module, any result with the same workType sets isShowNew, and
     * flags are only ever set here, never cleared. Example: modules with workTypes 1, 3 and 5 and
     * results holding only workType 3 mark just the workType 3 module, which then shows the
     * shaking hot icon.
     */
    private fun bindHomeTypes(resultList: ArrayList<HomeTypeListEntity>?) {
        mBind.listSmartRefreshLayout.finishRefresh()
        if (!resultList.isNullOrEmpty()) {
            //新功能显示收集
            operations.forEachIndexed { position, operationHomeEntity ->
                resultList.forEach { typeListEntity ->
                    if (operationHomeEntity.workType == typeListEntity.workType) {
                        operations[position].isShowNew = true
                    }
                }
            }
            mAdapter.setNewData(operations)
        }
    }

    /**
     * Banner adapter for local drawables; each page loads its drawable through ImageLoader and
     * passes ic_intellect_work_detail as the extra image resource.
     */
    class OperationBannerImageAdapter(operationBannerList: List<Drawable>) :
        BannerImageAdapter<Drawable>(operationBannerList) {

        override fun onBindView(holder: BannerImageHolder, data: Drawable, position: Int, size: Int) {
            ImageLoader.loadDrawable(holder.imageView, data, R.drawable.ic_intellect_work_detail)
        }
    }

    companion object {
        fun start() {
            startActivityNewTask(OperationHomeActivity::class.java)
        }

        /**
         * Looks up the entry by position in a fresh list from ItemListBuilder, not in the
         * adapter's data. workType -1 opens the single-subject list and 5 opens FiftyHomeActivity.
         * 1 and 3 open HolidayWorkActivity, the only target given the bundle with type and title.
         * Any other type opens HomeWorkTabActivity. For example, workType 3 opens
         * HolidayWorkActivity and logs the personalised-learning aiHomework event.
         */
        private fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val operationHomeEntity = ItemListBuilder.buildHomeOperations()[position]
            if (operationHomeEntity.workType != -1) {
                val bundleOf = Bundle().apply {
                    putInt("homeWorkType", operationHomeEntity.workType)
                    putString("homeWorkTitle", operationHomeEntity.title)
                }

                when (operationHomeEntity.workType) {
                    5 -> {
                        FiftyHomeActivity.launch()
                        EventTracker.trackEvent(
                            JetpackApplication.getApplication(),
                            EventTracker.HomeEvents.aiHomework,
                            "访问精准教学/高考学习50招"
                        )
                    }

                    else -> {
                        bundleOf.putInt("homeWorkType", operationHomeEntity.workType)
                        if (operationHomeEntity.workType == 1 || operationHomeEntity.workType == 3) {
                            startActivityWithExtras(HolidayWorkActivity::class.java, bundleOf)

                            if (operationHomeEntity.workType == 1) {
                                EventTracker.trackEvent(
                                    JetpackApplication.getApplication(),
                                    EventTracker.HomeEvents.aiHomework,
                                    "访问精准教学/寒假练习卷"
                                )
                            } else {
                                EventTracker.trackEvent(
                                    JetpackApplication.getApplication(),
                                    EventTracker.HomeEvents.aiHomework,
                                    "访问精准教学/个性化学习"
                                )

                            }
                        } else {
                            HomeWorkTabActivity.launch(
                                operationHomeEntity.title,
                                operationHomeEntity.workType
                            )
                        }
                    }
                }


            } else {
                IPAndWTBListActivity.startWithSingleSubject(2, false)
            }
        }
    }
}
