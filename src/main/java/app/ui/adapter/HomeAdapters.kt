/*
 * Supplies the item binders for a multi-type home list hosted by HomeFragment2: a banner carousel,
 * a report nav grid, a knowledge nav grid, a homework card and a mock exam detail card. Each
 * binder takes its own small wrapper data class, which gives every row type a distinct class for
 * the binder adapter. Each binder keeps the fragment so it can reach its view model, its activity
 * state, or its context cast to MainTabNavigator. Both nav grids rebuild their entry lists from
 * ReportDataBuilder on every bind and again on every click, and the clicked entry's position field
 * picks the destination.
 */
package app.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import app.cache.LabelStyler
import app.cache.UserDataCache
import app.exam.ui.HomeFragment2
import app.extensions.getString2
import app.extensions.setVisibleOrGone
import app.extensions.toast
import app.init.ReportDataBuilder
import config.UrlHelper
import app.storage.DateUtils
import app.storage.ImageLoader
import app.storage.SpUtils
import utils.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.AgentWebActivity
import com.dratalio.zsyte.student.ktx.activity.FiftyHomeActivity
import com.dratalio.zsyte.student.ktx.activity.HomeWorkDownloadActivity
import com.dratalio.zsyte.student.ktx.activity.HomeWorkTabActivity
import com.dratalio.zsyte.student.ktx.activity.LayeredInfoActivity
import com.dratalio.zsyte.student.ktx.activity.OperationHomeActivity
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity
import com.dratalio.zsyte.student.ktx.activity.StageWrongKnowledgeActivity
import navigation.MainTabNavigator
import com.dratalio.zsyte.student.net.entity.HomeEntity
import com.alnevel.library.net.entity.user.MultiItemEntity
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity
import com.dratalio.zsyte.student.ui.activity.IPAndWTBListNewActivity
import com.dratalio.zsyte.student.util.EventTracker
import com.dratalio.zsyte.student.util.NumberUtil
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.JetpackApplication

/**
 * 首页多类型 RecyclerView 的 ItemBinder 入口。
 */
class HomeAdapters : BaseBinderAdapter() {

    /**
     * Wraps the whole banner list, so the carousel is a single row of the home list.
     */
    class BannerData(val bannerList: ArrayList<HomeEntity.BannerBean>)

    /**
     * A null homeEntity counts as having no report, so the grid gets 4 columns.
     */
    class ReportNavData(val homeEntity: HomeEntity?)

    /**
     * A null homeEntity counts as having no knowledge bill, so the grid gets 4 columns.
     */
    class KnowledgeNavData(val homeEntity: HomeEntity?)

    class WorkTabData(val workNotify: HomeWorkTabChildEntity.DataBean)

    /**
     * A null detailBean is valid and hides the detail views in DetailBinder.
     */
    class DetailData(val detailBean: HomeEntity.DetailBean?)

    class BannerBinder(private val fragment: HomeFragment2) : QuickItemBinder<BannerData>() {

        override fun getLayoutId(): Int
            = R.layout.item_banner

        override fun convert(holder: BaseViewHolder, data: BannerData) {
            val banners = data.bannerList
            holder.getView<Banner<HomeEntity.BannerBean, HomeBannerAdapter>>(R.id.home_banner).apply {
                // A fresh adapter and indicator are set on every bind. The lifecycle observer ties
                // the banner's looping to the fragment; it is added once per banner view.
                if (getTag(R.id.home_banner) == null) {
                    addBannerLifecycleObserver(fragment)
                    setTag(R.id.home_banner, true)
                }
                // Each bind replaces the adapter with one built from the current list, so an
                // updated banner list shows on the next bind.
                setAdapter(HomeBannerAdapter(banners, fragment))
                setIndicator(CircleIndicator(fragment.context))
                setOnBannerListener { banner, _ ->
                    banner as HomeEntity.BannerBean
                    // When haveUrl is "1", the URL opens in the web activity, and id 16 also
                    // triggers getCompositionRecord first. Otherwise ids 15, 17 and 20 open native
                    // screens, and any other id does nothing. A null haveUrl fails the equals
                    // check and takes the id branch.
                    if (TextUtils.equals("1", banner.haveUrl)) {
                        if (16 == banner.id) {
                            fragment.mViewModel.getCompositionRecord()
                        }
                        val url = banner.url
                        val name = banner.name
                        AgentWebActivity.open(url, name, isShowToolbar = true)
                    } else {
                        when (banner.id) {
                            15 -> {
                                OperationHomeActivity.start()
                            }
                            // Casts the host activity to MainTabNavigator. A host that doesn't
                            // implement it throws ClassCastException.
                            17 -> {
                                (fragment.context as MainTabNavigator).selectStudyTab(0, 2)
                            }
                            20 -> {
                                FiftyHomeActivity.launch()
                            }
                        }
                    }
                }
            }
        }

        /**
         * The fragment is nullable here; with a null fragment no image is ever loaded.
         */
        class HomeBannerAdapter(
            homeBannerList: List<HomeEntity.BannerBean>,
            private val fragment: HomeFragment2?,
        ) :
            BannerImageAdapter<HomeEntity.BannerBean>(homeBannerList) {

            override fun onBindView(holder: BannerImageHolder, data: HomeEntity.BannerBean, position: Int, size: Int) {
                // Skips the load once the host activity is gone, finishing or destroyed, leaving
                // the holder's current image unchanged.
                if (!isFragmentUsable()) return
                ImageLoader.loadUrlRounded(holder.imageView, data.imgUrl, R.drawable.home_banner_ty_small)
            }

            private fun isFragmentUsable(): Boolean {
                val host = fragment ?: return false
                val activity = host.activity ?: return false
                return !activity.isFinishing && !activity.isDestroyed
            }
        }

    }

    class ReportNavBinder(private val fragment: HomeFragment2) : QuickItemBinder<ReportNavData>() {

        override fun getLayoutId(): Int
            = R.layout.item_report_nav

        override fun convert(holder: BaseViewHolder, data: ReportNavData) {
            val homeEntity = data.homeEntity
            holder.getView<RecyclerView>(R.id.rv_nav).apply {
                // Column count follows the same isHasReport flag used to build the entries: 5
                // columns with a report, 4 without.
                layoutManager = GridLayoutManager(
                    com.alnevel.library.jetpack.base.AppContext.context,
                    if (homeEntity?.isHasReport == true) 5 else 4
                )
                adapter = ReportNavGridAdapter(
                    ReportDataBuilder.buildReportNavItems(
                        homeEntity?.isHasReport == true
                    ) as ArrayList<MultiItemEntity>
                ).apply {
                    // The tapped index is looked up in a list rebuilt with the same flag, and that
                    // entry's position field selects the screen. Grid order therefore need not
                    // match these case values, and values outside 0 to 4 do nothing.
                    setOnItemClickListener { _, _, position ->
                        when (ReportDataBuilder.buildReportNavItems(homeEntity?.isHasReport == true)[position].position) {
                            0 -> {
                                // TextUtils.isEmpty is true for null as well as "", so a missing
                                // examId or subjectId shows the toast instead of launching the
                                // report.
                                if (homeEntity?.detailBean == null
                                    || TextUtils.isEmpty(homeEntity.detailBean.examId)
                                    || TextUtils.isEmpty(homeEntity.detailBean.subjectId)
                                ) {
                                    toast(getString2(R.string.w_no_examination_notice))
                                    return@setOnItemClickListener
                                }
                                // The trailing 0 matches the value DetailBinder's report icon
                                // passes; its analysis icon passes 1.
                                ReportAndAnalysisActivity.launch(
                                    homeEntity.detailBean.examId,
                                    homeEntity.detailBean.subjectId, 0
                                )
                            }
                            1 -> {
                                // Cases 1 and 2 open the same list screen with different
                                // arguments.
                                IPAndWTBListNewActivity.launch(2)
                            }
                            2 -> {
                                IPAndWTBListNewActivity.launch(1)
                            }
                            3 -> {
                                StageWrongKnowledgeActivity.start()
                            }
                            4 -> {
                                HomeWorkDownloadActivity.start()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Binds each entry's icon resource and text into the report grid cell.
         */
        class ReportNavGridAdapter(gridList: ArrayList<MultiItemEntity>) :
            BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_report_nav_grid, gridList) {

            override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
                holder.getView<AppCompatImageView>(R.id.iv_report_icon).setImageResource(item.itemIcon)
                holder.setText(R.id.tv_report_text, item.itemText)
            }
        }

    }

    class KnowledgeNavBinder(private val fragment: HomeFragment2) : QuickItemBinder<KnowledgeNavData>() {

        override fun getLayoutId(): Int
            = R.layout.item_knowledge_nav

        override fun convert(holder: BaseViewHolder, data: KnowledgeNavData) {
            val homeEntity = data.homeEntity
            // Assumes the host activity implements MainTabNavigator.
            val onSegmentedGroupItem =  (fragment.context) as MainTabNavigator
            // The adapter is created first, so the click listener can be attached after it is set
            // on the RecyclerView.
            val homeNavAdapter = KnowledgeNavGridAdapter(
                ReportDataBuilder.buildHomeNavEntities(homeEntity?.isKnowledgeBill == 1) as ArrayList<MultiItemEntity>
            )

            holder.getView<RecyclerView>(R.id.rv_knowledge_nav).apply {
                // 5 columns when isKnowledgeBill is 1; any other value, or a null entity, gives 4.
                layoutManager = GridLayoutManager(
                    com.alnevel.library.jetpack.base.AppContext.context,
                    if (homeEntity?.isKnowledgeBill == 1) 5 else 4
                )
                adapter = homeNavAdapter
            }

            // Same lookup as the report grid: the rebuilt list's entry at the tapped index
            // supplies the case value, and values not listed here do nothing.
            homeNavAdapter.setOnItemClickListener { _, _, position ->
                when (ReportDataBuilder.buildHomeNavEntities(homeEntity?.isKnowledgeBill == 1)[position].position) {
                    4 -> {
                        // 分层信息为空、已过期（秒级时间戳）或未开通全部层级时重新请求
                        if ((UserDataCache.getLayered() == null
                                    || (System.currentTimeMillis() / 1000) > UserDataCache.getLayered().expirationTime || !UserDataCache.getLayered().isAllLevel
                                    )
                        ) {
                            // Fetches fresh layered info through the view model instead of opening
                            // the screen. For example, a cached expirationTime of 1000 with a
                            // current time of 1001 seconds lands here.
                            fragment.mViewModel.getLayeredInfo()
                        } else {
                            // Reached only when the cached info exists, hasn't expired and covers
                            // all levels.
                            AppUtils.startActivity(LayeredInfoActivity::class.java)
                        }
                    }
                    6 -> {
                        // A missing studentLittleVideo key reads as 0, so the study tab gets 0 as
                        // its first argument unless the stored value is exactly 1.
                        if (SpUtils.getInt("studentLittleVideo", 0) == 1) {
                            onSegmentedGroupItem.selectStudyTab(1, 2)
                        } else {
                            onSegmentedGroupItem.selectStudyTab(0, 2)
                        }
                    }
                    8 -> {
                        OperationHomeActivity.start()
                        // Logs the visit to the event tracker after starting the screen.
                        EventTracker.trackEvent(JetpackApplication.application, EventTracker.HomeEvents.aiHomework,"访问精准教学")
                    }
                    7 -> {
                        FiftyHomeActivity.launch()
                    }
                    5 -> {
                        // Builds the web page from the base URL plus a route, with the stored
                        // token and from=app as query parameters.
                        AgentWebActivity.open(
                            UrlHelper.getBaseUrl() + "#/holidySummary?token=${SpUtils.getString("token")}&from=app",
                            "", false
                        )
                    }
                }
            }
        }

        class KnowledgeNavGridAdapter(gridList: ArrayList<MultiItemEntity>) :
            BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_knowledge_nav_grid, gridList) {

            override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
                holder.getView<AppCompatImageView>(R.id.iv_icon).setImageResource(item.itemIcon)
                holder.setText(R.id.tv_text, item.itemText)
                // The tv_new badge shows only on the entry whose position is 4; setVisibleOrGone
                // resets it on recycled cells.
                holder.getView<View>(R.id.tv_new).setVisibleOrGone(item.position == 4)
            }
        }
    }

    class WorkTabBinder(private val fragment: HomeFragment2) : QuickItemBinder<WorkTabData>() {

        init {
            // Taps on these two views are delivered to onChildClick below rather than to an item
            // click.
            addChildClickViewIds(R.id.home_work_item_view_report, R.id.tv_jump)
        }

        override fun getLayoutId(): Int
            = R.layout.item_home_work

        override fun convert(holder: BaseViewHolder, data: WorkTabData) {
            val dataBean = data.workNotify
            // The tag label is styled from the subject id and name, and the title is styled from
            // the work type and the math flag.
            LabelStyler.setLabel(
                holder.getView(R.id.tv_tag),
                dataBean.subjectId,
                dataBean.subjectName
            )
            LabelStyler.setTitleByType(
                holder.getView(R.id.tv_title),
                dataBean.workType,
                dataBean.isMathSubject == 1
            )

            holder.setText(R.id.tv_name, dataBean.name)
            holder.setText(
                R.id.tv_update,
                String.format(getString2(R.string.w_stdOn), dataBean.endTime)
            )
            holder.getView<View>(R.id.home_work_item_view_report).apply {
                // The report view shows only inside the open window, where startTime has passed
                // and endTime is still ahead. A task that starts tomorrow, or one that ended
                // yesterday, hides it.
                setVisibleOrGone(!DateUtils.isFuture(dataBean.startTime) && DateUtils.isFuture(dataBean.endTime))
            }
        }

        override fun onChildClick(holder: BaseViewHolder, view: View, data: WorkTabData, position: Int) {
            when (view.id) {
                R.id.home_work_item_view_report -> {
                    // The report view passes an extra trailing 1; tv_jump opens the same screen
                    // without it.
                    HomeWorkTabActivity.launch(getString2(R.string.w_recent), 0, 1)

                }
                R.id.tv_jump -> {
                    HomeWorkTabActivity.launch(getString2(R.string.w_recent), 0)
                }
            }
        }

    }

    class DetailBinder(private val fragment: HomeFragment2) : QuickItemBinder<DetailData>() {

        override fun getLayoutId(): Int
            = R.layout.item_home_mock_detail
        override fun convert(holder: BaseViewHolder, data: DetailData) {
            val detailBean = data.detailBean
            // Both views are set on every bind, so a recycled row that had a null detailBean is
            // shown again for a non-null one.
            holder.setGone(R.id.include_layout, detailBean == null)
            holder.setGone(R.id.hl_empty_check_report, detailBean == null)
            if (detailBean == null) return

            holder.setText(R.id.tv_detail_subject_name, detailBean.subjectName)
            holder.setText(
                R.id.tv_detail_create_time,
                if (detailBean.createTime == null) "" else DateUtils.formatDayFromSeconds(detailBean.createTime)
            )

            // scoring passes through parseDoubleSafe and then doubleToIntString. The length of the
            // resulting text is what buildLargeText receives as the span length.
            val doubleScores = NumberUtil.doubleToIntString(NumberUtil.parseDoubleSafe(detailBean.scoring))

            holder.setText(
                R.id.tv_detail_examination_score,
                SpanTextBuilder.buildLargeText(
                    String.format(getString2(R.string.w_fract), doubleScores, detailBean.scoreSum),
                    doubleScores.length,
                )
            )
            holder.setText(R.id.tv_detail_examination_title, detailBean.name)

            // The listeners are set again on each bind and capture this bind's detailBean, so a
            // recycled view opens the current exam.
            holder.getView<AppCompatImageView>(R.id.iv_detail_report).setOnClickListener {
                ReportAndAnalysisActivity.launch(detailBean.examId, detailBean.subjectId, 0)
            }
            holder.getView<AppCompatImageView>(R.id.iv_detail_analysis).setOnClickListener {
                ReportAndAnalysisActivity.launch(detailBean.examId, detailBean.subjectId, 1)
            }

        }
    }


}
