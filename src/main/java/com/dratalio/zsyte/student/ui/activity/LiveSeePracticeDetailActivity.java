/*
 * Shows the question list of one live-class practice in a web view. The launch bundle supplies the
 * practice and subject ids, and these pick either the English or the math detail request. The
 * loaded topics go to a JavaScript bridge and a bundled HTML page. When the page reports that it
 * has finished loading, the topics are turned into JSON and pushed into the page's getData
 * function. Pull-to-refresh and the status layout's retry both rerun the same request, and a
 * second load reuses the existing bridge instead of reloading the page.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.render.TopicWebBridge;
import app.storage.GsonUtils;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import app.api.NetworkManager;

import utils.AppUtils;

import view.HomeView;

public class LiveSeePracticeDetailActivity extends BaseActivity implements HomeView, CustomWebView.PageFinishedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.web_view)
    CustomWebView webView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until the first successful load; showTopics uses it to tell whether the HTML page still
     * has to be loaded or only the data has to be replaced.
     */
    private TopicWebBridge topicAdapter;
    private String practiceId;
    private String subjectId;
    private boolean isLiveBack;
    /**
     * Decides the type code sent to the page in onPageFinished: 6 when true, 5 otherwise.
     */
    private boolean isNotSubmit;
    /**
     * Latest math response; onPageFinished reads its topic list whenever the subject is not
     * English.
     */
    private LiveMathPracticeDetailListEntity mathDetail;

    /**
     * Latest English response, kept so that onPageFinished can send it again after a refresh.
     */
    private List<LiveEnglishTopicDetailEntity> englishTopics;
    /**
     * Set only by readArguments; it picks both the request and the payload that the page receives.
     */
    private boolean isEnglish = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_see_practice_detail;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.live_practice_see_practice_detail);

        // Without extras there are no ids to request, so the empty status is shown and no
        // listeners or request are set up.
        if (extras == null) {
            showStatusView("StatusLayout:Empty");
            return;
        }

        webView.setPageFinishedListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Arguments must be read before the first request, because both request bodies and the
        // request tags are built from practiceId and subjectId.
        readArguments(extras);
        onStatusRetry();
    }

    @Override
    public void onRefresh() {
        onStatusRetry();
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
    protected void onDestroy() {
        if (AppUtils.isNotNull(webView)) {
            webView.destroyWebView();
        }
        super.onDestroy();
    }

    /**
     * Missing string extras become an empty string, so the equals check on subjectId never sees
     * null; missing booleans become false. Only a subjectId of exactly "8" switches to English;
     * "08" or "" stays on math.
     */
    private void readArguments(Bundle bundle) {
        practiceId = bundle.getString("practiceId", "");
        isLiveBack = bundle.getBoolean("isLiveBack");
        isNotSubmit = bundle.getBoolean("isNotSubmit");
        subjectId = bundle.getString("subjectId", "");
        if (subjectId.equals(String.valueOf(8))) {
            isEnglish = true;
        }
    }

    @Override
    protected void onStatusRetry() {
        if (!isEnglish) {
            loadMathPractice();
        } else {
            loadEnglishPractice();
        }
    }

    /**
     * Callers pass exactly one non-null list, and a null math list selects the English page and
     * data. On the first call the page loads its HTML asset and a new bridge is registered as
     * JsTopicListener; the page's own load later triggers onPageFinished. On later calls (refresh)
     * the page already exists, so the data is swapped, the spinner stops and onPageFinished is
     * called directly to resend the data.
     */
    private void showTopics(List<LiveMathPracticeDetailListEntity.TopicBean> topics, List<LiveEnglishTopicDetailEntity> englishTopics) {
        webView.initWebChromeClient();
        if (topicAdapter == null) {
            webView.loadUrl(topics == null ? "file:///android_asset/webViews/html/liveEnglishTopicDetailList.html" : "file:///android_asset/webViews/html/liveMathTopicDetailList.html");
            if (topics != null) {
                topicAdapter = new TopicWebBridge<>(topics, this);
            } else {
                topicAdapter = new TopicWebBridge<>(englishTopics, this);
            }
            webView.addJavascriptInterface(topicAdapter, "JsTopicListener");
        } else {
            topicAdapter.setData((topics == null) ? englishTopics : topics);
            swipeRefreshLayout.setRefreshing(false);
            onPageFinished();
        }

    }

    /**
     * 发送数据到webView解析
     */
    private void sendToWebView(String data) {
        // The payload is pasted in as the argument of getData, so it must be a valid JavaScript
        // expression, such as the JSON object from onPageFinished; the script's return value is
        // thrown away.
        webView.evaluateJavascript("javascript:getData(" + data + ")", LiveSeePracticeDetailActivity::ignoreResult);
    }


    /**
     * No-op result callback for evaluateJavascript.
     */
    private static void ignoreResult(String result) {
    }

    /**
     * 获取英语习题详情
     */
    private void loadEnglishPractice() {
        FormBody body = FormBodies.practiceSubjectKeyBody(practiceId, subjectId);
        // dataMap comes from the base activity; a fresh map is made for each request so the bug
        // log carries only this request's body.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        // The request tag joins the endpoint path with both ids and no separator; for example,
        // practice 12 and subject 8 give course-practice/practice-detail-english128.
        sendRequest("course-practice/practice-detail-english" + practiceId + subjectId, NetworkManager.create(StudentApi.class).getEnglishPracticeDetail(body), new StatusDataCallback<List<LiveEnglishTopicDetailEntity>>(this, 0, BugLogManager.buildBugLog("course-practice/practice-detail-english", dataMap)) {
            @Override
            protected void onEmpty() {
                showStatusView("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(List<LiveEnglishTopicDetailEntity> data) {
                // The response can arrive after the user has left; stopping here keeps it away
                // from a web view that is being destroyed.
                if (isFinishing()) {
                    return;
                }

                // An empty list shows the empty status; otherwise the list is stored for
                // onPageFinished and rendered.
                if ((data != null && AppUtils.isEmpty(data))) {
                    showStatusView("StatusLayout:Empty");
                } else {
                    englishTopics = data;
                    showTopics(null, englishTopics);
                }
            }
        });
    }

    /**
     * 获取数学习题详情
     */
    private void loadMathPractice() {
        FormBody body = FormBodies.practiceSubjectKeyBody(practiceId, subjectId);
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        sendRequest("course-practice/practice-detail" + practiceId + subjectId, NetworkManager.create(StudentApi.class).getMathPracticeDetail(body), new StatusDataCallback<LiveMathPracticeDetailListEntity>(this, 0, BugLogManager.buildBugLog("course-practice/practice-detail", dataMap)) {
            @Override
            protected void onEmpty() {
                // Goes through showStatusLayout, which forwards to showStatusView, so it has the
                // same effect as the English branch.
                showStatusLayout("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(LiveMathPracticeDetailListEntity data) {
                if (isFinishing()) {
                    return;
                }
                // Rendered only when both the response and its topic list are present and
                // non-empty; every other case shows the empty status.
                if ((data != null && !AppUtils.isEmpty(data.getTopicList()))) {
                    mathDetail = data;
                    showTopics(mathDetail.getTopicList(), null);
                } else {
                    showStatusView("StatusLayout:Empty");
                }
            }
        });
    }

    @Override
    public void showStatusLayout(String status) {
        showStatusView(status);
    }

    @Override
    public void onPageFinished() {

        String data;
        // The page gets 6 when isNotSubmit is true and 5 otherwise.
        int typeCode = isNotSubmit ? 6 : 5;

        if (!isEnglish) {
            // subjectId is parsed into an int for the bundle, so "3" becomes 3; the list sent is
            // whichever one the load callback stored last.
            data = GsonUtils.toJson(new JsBundleEntity<>(typeCode, "", 0, Integer.valueOf(subjectId), mathDetail.getTopicList()));
        } else {
            data = GsonUtils.toJson(new JsBundleEntity<>(typeCode, "", 0, Integer.valueOf(subjectId), englishTopics));
        }

        // View.post queues the script call on the UI thread, so it runs after the current callback
        // returns.
        webView.post(() -> sendToWebView(data));
    }

    /**
     * Jumps the current Activity and pass some parameters.
     */
    public static void startActivity(String practiceId, String subjectId, boolean isLiveBack, boolean isNotSubmit) {
        Bundle bundle = new Bundle();
        bundle.putString("practiceId", practiceId);
        bundle.putBoolean("isLiveBack", isLiveBack);
        bundle.putBoolean("isNotSubmit", isNotSubmit);
        bundle.putString("subjectId", subjectId);
        AppUtils.startActivity(LiveSeePracticeDetailActivity.class, bundle);
    }
}
