/*
 * Renders a multi-type home list in which each item is a wrapper object, and the nested binder
 * registered for that wrapper's class inflates and fills the row. BannerData becomes an image
 * carousel, ReportNavData a grid of report shortcuts and KnowledgeNavData a grid of knowledge
 * shortcuts. The two nav wrappers carry a nullable HomeEntity whose flags choose the column count
 * and the item set. All three binders share one HomeActivity, which serves as lifecycle owner and
 * context and receives every click in the form of showLoginDialog. Each bind builds a fresh layout
 * manager and inner adapter, so the rows hold no state between binds apart from the banner's
 * observer tag.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.extensions.setVisibleOrGone
import app.init.ReportDataBuilder
import app.storage.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.HomeActivity
import com.dratalio.zsyte.student.net.entity.HomeEntity
import com.alnevel.library.net.entity.user.MultiItemEntity
import com.alnevel.library.jetpack.base.AppContext
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class HomeAdapter : BaseBinderAdapter() {

    /**
     * Binds a BannerData row into the Banner view, using the activity for lifecycle, indicator
     * context and click handling.
     */
    class BannerBinder(private val fragment: HomeActivity) : QuickItemBinder<BannerData>() {
        override fun getLayoutId(): Int {
            return R.layout.item_home_banner
        }

        override fun convert(holder: BaseViewHolder, data: BannerData) {
            val banner = data.bannerList
            val bvBanner: Banner<HomeEntity.BannerBean, BannerImageAdapter<HomeEntity.BannerBean>> =
                holder.getView(R.id.bv_banner)
            // The view's own id doubles as a tag key marking that the lifecycle observer is
            // already attached, so rebinding a recycled holder does not add the activity as an
            // observer a second time.
            if (bvBanner.getTag(R.id.bv_banner) == null) {
                bvBanner.addBannerLifecycleObserver(fragment)
                bvBanner.setTag(R.id.bv_banner, true)
            }
            // A new adapter is created on every bind from the current list, so a changed
            // BannerData replaces the shown images rather than merging with them.
            bvBanner.setAdapter(HomeBannerAdapter(banner, fragment))
            bvBanner.setIndicator(CircleIndicator(fragment))
            // Page and position are ignored: a tap on any banner image opens the login dialog.
            bvBanner.setOnBannerListener { _, _ -> fragment.showLoginDialog() }
        }

        /**
         * Loads each banner image by URL with rounded corners and a 3:2 placeholder; the activity
         * may be null, in which case nothing is loaded.
         */
        class HomeBannerAdapter(
            homeBannerList: List<HomeEntity.BannerBean>,
            private val activity: HomeActivity?
        ) : BannerImageAdapter<HomeEntity.BannerBean>(homeBannerList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: HomeEntity.BannerBean,
                position: Int,
                size: Int
            ) {
                // Skips the load once the activity is finishing or destroyed, so a late bind does
                // not start an image request against a dead activity.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    ImageLoader.loadUrlRounded(holder.imageView, data.imgUrl, R.drawable.ic_placeholder_3_2)
                }
            }
        }
    }

    class ReportNavBinder(private val fragment: HomeActivity) : QuickItemBinder<ReportNavData>() {
        override fun getLayoutId(): Int {
            return R.layout.item_report_nav
        }

        override fun convert(holder: BaseViewHolder, data: ReportNavData) {
            val entity = data.entity
            val recyclerView: androidx.recyclerview.widget.RecyclerView =
                holder.getView(R.id.recycler_view)
            // A report flag of true gives 5 columns; false or a null entity gives 4, and the same
            // flag selects the item list below.
            val spanCount = if (entity?.isHasReport == true) 5 else 4
            recyclerView.layoutManager =
                GridLayoutManager(AppContext.instance, spanCount)
            // The cast succeeds only if the builder returns an actual ArrayList at runtime;
            // otherwise this line throws ClassCastException.
            val adapter = ReportNavAdapter(ReportDataBuilder.buildReportNavItems(entity?.isHasReport == true) as ArrayList<MultiItemEntity>)
            adapter.setOnItemClickListener { _, _, _ ->
                fragment.showLoginDialog()
            }
            recyclerView.adapter = adapter
        }

        /**
         * Grid cell showing one icon resource and one text per entry.
         */
        class ReportNavAdapter(gridList: ArrayList<MultiItemEntity>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_home_nav_4, gridList) {
            override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
                val ivIcon: androidx.appcompat.widget.AppCompatImageView = holder.getView(R.id.iv_icon)
                ivIcon.setImageResource(item.itemIcon)
                holder.setText(R.id.tv_text, item.itemText)
            }
        }
    }

    class KnowledgeNavBinder(private val fragment: HomeActivity) : QuickItemBinder<KnowledgeNavData>() {
        override fun getLayoutId(): Int {
            return R.layout.item_knowledge_nav
        }

        override fun convert(holder: BaseViewHolder, data: KnowledgeNavData) {
            val entity = data.entity
            val recyclerView: androidx.recyclerview.widget.RecyclerView =
                holder.getView(R.id.recycler_view_knowledge)
            // Only an isKnowledgeBill value of exactly 1 gives 5 columns; 0, any other number or a
            // null entity gives 4.
            val spanCount = if (entity?.isKnowledgeBill == 1) 5 else 4
            recyclerView.layoutManager =
                GridLayoutManager(AppContext.instance, spanCount)
            val adapter = KnowledgeNavAdapter(ReportDataBuilder.buildHomeNavEntities(entity?.isKnowledgeBill == 1) as ArrayList<MultiItemEntity>)
            adapter.setOnItemClickListener { _, _, _ ->
                fragment.showLoginDialog()
            }
            recyclerView.adapter = adapter
        }

        class KnowledgeNavAdapter(gridList: ArrayList<MultiItemEntity>) :
            BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_knowledge_nav_4, gridList) {
            override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
                val ivIcon: androidx.appcompat.widget.AppCompatImageView = holder.getView(R.id.iv_knowledge_icon)
                ivIcon.setImageResource(item.itemIcon)
                holder.setText(R.id.tv_knowledge_text, item.itemText)
                val ivFireIcon: View = holder.getView(R.id.iv_fire_icon)
                // The fire icon appears only on the entry whose position field equals 4, and every
                // other entry sets it to gone, so a recycled cell never keeps a stale icon.
                ivFireIcon.setVisibleOrGone(item.position == 4)
            }
        }
    }

    /**
     * BaseBinderAdapter matches rows to binders by these wrapper classes, so each row type needs
     * its own class even when the payloads look alike.
     */
    class BannerData(val bannerList: ArrayList<HomeEntity.BannerBean>)
    class ReportNavData(val entity: HomeEntity?)
    class KnowledgeNavData(val entity: HomeEntity?)
}
