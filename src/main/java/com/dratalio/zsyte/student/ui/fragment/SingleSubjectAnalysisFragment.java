/*
 * Loads one exam's detail and shows it as a header with date and name over a tabbed topic list.
 * lazyLoadData builds the pager adapter with no titles, links the tabs to the pager and calls
 * onStatusRetry, which requests the detail. On success the topic index is reshaped by subject, the
 * report is posted as a sticky event with tag 4, and two tab titles are pushed into the adapter.
 * The same report is posted again on a click of the lose-score area and the first time a tab other
 * than the first is selected.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.BugLogManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.activity.TopicLoseScoreAnalysisActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.alnevel.library.common.widget.CustomViewPager;

import app.api.ApiException;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.init.ReportDataBuilder;
import app.report.TopicListPagerAdapter;
import app.storage.DateUtils;
import app.storage.GsonUtils;

import contract.TopicListPresenter;

import org.greenrobot.eventbus.EventBus;

import app.api.NetworkManager;

import utils.AppUtils;

import view.HomeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleSubjectAnalysisFragment extends BaseFragment implements HomeView, TopicListPresenter,
        TabLayout.OnTabSelectedListener {
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.tv_grade_exam)
    AppCompatTextView tvGradeExam;
    @BindView(R.id.tv_num_topic)
    AppCompatTextView tvNumTopic;
    @BindView(R.id.analysis_lose_score)
    FrameLayout analysisLoseScore;
    @BindView(R.id.analysis_tab_layout)
    TabLayout analysisTabLayout;
    @BindView(R.id.analysis_view_pager)
    CustomViewPager analysisViewPager;

    private TopicListPagerAdapter pagerAdapter;
    private ArrayList<TopicContentEntity> topicContents = new ArrayList<>();
    private ReportAndAnalysisEntity reportEntity;
    private String examId;
    /**
     * Starts true and is cleared once in onTabSelected, so the re-post for a non-first tab happens
     * at most once per fragment instance.
     */
    private Boolean firstTabPending = true;
    private TopicListFragment topicListFragment;

    @Override
    public void setTopicListFragment(TopicListFragment fragment) {
        topicListFragment = fragment;
        onStatusRetry();
    }

    @Override
    protected int getLayoutId() {
        return 2131493077;
    }

    @Override
    public void showStatus(String statusName) {
        showStatusLayout(statusName);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    protected void lazyLoadData() {
        if (bundle == null) {
            return;
        }

        // The adapter starts with no titles, and "3" is the subject id used when the argument is
        // missing. The offscreen limit below takes the count the adapter reports before any titles
        // have arrived.
        pagerAdapter = new TopicListPagerAdapter(getChildFragmentManager(), this,
                new ArrayList<>(), bundle.getString("subjectId", "3"));
        analysisViewPager.setAdapter(pagerAdapter);
        analysisTabLayout.setupWithViewPager(analysisViewPager);
        analysisTabLayout.addOnTabSelectedListener(this);
        analysisViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        examId = bundle.getString("examId");
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        // params is rebuilt on every call and goes only into the bug log attached to the callback.
        params = null;
        params = new HashMap<>();
        params.put("examId", examId);
        // The key joins the path and examId with no separator; for example exam id 42 gives
        // "exam/exam-detail-app42".
        addRequest("exam/exam-detail-app" + examId, NetworkManager.create(StudentApi.class).getExamDetail(examId, "0"),
                new StatusDataCallback<ReportAndAnalysisEntity>(this, 0,
                        BugLogManager.buildBugLog("exam/exam-detail-app", params)) {
                    @Override
                    protected void onEmpty() {
                        showStatus("StatusLayout:Empty");
                    }

                    @Override
                    protected void onSuccess(ReportAndAnalysisEntity data) {
                        // The response can arrive after the host is gone or finishing, and
                        // returning here skips touching views and posting events.
                        if (hostActivity == null || hostActivity.isFinishing()) {
                            return;
                        }
                        reportEntity = data;
                        // Subject ids "3", "6" and "51" keep the topic index as JSON text. Every
                        // other subject gets it parsed back into a typed list through a JSON round
                        // trip.
                        if (reportEntity.getExamInfo().getSubjectId().equals("3")
                                || reportEntity.getExamInfo().getSubjectId().equals("6")
                                || reportEntity.getExamInfo().getSubjectId().equals("51")) {
                            reportEntity.setMathTopicIndex(GsonUtils.toJson(data.getTopicIndex()));
                        } else {
                            List<ReportAndAnalysisEntity.TopicIndexBean> list =
                                    GsonUtils.fromJsonList(GsonUtils.toJson(data.getTopicIndex()),
                                            new TypeToken<List<ReportAndAnalysisEntity.TopicIndexBean>>() {
                                            });
                            reportEntity.setOtherTopicIndex((ArrayList<ReportAndAnalysisEntity.TopicIndexBean>) list);
                        }
                        // Posting it sticky means subscribers that register later still receive
                        // this report.
                        EventBus.getDefault().postSticky(new EventBusEntity(4, reportEntity));
                        tvDate.setText(DateUtils.formatDayFromSeconds(reportEntity.getExamInfo().getCreateTime()));
                        tvGradeExam.setText(reportEntity.getExamInfo().getName());
                        tvNumTopic.setVisibility(View.GONE);

                        topicContents = ReportDataBuilder.filterWrongTopics(reportEntity.getTopicContent());
                        // The first title shows the total topic count and the second the size of
                        // the list filterWrongTopics returns; for example 20 topics with 5 kept
                        // give titles formatted with "20" and 5.
                        List<String> titles = new ArrayList<>();
                        titles.add(String.format(AppUtils.getString(2131820969),
                                String.valueOf(reportEntity.getTopicContent().size())));
                        titles.add(String.format(AppUtils.getString(2131820977),
                                topicContents.size()));
                        pagerAdapter.updateTopics(titles, reportEntity.getExamInfo().getSubjectId());
                        if (topicListFragment != null) {
                            topicListFragment.hideRefreshing();
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        if (e instanceof ApiException) {
                            // After the base handling, an API error with code "5" sets the status
                            // layout to empty.
                            if (((ApiException) e).getCode().equals("5")) {
                                showStatus("StatusLayout:Empty");
                            }
                        }
                    }
                });

    }

    @OnClick({R.id.analysis_lose_score})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.analysis_lose_score:
                // The current report is posted again before the activity starts. reportEntity is
                // still null if no load has succeeded yet.
                EventBus.getDefault().postSticky(new EventBusEntity(4, reportEntity));
                AppUtils.startActivity(TopicLoseScoreAnalysisActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        //首次切到非第一个标签时才发送报告数据
        if (tab.getPosition() != 0 && firstTabPending) {
            firstTabPending = false;
            EventBus.getDefault().postSticky(new EventBusEntity(4, reportEntity));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
