/*
 * Shows a homework's topic list in a web page. initView reads the exam, paper, subject, name and
 * end time from the bundle, and each onResume or pull-to-refresh calls onStatusRetry to fetch the
 * topics. A non-empty response is stored in topicListEntity and passed to renderTopicList. On the
 * first load, renderTopicList opens a local HTML page and registers a TopicWebBridge, and the data
 * is pushed once the page reports it has finished. Later loads update the bridge and push again
 * directly, always as JSON passed to the page's getData function.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.HomeWorkTopicListEntity;
import com.dratalio.zsyte.student.net.entity.WorkTopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.render.TopicWebBridge;
import app.storage.GsonUtils;
import app.storage.SpUtils;

import app.api.ResponseChecker;

import app.api.NetworkManager;

import utils.AppUtils;

import view.HomeView;

import java.util.HashMap;
import java.util.List;

public class HomeWorkTopicListActivity extends BaseActivity
        implements HomeView, SwipeRefreshLayout.OnRefreshListener, CustomWebView.PageFinishedListener {
    @BindView(R.id.webView)
    CustomWebView webView;
    @BindView(R.id.swipeRefreshLayout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    private String examId;
    private String subjectId;
    private String homeWorkName;
    private String paperId;
    private String endTime;

    /**
     * Created on the first successful load and reused afterwards; a null value is what tells
     * renderTopicList the page has not been opened yet.
     */
    private TopicWebBridge<List<WorkTopicContentEntity>, HomeWorkTopicListActivity> topicListAdapter;
    /**
     * Latest non-empty response. onPageFinished reads its paper id and topic list, so it must be
     * set before the page is loaded.
     */
    private HomeWorkTopicListEntity topicListEntity;

    // initView
    //────────────────────────────────────────────────────────────────────────────────────────────────

    @Override


    protected int getLayoutId() {
        return R.layout.activity_home_work_topic_list;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.hint_topicList);
        // Without a bundle, the screen shows the empty state and the ids stay null.
        if (bundle == null) {
            showStatusView("StatusLayout:Empty");
            return;
        }

        examId = bundle.getString("examId", "");
        // subjectId defaults to "3" and must hold a decimal integer, because onPageFinished parses
        // it with Integer.parseInt.
        subjectId = bundle.getString("subjectId", "3");
        paperId = bundle.getString("paperId", "");
        homeWorkName = bundle.getString("homeWorkName", "");
        endTime = bundle.getString("endTime", "");

        // These values are written through SpUtils under the same keys, and homeWorkStatus falls
        // back to 0 when the bundle lacks it.
        SpUtils.putInt("homeWorkStatus", bundle.getInt("homeWorkStatus", 0));
        SpUtils.putString("examId", examId);
        SpUtils.putString("endTime", endTime);

        webView.setPageFinishedListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    // onLoadData
    //────────────────────────────────────────────────────────────────────────────────────────────────

    @Override
    protected void onStatusRetry() {
        // dataMap is rebuilt holding only examId and feeds the bug log attached to the callback;
        // the API call takes examId and paperId directly.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("examId", examId);
        // The request key joins the path and both ids without a separator, so examId "12" and
        // paperId "5" give "work/get-topic125". The response passes through ResponseChecker before
        // it reaches the callback.
        sendRequest("work/get-topic" + examId + paperId,
                NetworkManager.create(StudentApi.class).getHomeWorkTopics(examId, paperId).map(new ResponseChecker<>()),
                new StatusDataCallback<HomeWorkTopicListEntity>(this, 0, BugLogManager.buildBugLog("work/get-topic", dataMap)) {

                    @Override
                    protected void onDataLoaded(HomeWorkTopicListEntity response) {
                        // A response that arrives after the activity has started finishing is
                        // dropped before any view is touched.
                        if (isFinishing())
                            return;
                        // The spinner stops on every response that reaches onDataLoaded, including
                        // empty ones.
                        swipeRefreshLayout.setRefreshing(false);
                        // A null response and an empty list both show the empty state and leave
                        // the previous topicListEntity in place.
                        if (response == null || AppUtils.isEmpty(response.getDataList())) {
                            HomeWorkTopicListActivity.this.showStatusView("StatusLayout:Empty");
                            return;
                        }
                        // Stored before rendering, because onPageFinished reads it, and
                        // renderTopicList may call onPageFinished right away.
                        topicListEntity = response;
                        renderTopicList(response.getDataList());
                    }

                    @Override
                    protected void onEmpty() {
                        showStatus("StatusLayout:Empty");
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh just reruns the load. The spinner is stopped once the data arrives.
        onStatusRetry();
    }

    // Override
    //────────────────────────────────────────────────────────────────────────────────────────────────

    @Override
    public void onPageFinished() {
        // 页面加载完成后注入题目数据
        final JsBundleEntity<WorkTopicContentEntity> dataBundle =
                new JsBundleEntity<>(7, homeWorkName,
                        0, Integer.parseInt(subjectId), topicListEntity.getPaperId(),
                        topicListEntity.getDataList(), endTime);
        // The bundle is serialized to JSON so it can be written straight into a JavaScript call.
        final String data = GsonUtils.toJson(dataBundle);
        // Posting queues the call on the web view's UI thread to run after the current callback
        // returns.
        webView.post(() -> evaluateTopicData(data));
    }

    @Override
    public void showContent() {
        // The three HomeView methods forward to the base activity's status views.
        showContentView();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void showStatus(String status) {
        showStatusView(status);
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before super.onDestroy runs.
        webView.destroyWebView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first resume, so the list is
        // fetched again each time.
        onStatusRetry();
    }

    // render
    //────────────────────────────────────────────────────────────────────────────────────────────────

    private void renderTopicList(List<WorkTopicContentEntity> dataList) {
        webView.initWebChromeClient();
        // On the first load, the page is opened and the bridge is registered; onPageFinished
        // pushes the data once loading ends.
        if (topicListAdapter == null) {
            // 加载题目列表页面
            webView.loadUrl("file:///android_asset/webViews/html/homeWorkTopicList.html");
            // 注册JS交互监听器
            topicListAdapter = new TopicWebBridge<>(dataList, this);
            // The page reaches the bridge through the JavaScript object named JsTopicListener.
            webView.addJavascriptInterface(topicListAdapter, "JsTopicListener");
        } else {
            // The page is already loaded, so the bridge gets the new list and the data is pushed
            // straight away instead of waiting for another page-finished event.
            topicListAdapter.setData(dataList);
            swipeRefreshLayout.setRefreshing(false);
            // 注入JS数据
            onPageFinished();
        }
    }

    // js
    //────────────────────────────────────────────────────────────────────────────────────────────────

    private void evaluateTopicData(String data) {
        // The JSON is inlined as the argument of getData, so data {"a":1} becomes
        // javascript:getData({"a":1}).
        webView.evaluateJavascript("javascript:getData(" + data + ")",
                HomeWorkTopicListActivity::ignoreJsResult);
    }

    /**
     * Result callback for evaluateJavascript that discards whatever getData returns.
     */
    private static void ignoreJsResult(String s) {}
}
