/*
 * Shows a pageable, refreshable list of holiday or intel practice papers for one type taken from
 * the fragment arguments. That type decides the banner icons, how each row's question count is
 * filled and which list screen a tapped row opens. initView links refresh and load-more to the
 * view model and builds the adapter. onRequestSuccess feeds both view-model result streams into
 * that one adapter, and onRequestError shows only the two list requests' errors on it. Loading
 * starts in lazyLoadData and repeats on each resume while isLoad is true.
 */
package app.exam.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.RefreshUtils
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.withItemDecoration
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.noItemAnimations
import app.extensions.setupLinearBaseAdapter
import app.extensions.synchronizedProperty
import app.extensions.dp2px
import app.home.viewmodel.OperationViewModel
import app.student.loading.LoadStatusEntity
import app.init.ItemListBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.holder.BannerImageHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentHolidayWorkNewBinding
import com.dratalio.zsyte.student.ktx.activity.IPAndWTBListActivity
import com.dratalio.zsyte.student.net.entity.HolidayWorkEntity
import com.alnevel.library.jetpack.base.BaseVbFragment
import app.storage.ImageLoader
import decoration.DividerStyle
import utils.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.adapter.BannerImageAdapter

class HolidayWorkFragment2 : BaseVbFragment<OperationViewModel, FragmentHolidayWorkNewBinding>() {

    /**
     * Read through getSerializable and a safe cast, so it falls back to 0 when there is no
     * fragment, no arguments, no key or a non-Int value; the boxed Int stored by newInstance
     * passes the cast.
     */
    private val homeType: Int by synchronizedProperty(this) { fragment, _ ->
        fragment?.arguments?.getSerializable("homeWorkType") as? Int ?: 0
    }
    /**
     * Assigned only in initView, so onRequestSuccess, onRequestError and any click must come after
     * initView or the lateinit access throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<HolidayWorkEntity.DataBean, BaseViewHolder>

    companion object {
        // Stores the type under "homeWorkType", the same key homeType reads back.
        fun newInstance(workType: Int): HolidayWorkFragment2 {
            val fragment = HolidayWorkFragment2()
            val bundle = Bundle()
            bundle.putInt("homeWorkType", workType)
            fragment.arguments = bundle
            return fragment
        }
    }


    class HolidayBannerAdapter(operationBannerList: List<Drawable>) :
        BannerImageAdapter<Drawable>(operationBannerList) {

        override fun onBindView(
            holder: BannerImageHolder,
            data: Drawable,
            position: Int,
            size: Int
        ) {
            // Each banner item is a ready drawable, with ic_default_banner given as the fallback
            // image.
            ImageLoader.loadDrawable(holder.imageView, data, R.drawable.ic_default_banner)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both gestures send the current homeType; refresh passes true and load-more passes false
        // as the second argument.
        mBind.listSmartRefreshLayout.onRefresh {
            mViewModel.practiceHolidayOrIntelList(this@HolidayWorkFragment2.homeType, true)
        }.onLoadMore {
            mViewModel.practiceHolidayOrIntelList(this@HolidayWorkFragment2.homeType, false)
        }
        // The banner is tied to this fragment's lifecycle, and its icons come from the same
        // homeType that drives the list.
        mBind.holidayWorkBanner.itemBannerView.addBannerLifecycleObserver(this)
            .setAdapter(HolidayBannerAdapter(ItemListBuilder.buildTypeIcons(homeType)))
        mAdapter =
            object : BaseQuickAdapter<HolidayWorkEntity.DataBean, BaseViewHolder>(R.layout.item_holiday_work_new, ArrayList()) {
                override fun convert(holder: BaseViewHolder, item: HolidayWorkEntity.DataBean) {
                    val tvState = holder.getView<AppCompatTextView>(R.id.item_holiday_work_state)
                    holder.setText(R.id.item_holiday_work_name, item.paperName)

                    // Status 0 reads as not submitted in green and 100 as done in the primary
                    // colour. Any other value, such as 85, is formatted into already_done_wrong
                    // and shown in red.
                    when (item.answerStatus) {
                        0 -> {
                            tvState.text = getString2(R.string.no_submit)
                            tvState.setTextColor(getColor(R.color.color_light_green))
                        }
                        100 -> {
                            tvState.text = getString2(R.string.already_done)
                            tvState.setTextColor(getColor(R.color.colorPrimary))
                        }
                        else -> {
                            tvState.text = String.format(getString2(R.string.already_done_wrong), item.answerStatus)
                            tvState.setTextColor(getColor(R.color.color_red))
                        }
                    }
                    // Type 1 shows topicCount. Other types count topicIds, so 12 ids show 12,
                    // while a null or empty list formats the string "0".
                    if (homeType == 1) {
                        holder.setText(
                            R.id.item_holiday_work_question_number, String.format(
                                getString2(R.string.question_number_max), item.topicCount
                            )
                        )
                    } else {
                        holder.setText(
                            R.id.item_holiday_work_question_number, String.format(
                                AppUtils.getString(R.string.question_number_max), item.topicIds?.takeIf { it.isNotEmpty() }?.size ?: "0"
                            )
                        )
                    }
                    holder.setText(R.id.item_holiday_work_name_date, item.publishTime)
                }
            }.apply {
                // The row is taken from adapter.data by position and cast to the entity type
                // before choosing the target screen.
                setOnItemClickListener { adapter, _, position ->
                    (adapter.data[position] as HolidayWorkEntity.DataBean).let {
                        // Type 1 opens the list by paper, otherwise by chapter
                        if (homeType == 1) {
                            IPAndWTBListActivity.startWithPaperId(3, it.paperId)
                        } else {
                            IPAndWTBListActivity.startWithChapter(
                                4,
                                it.chapterId,
                                it.type
                            )
                        }
                    }
                }
            }
        // Item animations are off and rows sit in a linear list with a 5dp f1f1f1 divider between
        // them.
        mBind.holidayWorkRecyclerView.recyclerView.noItemAnimations.setupLinearBaseAdapter(mAdapter)
            .withItemDecoration {
                setColor(getColor(R.color.color_f1f1f1))
                setSize(dp2px(5))
                setStyle(DividerStyle.VERTICAL)
            }
    }

    /**
     * Holiday and intel results both land in the same adapter and refresh layout, and observing
     * with viewLifecycleOwner drops the observers when the view is destroyed.
     */
    override fun onRequestSuccess() {
        mViewModel.getHolidayWorks().observe(viewLifecycleOwner) { response ->
            RefreshUtils.setData(
                mAdapter, response, mBind.listSmartRefreshLayout, true, uiStatusManger
            )
        }
        mViewModel.getIntelWorks().observe(viewLifecycleOwner) { response ->
            RefreshUtils.setData(
                mAdapter, response, mBind.listSmartRefreshLayout, true, uiStatusManger
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the two list request codes reach the list's error state; errors from
        // other requests are ignored here.
        if (loadStatus.requestCode == "practice/practice-holiday-list" || loadStatus.requestCode=="practice/practice-intel-list") {
            RefreshUtils.showError(
                mAdapter,
                loadStatus,
                uiStatusManger,
                mBind.listSmartRefreshLayout
            )
        }
    }

    override fun onStatusRetry() {
        // The only call that passes a third flag, shared by the status retry action, lazy first
        // load and resume reload.
        mViewModel.practiceHolidayOrIntelList(homeType, true, true)
    }

    override fun lazyLoadData() {
        // The first lazy load uses the same request as a retry.
        onStatusRetry()
    }

    override fun onResume() {
        super.onResume()
        // Once isLoad is true, each return to this fragment requests the list again with the retry
        // call.
        if (isLoad) {
            onStatusRetry()
        }
    }
}
