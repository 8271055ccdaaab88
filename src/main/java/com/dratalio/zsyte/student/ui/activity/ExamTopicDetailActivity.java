/*
 * Shows the analysis of one exam topic. A sticky EventBus message carrying a
 * TopicDetailBundleEntity supplies the exam, paper, topic and filter ids. onStatusRetry then
 * requests the topic summary on the io scheduler and, chained after it, the topic detail, storing
 * the summary in statisticsAnalysis along the way. A successful detail load fills the index
 * header, the previous and next arrows and the web view, re-posts the bundle and summary as a
 * sticky event, and rebuilds the tab pager. The arrows take neighbour ids from the loaded detail
 * and rerun the same request.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.api.NetworkManager;
import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;
import app.report.AnalysisPagerAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import utils.AppUtils;
import view.HomeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.ExamTopicDetailEntity;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ExamTopicDetailEventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.alnevel.library.common.widget.CustomViewPager;
import com.alnevel.library.common.widget.CustomWebView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ExamTopicDetailActivity extends BaseActivity implements HomeView {

    @BindView(2131297645)
    CustomWebView topicDetailWebView;
    @BindView(2131297013)
    LinearLayout llLayoutUpTopic;
    @BindView(2131297012)
    LinearLayout llLayoutNextTopic;
    @BindView(2131297794)
    AppCompatTextView tvTopicIndex;

    @BindView(2131297650)
    TabLayout topicTabLayout;
    @BindView(2131297653)
    CustomViewPager topicViewPager;

    /**
     * Replaced with a fresh adapter on every successful load, so pages built for the previous
     * topic are discarded.
     */
    private AnalysisPagerAdapter topicPagerAdapter;
    /**
     * Set from the incoming event; its topic bean is overwritten with each loaded detail's content
     * before the bundle is forwarded again.
     */
    private TopicDetailBundleEntity topicDetailBundle;

    /**
     * Request parameters: examId and onlyWrong stay as the bundle set them, while paperId and
     * topicId change with each previous or next navigation.
     */
    private String examId;
    private String paperId;
    private String topicId;
    private String onlyWrong;

    /**
     * Null until the first detail arrives, so clicks are ignored until then; afterwards it is the
     * source of the neighbour ids used for navigation.
     */
    private ExamTopicDetailEntity topicDetail;
    /**
     * Written by loadStatistics inside the request chain before the detail request runs, so it is
     * already set when onDataLoaded reads it.
     */
    private StatisticsAnalysisEntity statisticsAnalysis;

    @Override
    protected int getLayoutId() {
        return 2131492988;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Called once per activity instance; onDestroy makes the matching EventBus.getDefault().unregister(this) call.
        toolbar.setTitle(AppUtils.getString(2131820973));
        EventBus.getDefault().register(this);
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
    public void setStatus(String status) {
        showStatus(status);
    }

    private void setupTopicPager() {
        topicPagerAdapter = new AnalysisPagerAdapter(getSupportFragmentManager());
        topicViewPager.setAdapter(topicPagerAdapter);
        topicTabLayout.setupWithViewPager(topicViewPager);
        // An offscreen limit equal to the page count keeps every page built, e.g. three tabs stay
        // alive while swiping instead of being recreated.
        topicViewPager.setOffscreenPageLimit(topicPagerAdapter.getCount());
    }

    @Override
    protected void onDestroy() {
        // The field may already have been cleared by the view binding, so the web view is torn
        // down only while it is still present.
        if (topicDetailWebView != null) {
            topicDetailWebView.destroyWebView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        // Rebuilt from the current parameters so the bug log names the topic being requested now,
        // not the one before navigation.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("examId", examId);
        dataMap.put("paperId", paperId);
        dataMap.put("topicId", topicId);
        dataMap.put("onlyWrong", onlyWrong);

        StudentApi studentApi = NetworkManager.create(StudentApi.class);
        Observable<BaseEntity<StatisticsAnalysisEntity>> summaryObservable = studentApi.getExamTopicSummary(examId, paperId, topicId)
                .map(new ResponseChecker<>());

        // Request key built by plain concatenation, e.g. paperId "12", topicId "3" and onlyWrong
        // "0" give "exam/topic-detail1230".
        String type = "exam/topic-detail"+paperId+topicId+onlyWrong;
        // flatMap starts the detail request only after the summary emits, so an error in the
        // summary means no detail request is made; the callback receives the detail result.
        sendRequest(type, summaryObservable.subscribeOn(Schedulers.io())
                .flatMap(entity -> loadStatistics(studentApi, entity)), new StatusDataCallback<ExamTopicDetailEntity>(this, 0, BugLogManager.buildBugLog("exam/topic-sum,exam/topic-detail", dataMap)) {
            @Override
            protected void onEmpty() {
                ExamTopicDetailActivity.this.setStatus("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(ExamTopicDetailEntity response) {
                // Drops a result that arrives while the activity is closing, so no views of a
                // finishing screen are touched.
                if (ExamTopicDetailActivity.this.isFinishing()) return;
                if (response == null) {
                    ExamTopicDetailActivity.this.setStatus("StatusLayout:Empty");
                    return;
                }

                topicDetail = response;
                // Keeps the bundle pointing at the topic now on screen, which changes after
                // navigation replaced paperId and topicId.
                topicDetailBundle.setTopicBean(topicDetail.getTopicContentBean());

                // Posted as sticky, so a subscriber that registers after this point still receives
                // the latest bundle and summary; it goes out before setupTopicPager builds the new
                // pages.
                EventBus.getDefault().postSticky(new EventBusEntity(8,
                        new ExamTopicDetailEventBusEntity(topicDetailBundle, statisticsAnalysis)));

                // INVISIBLE rather than GONE keeps each arrow's space, so the header does not
                // shift when the first or last topic hides one side.
                llLayoutUpTopic.setVisibility(TextUtils.isEmpty(topicDetail.getPrePaperId()) ? View.INVISIBLE : View.VISIBLE);
                llLayoutNextTopic.setVisibility(TextUtils.isEmpty(topicDetail.getNextTopicId()) ? View.INVISIBLE : View.VISIBLE);

                String headerTitle = String.format(AppUtils.getString(2131821180),
                        topicDetail.getCurrentTopicNo(), topicDetail.getTopicTotal());
                // The colour span covers the first currentTopicNo.length() characters, e.g. topic
                // "12" colours two characters of the formatted header.
                tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(headerTitle,
                        AppUtils.getColor(2131099714), 0, topicDetail.getCurrentTopicNo().length()));

                // Carries the topic's parse video, source title and id to the script bridge added
                // below.
                VideoPlayEntity player = new VideoPlayEntity(response.getTopicContentBean().getParseVideo(),
                        response.getTopicContentBean().getSourceTitle(),
                        response.getTopicContentBean().getTopicId());
                topicDetailWebView.setEnabled(false);
                topicDetailWebView.initWebChromeClient();
                topicDetailWebView.loadHtmlData(TopicHtmlBuilder.buildExamTopicHtml(topicDetailBundle, response, true));
                // Page script reaches the bridge under the name JsTopicListener.
                topicDetailWebView.addJavascriptInterface(new TopicWebBridge<>(player, ExamTopicDetailActivity.this), "JsTopicListener");

                setupTopicPager();
            }
        });
    }

    /**
     * Runs inside the flatMap on the io scheduler; it keeps the summary's data as a side effect
     * and returns the detail request for the same paper, topic and filter.
     */
    private ObservableSource<BaseEntity<ExamTopicDetailEntity>> loadStatistics(StudentApi studentApi, BaseEntity<StatisticsAnalysisEntity> entity) throws Throwable {
        statisticsAnalysis = entity.getData();
        return studentApi.getExamTopicDetail(paperId, topicId, onlyWrong, 1)
                .map(new ResponseChecker<>());
    }

    @OnClick({2131297013, 2131297012})
    public void onViewClick(View view) {
        if (topicDetail == null) return;
        switch (view.getId()) {
            case R.id.ll_layout_up_topic:
                // A click during an ongoing load is ignored, so a second request cannot start from
                // a detail that is about to be replaced.
                if (TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) return;
                // Only paper and topic change; examId and onlyWrong carry over to the neighbour's
                // request.
                paperId = topicDetail.getPrePaperId();
                topicId = topicDetail.getPreTopicId();
                onStatusRetry();
                break;
            case R.id.ll_layout_next_topic:
                if (TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) return;
                paperId = topicDetail.getNextPaperId();
                topicId = topicDetail.getNextTopicId();
                onStatusRetry();
                break;
            default:
                break;
        }
    }

    /**
     * Because delivery is sticky, a message posted before initView registered this activity is
     * still received at registration, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopicDetailBundleEntity(EventBusEntity message) {
        // Messages with any other tag are ignored.
        if (5 == message.getTag()) {
            topicDetailBundle = (TopicDetailBundleEntity) message.getEntity();
            // Without a bundle no ids are known, so the empty state is shown and nothing is
            // requested.
            if (topicDetailBundle == null) {
                setStatus("StatusLayout:Empty");
                return;
            }

            paperId = topicDetailBundle.getTopicBean().getPaperId();
            topicId = topicDetailBundle.getTopicBean().getTopicId();
            onlyWrong = topicDetailBundle.getOnlyWrong();
            examId = topicDetailBundle.getExamId();

            // The first load takes the same path that retry and navigation use.
            onStatusRetry();
        }
    }
}
