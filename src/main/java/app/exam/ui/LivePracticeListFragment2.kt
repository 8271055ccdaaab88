/*
 * Shows a paged list of live-class practices, either playback (mode 1) or live (mode 2), chosen by
 * the isLiveBack argument. initView wires pull-to-refresh, load-more and item clicks to the view
 * model and adapter. lazyLoadData starts the first load through onStatusRetry. The observer
 * registered in onRequestSuccess pushes each list result into the adapter. A failed list request
 * shows an error state in the list. The nested adapter renders each row, and a divider object
 * styles the gaps between rows.
 */
package app.exam.ui

import android.os.Bundle
import android.text.TextUtils
import app.extensions.argument
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.setData
import app.extensions.showError
import app.extensions.setupLinearBaseAdapter
import app.extensions.withItemDecoration
import app.home.viewmodel.PracticeViewModel
import app.student.loading.LoadStatusEntity
import decoration.DividerBuilder
import decoration.DividerStyle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentListSmartRefreshBinding
import com.dratalio.zsyte.student.net.entity.LivePracticeListEntity
import com.dratalio.zsyte.student.ui.activity.LiveEnglishPracticeTopicActivity
import com.dratalio.zsyte.student.ui.activity.LiveMathPracticeTopicActivity
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.BaseListEntity

/**
 * 直播课
 *
 */
class LivePracticeListFragment2 : BaseVbFragment<PracticeViewModel, FragmentListSmartRefreshBinding>() {

    /**
     * Read from the fragment arguments under the same key that newInstance writes, and false when
     * the key is absent.
     */
    private val isLiveBack: Boolean by argument("isLiveBack", false)
    private lateinit var mAdapter: BaseQuickAdapter<LivePracticeListEntity.DataBean, BaseViewHolder>
    /**
     * Set once in initView from isLiveBack (1 for playback, 2 otherwise) and passed as the first
     * argument of every list request.
     */
    private var mode: Int = 0

    companion object {

        /**
         * [isLiveBack] true回放，否班，直播
         */
        fun newInstance(isLiveBack: Boolean) =
            LivePracticeListFragment2().apply {
                // The key must match the one read by the isLiveBack delegate, or the fragment
                // falls back to false and loads mode 2.
                arguments = Bundle().apply {
                    putBoolean("isLiveBack", isLiveBack)
                }
            }
    }

    override fun onRequestSuccess() {
        // Uses viewLifecycleOwner, so updates stop when the view is destroyed even if the fragment
        // instance lives on.
        mViewModel.practiceList.observe(viewLifecycleOwner, ::onPracticeListChanged)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the practice-list request code is handled; errors from any other request code are
        // ignored here.
        when (loadStatus.requestCode) {
            "course-practice/practice-list" -> {
                mAdapter.showError(
                    loadStatus,
                    uiStatusManger,
                    mBind.listSmartRefreshLayout
                )
            }
        }
    }

    override fun onStatusRetry() {
        // Used both for the first load and for the retry action of the error state; it is the only
        // call here that passes a fourth argument, true.
        mViewModel.getCoursePracticeList(mode, 1, true, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mode = if (isLiveBack) 1 else 2
        mBind.listSmartRefreshLayout.onRefresh {
            // Refresh and load-more both request page 1 with the same mode and differ only in the
            // third argument, true here and false for load-more.
            mViewModel.getCoursePracticeList(mode, 1, true)
        }.onLoadMore {
            mViewModel.getCoursePracticeList(mode, 1, false)
        }
        mAdapter = LivePracticeAdapter(ArrayList()).apply {
            addChildClickViewIds(R.id.tv_practice_action)
            // For example, subjectId "8" opens the English topic screen, while "2" or a null id
            // opens the math screen; the adapter position is passed along too.
            setOnItemClickListener { adapter, _, position ->
                (adapter.data[position] as LivePracticeListEntity.DataBean).let {
                    if (TextUtils.equals("8", it.subjectId)) {
                        LiveEnglishPracticeTopicActivity.start(isLiveBack,it.practiceId, position)
                    } else {
                        LiveMathPracticeTopicActivity.start(isLiveBack,it.practiceId, position)
                    }
                }
            }
        }
        // The adapter is created before it is attached here, so the lateinit mAdapter is set
        // before any list result or error can reach it.
        mBind.listRecyclerView.recyclerView.setupLinearBaseAdapter(mAdapter)
            .withItemDecoration(LivePracticeDividerConfig)
    }

    override fun lazyLoadData() {
        //显示加载状态
        onStatusRetry()
    }

    private fun onPracticeListChanged(livePracticeListEntity: BaseListEntity<LivePracticeListEntity.DataBean>) {
        mAdapter.setData(livePracticeListEntity, mBind.listSmartRefreshLayout)
    }

    class LivePracticeAdapter(data: ArrayList<LivePracticeListEntity.DataBean>) :
        BaseQuickAdapter<LivePracticeListEntity.DataBean, BaseViewHolder>(
            R.layout.item_live_practice_list,
            data
        ) {

        init {
            // Registers click ids for child views of each row, in addition to the id the fragment
            // adds after construction.
            addChildClickViewIds(R.id.fab_topic, R.id.llyt_practice_report)
        }

        override fun convert(holder: BaseViewHolder, item: LivePracticeListEntity.DataBean) {
            // The formatted text is expected to end with item.endTime, because only the trailing
            // endTime.length characters are colored.
            val endTime =
                String.format(getString2(R.string.fragment_right_practice_item_end_time), item.endTime)
            holder.setText(R.id.tv_subject_name, item.subjectName)
                .setText(R.id.tv_practice_name, item.practiceName)
                .setText(
                    R.id.tv_practice_end_time, SpanTextBuilder.buildColorSpan(
                        endTime,
                        getColor(R.color.colorRefresh),
                        endTime.length - item.endTime.length,
                        endTime.length
                    )
                )
                .setText(
                    R.id.tv_practice_count,
                    String.format(getString2(R.string.fragment_right_practice_item_desc), item.teacherName, item.totalCount)
                )
        }
    }

    /**
     * 创建练习列表分割线配置
     */
    private object LivePracticeDividerConfig : (DividerBuilder) -> Unit {
        /**
         * Gives 5dp gaps in the background color, with a divider drawn after the last row as well.
         */
        override fun invoke(config: DividerBuilder) {
            with(config) {
                setColor(getColor(R.color.colorBackground))
                setSize(dp2px(5))
                setStyle(DividerStyle.VERTICAL)
                setLastItemVisible(true)
            }
        }
    }
}
