/*
 * Shows a paged, pull-to-refresh list of exam papers for one subject and opens report, analysis or
 * question-list screens from each row. Pull-to-refresh and load-more both call getExamList with
 * cachedSubjectId and the subjectId argument, passing true to restart and false to load the next
 * page. Results arrive through examListData, which onRequestSuccess observes and hands to the
 * adapter, while failures of the "exam/exam-list" request are shown by showError. A global
 * download observer replaces cachedSubjectId and reloads the list only while the fragment is
 * resumed.
 */
package app.exam.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentListSmartRefreshBinding
import com.dratalio.zsyte.student.ktx.activity.IPAndWTBListActivity
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity
import com.dratalio.zsyte.student.util.NumberUtil
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.paper.PaperEntity
import app.extensions.argument
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.setData
import app.extensions.showError
import app.extensions.setupLinearBaseAdapter
import app.student.loading.LoadStatusEntity
import app.storage.DateUtils
import app.home.viewmodel.PaperViewModel
import utils.ViewVisibilityUtils

class ExamListFragment : BaseVbFragment<PaperViewModel, FragmentListSmartRefreshBinding>() {

    /**
     * Read from the arguments bundle under the key newInstance writes; an empty string when
     * absent.
     */
    private val subjectId: String by argument("subjectId", "")

    /**
     * Passed as the first argument of every getExamList call and replaced by each downloadObserver
     * value.
     */
    private var cachedSubjectId = ""
    /**
     * Assigned in initView, so onRequestError and onRequestSuccess must not run before it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<PaperEntity, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefreshLayout.onRefresh {
            mViewModel.getExamList(cachedSubjectId, subjectId, true)
        }.onLoadMore {
            mViewModel.getExamList(cachedSubjectId, subjectId, false)
        }

        mAdapter = object : BaseQuickAdapter<PaperEntity, BaseViewHolder>(R.layout.layout_item_exam_list, arrayListOf()), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: PaperEntity) {
                ViewVisibilityUtils.toggleVisibility(holder.getView(R.id.isReport), holder.getView(R.id.isOnlyAnalysis))
                holder.setText(R.id.examSubject, item.subjectName)
                val examTime = String.format(getString2(R.string.exam_date), DateUtils.formatDayFromSeconds(item.createTime))

                //考试成绩
                val score = NumberUtil.doubleToIntString(NumberUtil.parseDoubleSafe(item.scoring))
                // The length of score sets the end of the coloured span below.
                val examScore = String.format(getString2(R.string.exam_score), score, item.totalScore)
                holder.setText(R.id.examTime, examTime)
                // Colours characters 3 up to 3 + score.length, so the exam_score format must put
                // the score at index 3; a score of "85" colours indices 3 and 4.
                holder.setText(
                    R.id.examScore,
                    SpanTextBuilder.buildColorSpan(examScore, getColor(R.color.public_theme_green), 3, 3 + score.length)
                )
                holder.setText(R.id.examName, item.name)

                //考试报告
                holder.getView<LinearLayout>(R.id.report)
                    .setOnClickListener { openReportAndAnalysis(item.examId, item.subjectId, 0) }
                //分析报告
                holder.getView<LinearLayout>(R.id.analysis)
                    .setOnClickListener { openReportAndAnalysis(item.examId, item.subjectId, 1) }
                // scoreAl opens the list with type 1, qaList with type 2.
                holder.getView<LinearLayout>(R.id.scoreAl)
                    .setOnClickListener { openIpAndWtbList(true, item.examId, item.subjectId, item.semesterId) }
                holder.getView<LinearLayout>(R.id.qaList)
                    .setOnClickListener { openIpAndWtbList(false, item.examId, item.subjectId, item.semesterId) }
            }
        }
        val recyclerView = mBind.listRecyclerView.recyclerView
        recyclerView.setupLinearBaseAdapter(mAdapter)
    }

    private fun openIpAndWtbList(ip: Boolean, examId: String, paperId: String, semesterId: String) {
        // The flag becomes type 1 when true and 2 when false; the paperId parameter actually
        // receives the row's subjectId.
        IPAndWTBListActivity.startWithExam(if (ip) 1 else 2, examId, paperId, semesterId, true)
    }

    private fun openReportAndAnalysis(examId: String, subjectId: String, type: Int) {
        ReportAndAnalysisActivity.launch(examId, subjectId, type)
    }

    /**
     * Errors with any other request code are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "exam/exam-list" -> mAdapter.showError(loadStatus, uiStatusManger, mBind.listSmartRefreshLayout)
            else -> {}
        }
    }

    /**
     * The first load goes through the retry path, so it also shows the loading state.
     */
    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.examListData.observe(viewLifecycleOwner) {
            mAdapter.setData(it, mBind.listSmartRefreshLayout)
        }
        // The id is stored even when paused, but the reload runs only while RESUMED; otherwise the
        // new id takes effect on the next refresh or retry.
        AppContext.getInstance().downloadObserver.observe(viewLifecycleOwner) {
            cachedSubjectId = it
            if (lifecycle.currentState == Lifecycle.State.RESUMED)
                onStatusRetry()
        }
    }

    /**
     * Always restarts from the first page with a loading indicator.
     */
    override fun onStatusRetry() {
        mViewModel.getExamList(cachedSubjectId, subjectId, true, showLoading = true)
    }

    companion object {
        fun newInstance(subjectId: String) =
            ExamListFragment().apply {
                arguments = Bundle().also {
                    it.putString("subjectId", subjectId)
                }
            }
    }
}
