/*
 * Shows one exam's analysis for a single subject. It asks PaperViewModel for the exam detail, and
 * when the data arrives it fills in the date and name, stores the topic index on the report and
 * builds a two-tab pager. The loaded report is kept in a field, given to the view model and posted
 * as a sticky EventBus event with tag 4. Pages and the lose-score activity opened later can then
 * read the latest copy. Reloads come from pull-to-refresh, status retry or an app-wide refresh
 * flag, and each one calls getExamDetail.
 */
package app.exam.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.greenrobot.eventbus.EventBus
import app.extensions.bindViewPager
import app.extensions.argument
import app.extensions.equalsNonEmpty
import app.extensions.getString2
import app.extensions.isSpecialType
import app.extensions.onRefresh
import app.extensions.setOnClickListeners
import app.extensions.toast
import app.home.viewmodel.PaperViewModel
import app.init.ItemListBuilder
import app.storage.DateUtils
import app.storage.GsonUtils
import app.student.loading.LoadStatusEntity
import com.google.gson.reflect.TypeToken
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentSingleSubjectAnalysisNewBinding
import com.dratalio.zsyte.student.ktx.activity.TopicLoseScoreAnalysisActivity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.paper.ReportAndAnalysisEntity
import com.alnevel.library.net.entity.paper.TopicIndexBean

class SingleSubjectAnalysisFragment : BaseVbFragment<PaperViewModel, FragmentSingleSubjectAnalysisNewBinding>() {
    /**
     * Both arguments fall back to an empty string when their key is missing; newInstance writes
     * both keys.
     */
    private val examId by argument<String>("examId", "")
    private val subjectId by argument<String>("subjectId", "")

    private var report: ReportAndAnalysisEntity? = null
    /**
     * Holds the last tab chosen, so a reload that rebuilds the pager can return to it instead of
     * the first tab.
     */
    private var selectedPage = 0
    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments there is no exam to load, so the empty state is shown and no listener
        // or request is set up.
        if (arguments == null) {
            showEmptyUi()
            return
        }
        mBind.listSmartRefreshLayout.onRefresh {
            // Pull-to-refresh passes false as the second argument, while the first load and retry
            // in onStatusRetry pass true.
            mViewModel.getExamDetail(examId, false)
        }.setEnableLoadMore(false)
        onStatusRetry()

    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.analysisLoseScore) {
            if (it.id == mBind.analysisLoseScore.id) {
                // The post is sticky and comes before the start, so the activity created
                // afterwards still gets the report when it subscribes; report is null if no load
                // has finished yet.
                EventBus.getDefault().postSticky(
                    EventBusEntity(
                        4,
                        report
                    )
                )
                TopicLoseScoreAnalysisActivity.start()
            }
        }
    }

    override fun onStatusRetry() {
        mViewModel.getExamDetail(examId, true)
    }

    override fun onRequestError(state: LoadStatusEntity) {
        when (state.requestCode) {
            "exam/exam-detail-app" -> {
                // The error code is compared as text, so only code 5 gets the empty state and this
                // toast; any other code shows the error state and the server's message.
                if (equalsNonEmpty((state.errorCode.toString()), "5")) {
                    showEmptyUi()
                    toast("没有购买权限")
                } else {
                    showErrorUi()
                    toast(state.errorMessage)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.examDetailData.observe(viewLifecycleOwner) {
            mBind.listSmartRefreshLayout.finishRefresh()
            report = it
            mBind.examDate.text = DateUtils.formatDayFromSeconds(it.examInfo.createTime)
            mBind.gradeExamName.text = it.examInfo.name

            // Only one of the two fields is set per load: special subjects keep the index as a
            // JSON string, and the rest re-parse it from JSON into a list of TopicIndexBean.
            if (isSpecialType(it.examInfo.subjectId)) {
                report?.mathTopicIndex = GsonUtils.toJson(it.topicIndex)
            }else {
                val array = GsonUtils.fromJsonArrayList(
                    GsonUtils.toJson(it.topicIndex),
                    object : TypeToken<ArrayList<TopicIndexBean>>() {})
                report?.otherTopicIndex = array
            }

            // The tab titles carry counts: 20 topics of which 6 are wrong give 20 in the first
            // title and 6 in the second.
            mBind.analysisIndicator.magicIndicator.bindViewPager(
                mBind.analysisViewPager2, arrayListOf(
                    String.format(getString2(R.string.exam_analysis_title1), it.topicContent.size),
                    String.format(
                        getString2(R.string.exam_analysis_title2),
                        ItemListBuilder.filterWrongTopics(it.topicContent).size
                    )
                )
            ){ position ->
                selectedPage = position
                // Each tab switch records the position and re-posts the report.
                EventBus.getDefault().postSticky(
                    EventBusEntity(
                        4,
                        report
                    )
                )
            }

            // A new adapter is built on every emission; the second page gets true and the first
            // gets false.
            mBind.analysisViewPager2.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return ExamTopicFragment.newInstance(position == 1, subjectId)
                }
            }

            mBind.analysisViewPager2.offscreenPageLimit = 2
            // Keeping both pages alive and turning off swiping means the pages change only through
            // the indicator tabs.
            mBind.analysisViewPager2.isUserInputEnabled = false

            (mBind.analysisIndicator.magicIndicator.navigator as? net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)?.setAdjustMode(true)
            mBind.analysisIndicator.magicIndicator.navigator.notifyDataSetChanged()

            // The new adapter starts on page 0, so the saved tab is applied again after a reload.
            if (selectedPage != 0) {
                mBind.analysisViewPager2.currentItem = selectedPage
            }
            mViewModel.reportAndAnalysis = report

            EventBus.getDefault().postSticky(
                EventBusEntity(
                    4,
                    report
                )
            )
        }

        AppContext.getAppViewModel().getExamRefreshEvent().observeEvent(this) {
            // The shared flag is reset right after the reload so that one request triggers only
            // one reload.
            if (it) {
                mViewModel.getExamDetail(examId, false)
                AppContext.getAppViewModel().setExamRefresh(false)
            }
        }

    }


    /**
     * Loading starts in initView instead.
     */
    override fun lazyLoadData() {
    }

    companion object {
        fun newInstance(examId: String, subjectId: String): SingleSubjectAnalysisFragment {
            val fragment = SingleSubjectAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("examId", examId)
            bundle.putString("subjectId", subjectId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
