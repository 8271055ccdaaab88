/*
 * Shows a titled list of snatch-point items that arrive over EventBus rather than through the view
 * model. initView registers the fragment as a subscriber, sets the title from the categoryName
 * argument and attaches the adapter with a spaced divider. onDestroyView unregisters the fragment,
 * so it only receives events while its view exists. The subscription is sticky, so an event posted
 * before registration is still delivered once initView registers. Each row's look depends on the
 * item's status, and its button opens the detail screen and records a tracking event.
 */
package app.exam.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.argument
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getDrawable
import app.extensions.getString2
import app.extensions.setupLinearBaseAdapter
import app.extensions.withItemDecoration
import app.home.viewmodel.FiftyHomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentFiftyHomeBinding
import com.dratalio.zsyte.student.ktx.activity.FiftyDetailActivity
import com.dratalio.zsyte.student.net.entity.SnatchPointsListEntity.ListBean
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.dratalio.zsyte.student.util.EventTracker
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.JetpackApplication
import decoration.DividerStyle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：抢分的fragment页面
 */
class SnatchPointsFragment : BaseVbFragment<FiftyHomeViewModel, FragmentFiftyHomeBinding>() {

    /**
     * Read from the key that newInstance writes; it is empty when the argument is missing.
     */
    private val categoryName: String by argument("categoryName", "")

    /**
     * The adapter is created with the fragment, before any view exists. It is an inner class so
     * convert can use the fragment's resource helpers.
     */
    private var adapter: BaseQuickAdapter<ListBean, BaseViewHolder> = SnatchPointsAdapter(arrayListOf())

    inner class SnatchPointsAdapter(snatchPointsList: ArrayList<ListBean>) :
        // 适配器布局
        BaseQuickAdapter<ListBean, BaseViewHolder>(
            R.layout.item_fragment_snatch_points,
            snatchPointsList
        ) {

        // The title is always set. The icon, button text, button colours, button background and
        // time label are chosen by status.
        override fun convert(holder: BaseViewHolder, item: ListBean) {

            holder.setText(R.id.iconPoints50Title, item.pcName)
            val icon50Icon = holder.getView<AppCompatImageView>(R.id.icon50Icon)
            val icon50ShowBtnBg = holder.getView<AppCompatTextView>(R.id.icon50ShowBtnBg)
            //变更数据
            when (item.status) {
                // Status 1 shows the time label, filled with postTime.
                1 -> {
                    holder.setVisible(R.id.icon50TimeText, true)
                    icon50Icon.setImageDrawable(getDrawable(R.drawable.ic_points_ing))
                    holder.setText(R.id.icon50TimeText, String.format(getString2(R.string.exam_points50_post_time), item.postTime))
                    icon50ShowBtnBg.text = getString2(R.string.exam_snatch_points_show)
                    icon50ShowBtnBg.setTextColor(getColor(R.color.color_score))
                    icon50ShowBtnBg.background = getDrawable(R.drawable.shape_radius_year)
                }
                // Status 2 hides the time label and uses the white-text button style.
                2 -> {
                    icon50Icon.setImageDrawable(getDrawable(R.drawable.ic_points_agile_safe))
                    holder.setVisible(R.id.icon50TimeText, false)
                    icon50ShowBtnBg.text = getString2(R.string.exam_snatch_points_review)
                    icon50ShowBtnBg.setTextColor(getColor(R.color.color_white))
                    icon50ShowBtnBg.background = getDrawable(R.drawable.shape_radius_month)
                }
                // Status 3 hides the time label but still fills it with endTime. A status outside
                // 1 to 3 matches no branch, and those views keep whatever the recycled holder last
                // showed.
                3 -> {
                    icon50Icon.setImageDrawable(getDrawable(R.drawable.ic_points_warrant))
                    holder.setVisible(R.id.icon50TimeText, false)
                    icon50ShowBtnBg.text = getString2(R.string.exam_snatch_points_review)
                    icon50ShowBtnBg.setTextColor(getColor(R.color.colorAccent))
                    icon50ShowBtnBg.background = getDrawable(R.drawable.shape_radius_btn)
                    holder.setText(R.id.icon50TimeText, String.format(getString2(R.string.exam_points50_end_time), item.endTime))
                }
            }

            // The third launch argument is true only when the status is 1.
            icon50ShowBtnBg.setOnClickListener {
                FiftyDetailActivity.launch(this@SnatchPointsFragment, item.pcId, item.status == 1)
                EventTracker.trackEvent(JetpackApplication.getApplication(), EventTracker.ExamEvents.snatchPoint50, "高考学习50招/访问招式详解")
            }
        }

    }


    override fun initView(bundle: Bundle?) {

        // Registering here pairs with unregistering in onDestroyView. Any sticky event is
        // delivered on the main thread from this call.
        EventBus.getDefault().register(this)

        mBind.fiftyHomeTitle.text = categoryName

        // The divider is 10 dp thick, uses color_background and has the vertical style.
        mBind.fiftyHomeRecyclerView.recyclerView.setupLinearBaseAdapter(adapter)
            .withItemDecoration {
                setColor(getColor(R.color.color_background))
                setSize(dp2px(10))
                setStyle(DividerStyle.VERTICAL)
            }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 订阅Entity
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSecondRoundItemEntity(detailEntity: EventBusEntity) {

        //1. 判断
        val tag = detailEntity.tag

        //2. 判断
        if (10 == tag) {
            //3. 获取数据
            val dataList: ArrayList<ListBean> = detailEntity.entity as ArrayList<ListBean>

            //4. 判断
            if (dataList.isNotEmpty()) {
                // setList replaces the whole list. An empty list leaves the current rows
                // unchanged, and any tag other than 10 is ignored.
                adapter.setList(dataList)
            }
        }

    }


    companion object {
        /**
         * The key must match the argument delegate on categoryName.
         */
        fun newInstance(categoryName: String): SnatchPointsFragment {
            val fragment = SnatchPointsFragment()
            val bundle = Bundle()
            bundle.putString("categoryName", categoryName)
            fragment.arguments = bundle
            return fragment
        }
    }

}
