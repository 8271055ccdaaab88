/*
 * Shows one sub-question of an exam topic together with answer statistics. newInstance packs the
 * sub-question, paper id and exam id into arguments. lazyLoadData unpacks them, renders the
 * question HTML and calls onStatusRetry. onStatusRetry requests the topic summary for those three
 * ids. The response fills a bar chart of rates and a pie chart whose title depends on the question
 * type. onStatusRetry reads fields set in lazyLoadData, so it cannot run before that method.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import app.cache.BugLogManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.ui.activity.ExamTopicDetailsNewActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.ui.widget.ExtendedWebView;
import com.dratalio.zsyte.student.util.ChartHelper;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.api.NetworkManager;
import app.init.ReportDataBuilder;
import app.render.TopicHtmlBuilder;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import utils.AppUtils;

public class ExamTopicDetailsNewFragment extends BaseFragment {

    @BindView(R.id.exam_fragment_title) ExtendedWebView examTopicDetailsNewFragmentTitle;
    @BindView(R.id.exam_topic_details_new_fragment_chart) BarChart mBarChart;
    @BindView(R.id.exam_wrong_topic_details_new_fragment_pie) PieChart mPieChart;

    TopicContentEntity.SlaveEntity slaveEntity;
    private String topicSlaveId;
    private String examId;
    private String paperId;
    /**
     * Four slice colours, handed to setupPieChart in this order.
     */
    private int[] pieColors = {AppUtils.getColor(R.color.pie_color1), AppUtils.getColor(R.color.pie_color2),
            AppUtils.getColor(R.color.pie_color3), AppUtils.getColor(R.color.pie_color4)};

    public static ExamTopicDetailsNewFragment newInstance(TopicContentEntity.SlaveEntity slaveEntity,
                                                          String paperId,String examId) {
        ExamTopicDetailsNewFragment fragment = new ExamTopicDetailsNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("exam_topic_details_new", slaveEntity);
        bundle.putString("paper_id",paperId);
        bundle.putString("exam_id",examId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoadData() {
        // Expects the arguments set by newInstance. Without them getArguments() is null and this
        // line throws, and a null sub-question throws at getTopicSlaveId below.
        slaveEntity = (TopicContentEntity.SlaveEntity) getArguments().getSerializable("exam_topic_details_new");
        paperId = getArguments().getString("paper_id");
        examId = getArguments().getString("exam_id");

        topicSlaveId = slaveEntity.getTopicSlaveId();

        // 显示题目内容
        examTopicDetailsNewFragmentTitle.loadHtml(TopicHtmlBuilder.buildSlaveTopicHtml(slaveEntity,ExamTopicDetailsNewActivity.parseContent));

        // The first load goes through the same method as a retry, so both take one request path.
        onStatusRetry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_topic_details_new;
    }

    @Override
    public void onDestroy() {
        if (examTopicDetailsNewFragmentTitle != null) {
            examTopicDetailsNewFragmentTitle.destroyWebView();
        }
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        // params is rebuilt on every call and feeds only the bug log. Its "topicId" key holds the
        // sub-question id.
        params = new HashMap<>();
        params.put("paperId",paperId);
        params.put("examId",examId);
        params.put("topicId",topicSlaveId);
        // ResponseChecker is mapped onto the response before it reaches the callback.
        Observable<BaseEntity<StatisticsAnalysisEntity>> observable = NetworkManager.create(StudentApi.class).getExamTopicSummary(examId, paperId,topicSlaveId)
                .map(new ResponseChecker<>());
        // The request key joins paper, exam and sub-question ids with no separator. For example,
        // paper "12", exam "3" and topic "45" give "exam/topic-sum12345".
        executeRequest("exam/topic-sum" + paperId + examId + topicSlaveId, observable, new StatusDataCallback<StatisticsAnalysisEntity>(
                BugLogManager.buildBugLog("exam/topic-sum",params)) {

            @Override
            protected void onEmpty() {
            }

            @Override
            protected void onDataLoaded(StatisticsAnalysisEntity statisticsAnalysisEntity) {
                // A response that arrives after the bindings are cleared finds null chart fields
                // and is dropped. A null entity is dropped the same way.
                if (mBarChart == null||mPieChart == null || statisticsAnalysisEntity == null) {
                    return;
                }

                ChartHelper.initBarChart(mBarChart, ReportDataBuilder.getDefaultLabels(),
                        ReportDataBuilder.buildRateBarEntries(statisticsAnalysisEntity));

                String pieLabel;
                // Types "1" and "2" title the pie with the answer, and every other type uses the
                // scoring. getType() must not be null here.
                if (statisticsAnalysisEntity.getType().equals("1") || statisticsAnalysisEntity.getType().equals("2")){
                    pieLabel = String.format(AppUtils.getString(R.string.pie_top_label_choice),statisticsAnalysisEntity.getAnswer());
                }else {
                    pieLabel = String.format(AppUtils.getString(R.string.pie_top_label), statisticsAnalysisEntity.getScoring());
                }

                ChartHelper.setupPieChart(mPieChart, TextUtils.isEmpty(pieLabel) ? "" : pieLabel,
                        ReportDataBuilder.buildTopicSumPieEntries(statisticsAnalysisEntity),
                        pieColors, true);

            }
        });
    }
}
