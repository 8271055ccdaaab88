/*
 * Shows a lost-score analysis built from a report entity that arrives as a sticky EventBus message
 * with tag 4, together with chart data fetched from the view model by exam id. The subscriber
 * stores the report and calls onStatusRetry, which requests the data. updateUi receives each value
 * of loseScoreData, combines it with the stored report in buildAnalysisEntity and fills one
 * multi-type adapter with up to three sections: topic list, pie charts, bar chart. The report
 * field is the state shared by these steps; without it no request is made and no list is built.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.ui.adapter.LoseScoreAnalysisAdapter
import app.init.ReportDataBuilder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityListSmartRefreshBinding
import com.dratalio.zsyte.student.net.entity.TLSAChartEntity
import com.dratalio.zsyte.student.net.entity.TopicLoseScoreAnalysisEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.paper.ReportAndAnalysisEntity
import app.extensions.getString2
import app.extensions.isSpecialType
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityNewTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.home.viewmodel.PaperViewModel

/**
 * Description: 失分分析页面
 */
class TopicLoseScoreAnalysisActivity : BaseVbActivity<PaperViewModel, ActivityListSmartRefreshBinding>() {

    companion object {
        fun start() {
            startActivityNewTask(TopicLoseScoreAnalysisActivity::class.java)
        }
    }

    /**
     * 检测报告实体
     */
    private var reportAndAnalysisEntity: ReportAndAnalysisEntity? = null

    /**
     * Each wrapper class is bound to its own provider in initView, so every item placed in items
     * needs one of those three classes.
     */
    private val adapter = LoseScoreAnalysisAdapter()

    /**
     * Reused on every update and cleared first, so a new result replaces the sections rather than
     * appending to them.
     */
    private val items = ArrayList<Any>()

    override fun initView(bundle: Bundle?) {
        // Registration delivers any sticky event already posted, so a report sent before this
        // screen opened still reaches onReportAndAnalysisEntity.
        EventBus.getDefault().register(this)
        mToolbar.setTitle(getString2(R.string.reception_lose_score_analysis))
        // The list is filled only from pushed data, so pull-to-refresh and load-more are turned
        // off.
        mBind.listSmartRefreshLayout.setEnableRefresh(false).setEnableLoadMore(false)
        adapter.addItemBinder(LoseScoreAnalysisAdapter.TopicListData::class.java, LoseScoreAnalysisAdapter.TopicListProvider())
            .addItemBinder(LoseScoreAnalysisAdapter.PieChartListData::class.java, LoseScoreAnalysisAdapter.PieChartProvider())
            .addItemBinder(LoseScoreAnalysisAdapter.BarChartData::class.java, LoseScoreAnalysisAdapter.BarChartProvider())
        mBind.listRecyclerView.recyclerView.setupLinearBaseAdapter(adapter)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only tag 4 is handled and other tags are ignored; a payload that is not a
     * ReportAndAnalysisEntity becomes null through the safe cast and shows the empty state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReportAndAnalysisEntity(entity: EventBusEntity) {
        if (4 == entity.tag) {
            reportAndAnalysisEntity = entity.entity as? ReportAndAnalysisEntity
            if (null == reportAndAnalysisEntity) {
                showEmptyUi()
                return
            }
            onStatusRetry()
        }
    }

    /**
     * Every value posted to loseScoreData goes to updateUi, including null, which shows the empty
     * state.
     */
    override fun onRequestSuccess() = mViewModel.loseScoreData.observe(this, ::updateUi)

    /**
     * Does nothing until a report has been received, because the exam id comes from it.
     */
    override fun onStatusRetry() {
        reportAndAnalysisEntity?.run {
            mViewModel.getLoseScore(examInfo.examId)
        }
    }

    private fun updateUi(data: TLSAChartEntity?) {
        if (null == data) {
            showEmptyUi()
            return
        }
        // If no report is stored, the list is left as it was even though data arrived.
        reportAndAnalysisEntity?.let {
            items.clear()
            val entity = buildAnalysisEntity(it, data)
            // Empty or null lists are skipped, so that section does not appear; the order added
            // here (topics, pies, bar) is the order shown.
            entity.topicBeanList?.run {
                if (isNotEmpty()) items.add(LoseScoreAnalysisAdapter.TopicListData(this as ArrayList<TopicLoseScoreAnalysisEntity.TopicBean>))
            }
            entity.pieChartBeanList?.run {
                if (isNotEmpty()) items.add(LoseScoreAnalysisAdapter.PieChartListData(this as ArrayList<TopicLoseScoreAnalysisEntity.PieChartBean>))
            }
            if (entity.barChartBean != null) {
                items.add(LoseScoreAnalysisAdapter.BarChartData(entity.barChartBean))
            }
            adapter.setList(items)
        }
    }

    /**
     * Both charts come from the fetched chart data; the topic list comes from the report, read
     * from mathTopicIndex when isSpecialType(subjectId) is true and from otherTopicIndex
     * otherwise.
     */
    private fun buildAnalysisEntity(report: ReportAndAnalysisEntity, chart: TLSAChartEntity): TopicLoseScoreAnalysisEntity {
        val entity = TopicLoseScoreAnalysisEntity()
        entity.barChartBean = ReportDataBuilder.buildRiskBarChart(chart)
        entity.pieChartBeanList = ReportDataBuilder.buildLostScorePieCharts(chart)
        if (isSpecialType(report.examInfo.subjectId)) {
            entity.topicBeanList = ReportDataBuilder.parseTopicBeans(report.mathTopicIndex)
        } else {
            entity.topicBeanList = ReportDataBuilder.parseTopicBeanList(report.otherTopicIndex)
        }
        return entity
    }
}
