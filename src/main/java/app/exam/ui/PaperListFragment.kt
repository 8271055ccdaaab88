/*
 * Shows a paged, pull-to-refresh list of exam papers for one semester id, loaded through
 * PaperViewModel. sectionId is shared state: it is seeded from AppContext's downloadObserver and
 * replaced on each emission, and the row click handler also reads it. initView must run before
 * onRequestSuccess and onRequestError, because it creates mAdapter, which both of them use.
 */
package app.exam.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentListSmartRefreshBinding
import com.dratalio.zsyte.student.ktx.activity.AgentWebActivity
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.paper.PaperEntity
import app.extensions.RefreshUtils
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.setupLinearBaseAdapter
import app.home.viewmodel.PaperViewModel
import app.student.loading.LoadStatusEntity
import app.storage.DateUtils
import app.storage.SpUtils
import config.UrlHelper
import utils.ViewVisibilityUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class PaperListFragment : BaseVbFragment<PaperViewModel, FragmentListSmartRefreshBinding>() {

    //当前选中的学期
    private var sectionId = ""

    /**
     * Assigned only in initView; touching it earlier throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<PaperEntity, BaseViewHolder>

    companion object {
        fun createInstance(): PaperListFragment {
            return PaperListFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Takes the observer's current value, or "" if it has none.
        if (sectionId.isEmpty()) {
            sectionId = AppContext.instance.downloadObserver.value ?: ""
        }

        // A refresh asks for the list again from the start (true); load-more asks for the next
        // page (false).
        RefreshUtils.onLoadMore(RefreshUtils.onRefresh(mBind.listSmartRefreshLayout) {
            mViewModel.getExamGroupList(sectionId, true)
        }, {
            mViewModel.getExamGroupList(sectionId, false)
        })

        mAdapter = object :
            BaseQuickAdapter<PaperEntity, BaseViewHolder>(
                R.layout.item_exam_report,
                ArrayList()
            ) {
            override fun convert(holder: BaseViewHolder, item: PaperEntity) {
                ViewVisibilityUtils.hideViews(
                    holder.getView(R.id.item_pane_type),
                    holder.getView(R.id.item_report_scan_tv),
                    holder.getView(R.id.item_report_send_tv),
                    holder.getView(R.id.item_report_join_tv),
                    holder.getView(R.id.item_report_scan_iv),
                )
                val subjectNum = String.format(getString2(R.string.examing_subject_num), item.subjectSum)

                // Colours only the last subjectSum.length characters, which assumes the count ends
                // the formatted text. For example, "Subjects: 12" has 12 characters, so with "12"
                // the span is 10..12.
                holder.setText(
                    R.id.item_subject_num_tv, SpanTextBuilder.buildColorSpan(
                        subjectNum, getColor(R.color.color_0092ff),
                        subjectNum.length - item.subjectSum.length, subjectNum.length
                    )
                )

                holder.setText(
                    R.id.item_time_tv, String.format(
                        getString2(R.string.exam_list_exam_time),
                        DateUtils.formatDayFromSeconds(item.createTime)
                    )
                )

                val totalPraise = String.format(
                    getString2(R.string.examing_completed_percent),
                    item.scoring,
                    item.totalScore
                )

                // Colours characters 3 to scoring.length + 3, which assumes the score starts at
                // index 3 of the formatted text. For example, a scoring of "85" colours 3..5.
                holder.setText(
                    R.id.score_convert_tv,
                    SpanTextBuilder.buildColorSpan(
                        totalPraise, getColor(R.color.color_0092ff), 3,
                        item.scoring.length + 3
                    )
                )

                holder.setText(R.id.exam_paper_title, item.name)

                holder.itemView.setOnClickListener {
                    // Re-reads the semester id in case none was available when the view was built.
                    if (sectionId.isEmpty()) {
                        sectionId = AppContext.instance.downloadObserver.value ?: ""
                    }
                    // The token is put into the URL query by hand, and isAddToken is false.
                    AgentWebActivity.open(
                        UrlHelper.getBaseUrl() + "#/report?cyletId=" + item.cyletId + "&semesterId=" + sectionId + "&token=${SpUtils.getString(
                            "token"
                        )}&from=android",
                        getString2(R.string.exam_list_ranking),
                        isShowToolbar = true,
                        isAddToken = false,
                    )
                }
            }
        }
        mBind.listRecyclerView.recyclerView.setupLinearBaseAdapter(mAdapter)
    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onStatusRetry() {
        // The third flag separates this full reload, used for first load and retry, from the
        // pull-to-refresh call in initView.
        mViewModel.getExamGroupList(sectionId, true, true)
    }

    override fun onRequestSuccess() {
        // Each emitted page is passed to RefreshUtils.setData with the adapter and refresh layout.
        mViewModel.examGroupListData.observe(viewLifecycleOwner) {
            RefreshUtils.setData(mAdapter, it, mBind.listSmartRefreshLayout)
        }

        //这里使用订阅方式刷新数据，判断加载状态
        AppContext.instance.downloadObserver.observe(viewLifecycleOwner) {
            sectionId = it
            // While not resumed, only the new id is stored. A later load then uses it.
            if (lifecycle.currentState == Lifecycle.State.RESUMED)
                onStatusRetry()
        }
    }

    override fun onRequestError(errStatus: LoadStatusEntity) {
        // Other requests made by the same ViewModel are ignored, so only a failure of this list
        // shows the error state.
        if (errStatus.requestCode == "exam/exam-group-list") {
            RefreshUtils.showError(mAdapter, errStatus, uiStatusManger, mBind.listSmartRefreshLayout)
        }
    }
}
