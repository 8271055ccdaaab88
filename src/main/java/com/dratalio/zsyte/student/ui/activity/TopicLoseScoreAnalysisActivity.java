/*
 * Shows a lost-score analysis for one exam. The exam report arrives as a sticky EventBus event
 * tagged 4; a null report shows the empty state, otherwise onStatusRetry requests the lost-score
 * chart for the report's examId. buildTopicLoseScoreEntity combines the chart data and the
 * report's topic index into one entity that backs a LoseScoreAnalysisAdapter on the RecyclerView.
 * Registration in initCreate lets the sticky event reach the screen, and onDestroy unregisters.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.init.ReportDataBuilder;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.TLSAChartEntity;
import com.dratalio.zsyte.student.net.entity.TopicLoseScoreAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.api.NetworkManager;
import app.report.LoseScoreAnalysisAdapter;
import app.storage.GsonUtils;
import utils.AppUtils;
import view.HomeView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicLoseScoreAnalysisActivity extends BaseActivity implements HomeView {
    /**
     * Set only by the sticky event; onStatusRetry reads it, so a retry before the event arrives
     * does nothing.
     */
    private ReportAndAnalysisEntity reportEntity;
    @BindView(R.id.topic_lose_score_analysis_recycle_view)
    RecyclerView topicLoseScoreAnalysisRecycleView;
    /**
     * Replaced by a new adapter on every successful load.
     */
    private LoseScoreAnalysisAdapter adapter;


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setTitle(AppUtils.getString(R.string.tv_reporting_lose_score_analysis));
        topicLoseScoreAnalysisRecycleView.setHasFixedSize(true);
        topicLoseScoreAnalysisRecycleView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        // Registering delivers an already-posted sticky EventBusEntity straight away on the main
        // thread, so the first request may start from here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showStatus(String msg) {
        onStatusChange(msg);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops the bus from holding this destroyed activity and delivering
        // further events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReportAndAnalysisEntity(EventBusEntity event) {
        // Other tags of this event type are ignored; tag 4 is expected to carry a
        // ReportAndAnalysisEntity, which the cast relies on.
        if (4 == event.getTag()) {
            reportEntity = (ReportAndAnalysisEntity) event.getEntity();
            if (null == reportEntity) {
                showStatus("StatusLayout:Empty");
                return;
            }
            // Going through the retry path makes the first load and a user retry run the same
            // request.
            onStatusRetry();
        }
    }

    @Override
    protected void onStatusRetry() {
        // Without a report or its exam info there is no examId to send, so the call returns and
        // the current status is left unchanged.
        if (AppUtils.isNull(reportEntity) || AppUtils.isNull(reportEntity.getExamInfo()))
            return;
        dataMap = null;
        // A fresh map per request; it only feeds the bug-log record attached to the callback,
        // while the examId itself goes to getLostScoreChart.
        dataMap = new HashMap<>();
        dataMap.put("examId", reportEntity.getExamInfo().getExamId());
        // The request key includes the examId, so requests for different exams get different keys.
        sendRequest("exam/lost-score" + reportEntity.getExamInfo().getExamId(), NetworkManager.createService(StudentApi.class).getLostScoreChart(reportEntity.getExamInfo().getExamId()), new StatusDataCallback<TLSAChartEntity>(this, 0, BugLogManager.buildBugLog("exam/lost-score", dataMap)) {
            @Override
            protected void onEmpty() {
                TopicLoseScoreAnalysisActivity.this.showStatus("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(TLSAChartEntity data) {
                // A null result is treated the same as onEmpty and shows the empty state.
                if (data == null) {
                    TopicLoseScoreAnalysisActivity.this.showStatus("StatusLayout:Empty");
                    return;
                }
                adapter = new LoseScoreAnalysisAdapter(buildTopicLoseScoreEntity(reportEntity, data));
                topicLoseScoreAnalysisRecycleView.setAdapter(adapter);
            }
        });
    }

    /**
     * Builds the adapter's model: the bar chart and the pie charts come only from the network
     * data, and the topic list comes only from the report; subjects outside the math group use
     * getOtherTopicIndex through buildTopicBeanList.
     */
    private TopicLoseScoreAnalysisEntity buildTopicLoseScoreEntity(ReportAndAnalysisEntity entity, TLSAChartEntity data) {
        TopicLoseScoreAnalysisEntity myEntity = new TopicLoseScoreAnalysisEntity();
        myEntity.setBarChartBean(ReportDataBuilder.buildRiskBarChart(data));
        myEntity.setPieChartBeanList(ReportDataBuilder.buildLostScorePieCharts(data));
        // subjects 3, 6 and 51 use the math topic index
        if (entity.getExamInfo().getSubjectId().equals("3") || entity.getExamInfo().getSubjectId().equals("6") || entity.getExamInfo().getSubjectId().equals("51"))
            myEntity.setTopicBeanList(ReportDataBuilder.parseTopicBeanMap(GsonUtils.fromJsonMap(entity.getMathTopicIndex()
                    , new TypeToken<Map<String, ReportAndAnalysisEntity.TopicIndexBean>>() {
                    })));
        else
            myEntity.setTopicBeanList(ReportDataBuilder.buildTopicBeanList(entity.getOtherTopicIndex()));
        return myEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_lose_score_analysis;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
