/*
 * Shows a report's topics in a WebView that loads a local HTML page, in either all-topics or
 * filtered mode. After lazyLoadData registers the fragment, a sticky EventBus event with tag 4
 * delivers the report. The handler either shows an empty-status image or loads the page and
 * attaches a JavaScript bridge holding a copy of the report. When the page finishes loading,
 * onPageFinished sends the same topic selection, a mode flag and the subject id to the page as
 * JSON. Pull-to-refresh and tapping the status image both call presenter.loadTopics, and
 * hideRefreshing stops the spinner afterwards.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.alnevel.library.common.widget.CustomWebView;

import app.init.ReportDataBuilder;
import app.render.TopicWebBridge;
import app.storage.GsonUtils;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

import contract.TopicListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        CustomWebView.PageFinishedListener {

    /**
     * Read from the arguments in lazyLoadData. The event handler and onPageFinished both use it,
     * so the bridge and the page get the same selection: the full content when true, or the
     * content passed through ReportDataBuilder.filterWrongTopics when false.
     */
    private boolean isAllTopic = false;
    /**
     * Set directly by newInstance rather than through the Bundle. When it is null, onRefresh does
     * nothing.
     */
    private TopicListPresenter presenter;
    /**
     * Holds the last report delivered by a tag-4 event. onPageFinished reads it again to build the
     * JSON it sends to the page.
     */
    private ReportAndAnalysisEntity reportEntity;
    /**
     * Parsed from the "subjectId" argument each time a tag-4 event arrives, and sent to the page
     * as the fourth JsBundleEntity value.
     */
    private int subjectId;

    @BindView(R.id.topicWebView)
    CustomWebView topicWebView;
    @BindView(R.id.topicSwipeRefreshLayout)
    SwipeRefreshLayout topicSwipeRefreshLayout;
    @BindView(R.id.ivStatus)
    AppCompatImageView ivStatus;

    /**
     * The isErr flag is stored under the "isAllTopic" key. The id is kept as a string and parsed
     * only when a report arrives.
     */
    public static TopicListFragment newInstance(boolean isErr, String id, TopicListPresenter presenter) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAllTopic", isErr);
        args.putString("subjectId", id);
        fragment.setArguments(args);
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void lazyLoadData() {
        topicSwipeRefreshLayout.setOnRefreshListener(this);
        isAllTopic = bundle.getBoolean("isAllTopic", false);
        // Registration comes after the refresh listener and flag are set. Because the subscriber
        // is sticky, EventBus delivers the latest matching event as soon as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        if (topicWebView != null) topicWebView.destroyWebView();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReportAndAnalysisEntity(EventBusEntity busEntity) {
        // Events with any other tag are ignored.
        if (4 == busEntity.getTag()) {
            reportEntity = (ReportAndAnalysisEntity) busEntity.getEntity();
            if (reportEntity != null && bundle != null) {
                // When the argument is absent, the string "3" is parsed instead.
                subjectId = NumberUtil.parseIntSafe(bundle.getString("subjectId", "3"));
                // With no topic content, the page is never loaded, so onPageFinished does not run
                // for this event. Only the status image stays visible, and tapping it asks the
                // presenter to reload.
                if (AppUtils.isEmpty(reportEntity.getTopicContent())) {
                    ivStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_empty_status));
                    ViewVisibilityUtils.hideViews(topicWebView, topicSwipeRefreshLayout);
                    ivStatus.setOnClickListener(this::onRetryClick);
                    return;
                }
                // Makes the views visible again, in case an earlier empty report hid them.
                ivStatus.setVisibility(View.GONE);
                topicWebView.setVisibility(View.VISIBLE);
                topicSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // The listener is set before loadUrl so that the end of this load reaches
                // onPageFinished.
                topicWebView.setPageFinishedListener(this);
                topicWebView.initWebChromeClient();
                topicWebView.loadUrl("file:///android_asset/webViews/html/questionList.html");
                // The bridge gets a new entity rather than reportEntity itself. Its topic content
                // is replaced by the selection chosen through isAllTopic, and the other four
                // fields are copied unchanged.
                ReportAndAnalysisEntity entity = new ReportAndAnalysisEntity();
                entity.setTopicContent(isAllTopic ? reportEntity.getTopicContent() : ReportDataBuilder.filterWrongTopics(reportEntity.getTopicContent()));
                entity.setExamInfo(reportEntity.getExamInfo());
                entity.setMathTopicIndex(reportEntity.getMathTopicIndex());
                entity.setTopicIndex(reportEntity.getTopicIndex());
                entity.setOtherTopicIndex(reportEntity.getOtherTopicIndex());
                // The page reaches this bridge under the name "JsTopicListener".
                topicWebView.addJavascriptInterface(new TopicWebBridge<>(entity, TopicListFragment.this), "JsTopicListener");
            }
        }
    }

    private void onRetryClick(View view) {
        onRefresh();
    }

    @Override
    public void onPageFinished() {
        // first argument: 0 when all topics are shown, 1 otherwise
        JsBundleEntity<?> entity = new JsBundleEntity<>(isAllTopic ? 0 : 1, null, 0, subjectId,
                isAllTopic ? reportEntity.getTopicContent() : ReportDataBuilder.filterWrongTopics(reportEntity.getTopicContent()));
        // When serialization returns null, an error is logged and the page gets no data.
        String json = GsonUtils.toJson(entity);
        if (null == json) {
            logError("StatusLayout:Error");
        } else {
            // Posting to the view queues the JavaScript call to run on the UI thread.
            topicWebView.post(() -> loadQuestionDetail(json));
        }
    }

    private void loadQuestionDetail(String json) {
        // The posted call can run after unbind has set topicWebView to null, so it is skipped in
        // that case.
        if (topicWebView != null) {
            // The JSON text becomes the literal argument, as in getQuestionDetail({...}). Any
            // result the script returns is discarded.
            topicWebView.evaluateJavascript("javascript:getQuestionDetail(" + json + ")", TopicListFragment::ignoreResult);
        }
    }

    private static void ignoreResult(String s) {
    }

    @Override
    public void onRefresh() {
        if (null != presenter) {
            presenter.loadTopics(this);
        }
    }

    /**
     * Stops the spinner only if it is currently shown, so a call made while it is idle changes
     * nothing.
     */
    public void hideRefreshing() {
        if (null != topicSwipeRefreshLayout && topicSwipeRefreshLayout.isRefreshing()) {
            topicSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
