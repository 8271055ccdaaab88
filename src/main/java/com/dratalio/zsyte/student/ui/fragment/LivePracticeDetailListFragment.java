/*
 * Loads the questions of one practice and shows them in a local HTML page inside a WebView.
 * lazyLoadData reads the arguments, treats the subject as English when subjectId equals "8", and
 * calls onStatusRetry, which calls loadEnglishDetail or loadMathDetail; pull-to-refresh goes
 * through the same path. On data, showTopics loads the page and registers a TopicWebBridge as
 * "JsTopicListener" the first time, and on later loads only updates the bridge and calls
 * onPageFinished itself. onPageFinished wraps the stored topics in a JsBundleEntity as JSON and
 * passes it to the page's getData function. The math result is kept in mathDetailEntity and the
 * English result in englishTopics, and isEnglish decides which one is read.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.cache.BugLogManager;
import app.cache.FormBodies;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

import java.util.HashMap;
import java.util.List;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.storage.GsonUtils;

import okhttp3.FormBody;

import app.api.NetworkManager;

import app.render.TopicWebBridge;

import utils.AppUtils;

import view.HomeView;

public class LivePracticeDetailListFragment extends BaseFragment implements HomeView,
        CustomWebView.PageFinishedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.web_view_live_practice_detail_list)
    CustomWebView webView;
    @BindView(R.id.swipeRefreshLayout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    private boolean liveBack;
    private String practiceId;

    private String subjectId;
    /**
     * True only when subjectId is exactly "8"; it picks both the request in onStatusRetry and the
     * field that onPageFinished serializes.
     */
    private boolean isEnglish = false;

    private LiveMathPracticeDetailListEntity mathDetailEntity;
    private List<LiveEnglishTopicDetailEntity> englishTopics;

    /**
     * Stays null until the first non-empty result; showTopics checks it to decide between loading
     * the page and updating the data in place.
     */
    private TopicWebBridge topicAdapter;

    public static LivePracticeDetailListFragment newInstance(boolean liveState, String practiceId, String subjectId) {
        LivePracticeDetailListFragment fragment = new LivePracticeDetailListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isLiveBack", liveState);
        args.putString("practiceId", practiceId);
        args.putString("subjectId", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadMathDetail() {
        FormBody body = FormBodies.practiceSubjectKeyBody(practiceId, subjectId);
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        String url = "course-practice/practice-detail" + practiceId + subjectId;
        sendRequest(url, NetworkManager.create(StudentApi.class).getMathPracticeDetail(body), new StatusDataCallback<LiveMathPracticeDetailListEntity>
                (this, 0, BugLogManager.create("course-practice/practice-detail", requestParams)) {
            @Override
            protected void onDataLoaded(LiveMathPracticeDetailListEntity data) {
                // A null response or an empty topic list shows the empty state and stops the
                // refresh spinner, since no page update will follow.
                if (null == data || AppUtils.isEmpty(data.getTopicList())) {
                    swipeRefreshLayout.setRefreshing(false);
                    showStatusLayout("StatusLayout:Empty");
                    return;
                }
                // Stored before showTopics because onPageFinished reads the topics from this
                // field, not from the callback argument.
                mathDetailEntity = data;
                showTopics(mathDetailEntity.getTopicList(), null);
            }

            @Override
            protected void onEmpty() {
                showStatusLayout("StatusLayout:Empty");
            }
        });
    }

    private void loadEnglishDetail() {
        FormBody body = FormBodies.practiceSubjectKeyBody(practiceId, subjectId);
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        String url = "course-practice/practice-detail-english" + practiceId + subjectId;
        sendRequest(url, NetworkManager.create(StudentApi.class).getEnglishPracticeDetail(body), new StatusDataCallback<List<LiveEnglishTopicDetailEntity>>
                (this, 0, BugLogManager.create("course-practice/practice-detail-english", requestParams)) {
            @Override
            protected void onDataLoaded(List<LiveEnglishTopicDetailEntity> data) {
                // An empty or null list shows the empty state and stops the refresh spinner, as in
                // the math branch.
                if (AppUtils.isEmpty(data)) {
                    swipeRefreshLayout.setRefreshing(false);
                    showStatusLayout("StatusLayout:Empty");
                    return;
                }
                // Kept in a field for onPageFinished, which sends this list when isEnglish is
                // true.
                englishTopics = data;
                showTopics(null, englishTopics);
            }

            @Override
            protected void onEmpty() {
                showStatusLayout("StatusLayout:Empty");
            }
        });
    }

    private void showTopics(List<LiveMathPracticeDetailListEntity.TopicBean> mathData, List<LiveEnglishTopicDetailEntity> englishData) {
        webView.initWebChromeClient();
        if (null == topicAdapter) {
            // The math page is chosen whenever mathData is non-null, and the English page
            // otherwise.
            String url = (null != mathData)
                    ? "file:///android_asset/webViews/html/liveMathTopicDetailList.html"
                    : "file:///android_asset/webViews/html/liveEnglishTopicDetailList.html";
            webView.loadUrl(url);
            // The bridge gets the same list that the chosen page will show.
            topicAdapter = (null != mathData) ? new TopicWebBridge<>(mathData, this) : new TopicWebBridge<>(englishData, this);
            webView.addJavascriptInterface(topicAdapter, "JsTopicListener");
        } else {
            // The page is already loaded, so no new page-finished event will fire; the spinner is
            // stopped here and the data is pushed by calling onPageFinished directly.
            topicAdapter.setData((null != mathData) ? mathData : englishData);
            swipeRefreshLayout.setRefreshing(false);
            onPageFinished();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_practice_detail_list;
    }

    @Override
    protected void lazyLoadData() {
        if (null == bundle) {
            // With no arguments, no request is sent and only the empty state is shown.
            showStatusLayout("StatusLayout:Empty");
            return;
        }
        liveBack = bundle.getBoolean("isLiveBack");
        // The "" defaults keep subjectId non-null, so the equals check below cannot throw; for
        // example, "8" selects English and "2" selects math.
        practiceId = bundle.getString("practiceId", "");
        subjectId = bundle.getString("subjectId", "");
        isEnglish = subjectId.equals(String.valueOf(8));

        // Registered before onStatusRetry, so the first page load reports back to onPageFinished.
        webView.setPageFinishedListener(this);

        swipeRefreshLayout.setOnRefreshListener(this);

        onStatusRetry();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the base class tears down the view, while the bound
        // field still refers to it.
        webView.destroyWebView();
        super.onDestroyView();
    }

    /**
     * Passes the given status name straight to showStatusLayout.
     */
    public void onWebStatus(String status) {
        showStatusLayout(status);
    }

    @Override
    public void onPageFinished() {
        // This runs only after showTopics has stored the data for the active subject, because the
        // page is loaded there. subjectId must be numeric here, or Integer.parseInt throws
        // NumberFormatException.
        String jsonData = !isEnglish ? GsonUtils.toJson(new JsBundleEntity<>(
                4, "", 0, Integer.parseInt(subjectId), mathDetailEntity.getTopicList()
        )) : GsonUtils.toJson(new JsBundleEntity<>(
                4, "", 0, Integer.parseInt(subjectId), englishTopics
        ));
        // Posted to the web view's queue so the script call runs on the UI thread after the
        // current callback returns.
        webView.post(() -> sendDataToWeb(jsonData));
    }

    private void sendDataToWeb(String jsonString) {
        // The JSON object text becomes the call's argument as written, for example getData({...}).
        webView.evaluateJavascript("javascript:getData(" + jsonString + ")", LivePracticeDetailListFragment::onDataEvaluated);
    }

    @Override
    protected void onStatusRetry() {
        // The choice made from subjectId in lazyLoadData decides which endpoint is called on every
        // retry.
        if (!isEnglish) {
            loadMathDetail();
        } else {
            loadEnglishDetail();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same load for the current subject and then updates the
        // already loaded page through showTopics.
        onStatusRetry();
    }

    /**
     * Shows the loading dialog; onLoadFinished dismisses it again.
     */
    public void onSwipeRefresh() {
        showLoadingDialog();
    }

    public void onLoadFinished() {
        dismissLoadingDialog();
    }

    // the page's reply to getData is not used
    private static void onDataEvaluated(String value) {

    }
}
