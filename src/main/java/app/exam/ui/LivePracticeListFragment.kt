/*
 * Shows the after-class practice list in a pull-to-refresh RecyclerView, requesting it with a
 * listType chosen from the replay flag. initView turns the isLiveBack argument into listType,
 * wires refresh and load-more to getCoursePracticeList, builds the adapter and fires the first
 * load through onStatusRetry. Pages arrive on the view model's practiceList LiveData, observed in
 * onRequestSuccess and passed to RefreshUtils.setData, while failures of the practice-list request
 * go to RefreshUtils.showError. Each row's button opens either the report or the practice detail,
 * depending on the item's status.
 */
package app.exam.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.getStringArray2
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.RefreshUtils
import app.extensions.setupLinearBaseAdapter
import app.extensions.withItemDecoration
import app.home.viewmodel.PracticeViewModel
import app.student.loading.LoadStatusEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentListSmartRefreshBinding
import com.dratalio.zsyte.student.net.entity.LivePracticeListEntity.DataBean
import com.dratalio.zsyte.student.ui.activity.LiveReportAndDetailActivity
import com.dratalio.zsyte.student.ui.activity.LiveSeePracticeDetailActivity
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.BaseListEntity

/**
 * 课后训练 - 课后训练列表碎片
 */
class LivePracticeListFragment :
    BaseVbFragment<PracticeViewModel, FragmentListSmartRefreshBinding>() {

    /**
     * 是否是回放，默认否
     */
    private val isLiveBack by BooleanArgumentDelegate("isLiveBack", false)

    /**
     * 列表类型：回放为1，否则为2
     */
    private var listType = 0

    companion object {
        /**
         * Stores the flag under "isLiveBack", the same key the isLiveBack delegate reads, so a
         * fragment built without this factory falls back to false.
         */
        fun newInstance(isLiveBack: Boolean): LivePracticeListFragment {
            val fragment = LivePracticeListFragment()
            val bundle = Bundle()
            bundle.putBoolean("isLiveBack", isLiveBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in initView, so onRefreshResult and onRequestError must not run before
     * initView.
     */
    private lateinit var mAdapter: BaseQuickAdapter<DataBean, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        // For example, isLiveBack true gives 1 and false gives 2; listType stays 0 until this
        // line, so it has to run before any request below uses it.
        listType = if (isLiveBack) 1 else 2
        //刷新事件监听
        mBind.listSmartRefreshLayout.onRefresh {
            mViewModel.getCoursePracticeList(listType, 2, refresh = true)
        }.onLoadMore {
            mViewModel.getCoursePracticeList(listType, 2, refresh = false)
        }
        // 创建适配器
        mAdapter =
            object : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_live_practice_layout, arrayListOf()) {
                override fun convert(holder: BaseViewHolder, item: DataBean) {
                    holder.setText(R.id.tv_subject, item.subjectName)
                    holder.setText(R.id.tv_practice, item.practiceName)
                    holder.setText(R.id.tv_end_time, String.format(getString2(R.string.str_practice_end_time), item.endTime))
                    holder.setText(R.id.tv_create_name, String.format(getString2(R.string.str_practice_create_name), item.teacherName))
                    // The status is used directly as an index into class_after_practice_status, so
                    // it must lie within that array's bounds.
                    holder.setText(R.id.tag_status, getStringArray2(R.array.class_after_practice_status)[item.status])
                    holder.getView<AppCompatTextView>(R.id.tag_status).setBackgroundColor(getStatusColorRes(item.status))
                    // Status 2 gets the see-report label and every other status the start-test
                    // label, which matches the branch in onItemClick.
                    holder.setText(R.id.tv_start, getString2(if (item.status != 2) R.string.str_start_test else R.string.str_see_report))
                }
            }.apply {
                //设置子项点击控件
                addChildClickViewIds(R.id.tv_start)
                //子项点击事件监听
                setOnItemChildClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
            }
        mBind.listRecyclerView.recyclerView.setupLinearBaseAdapter(
            mAdapter,
        ).withItemDecoration(
            DividerConfigurator
        )
        onStatusRetry()
    }


    override fun lazyLoadData() {
        onStatusRetry()
    }


    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The cast holds because this listener is registered only on mAdapter, whose items are
        // DataBean.
        val data = adapter.data[position] as DataBean
        // Status 2 opens the report; any other status opens the practice detail, and its last
        // argument is true only for status 0, so status 1 passes false.
        if (data.status == 2) {
            //查看报告
            LiveReportAndDetailActivity.start(
                isLiveBack,
                0,
                data.practiceId,
                data.subjectId,
            )
        } else {
            ///跳转练习
            LiveSeePracticeDetailActivity.startActivity(
                data.practiceId,
                data.subjectId,
                isLiveBack,
                data.status == 0
            )
        }
    }

    private fun getStatusColorRes(status: Int): Int {
        // Status 1 maps to white and 2 to black; every other value, including 0, gets colorEA.
        return when (status) {
            1 -> getColor(R.color.colorWhite)
            2 -> getColor(R.color.black)
            else -> getColor(R.color.colorEA)
        }
    }

    private fun onRefreshResult(result: BaseListEntity<DataBean>) {
        RefreshUtils.setData(mAdapter, result, mBind.listSmartRefreshLayout)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the practice-list request are routed to the adapter and refresh layout;
        // errors with any other request code are ignored here.
        when (loadStatus.requestCode) {
            "course-practice/practice-list" -> {
                RefreshUtils.showError<DataBean>(
                    mAdapter,
                    loadStatus,
                    uiStatusManger,
                    mBind.listSmartRefreshLayout
                )
            }
        }
    }

    override fun onRequestSuccess() {
        // Observing with viewLifecycleOwner ties the updates to the view's lifecycle, so results
        // aren't delivered to the adapter after the view is destroyed.
        mViewModel.practiceList.observe(viewLifecycleOwner) {
            onRefreshResult(it)
        }
    }


    override fun onStatusRetry() {
        // Only this initial or retry load passes showLoading = true. Pull-to-refresh leaves it out.
        mViewModel.getCoursePracticeList(listType, 2, refresh = true, showLoading = true)
    }

}
