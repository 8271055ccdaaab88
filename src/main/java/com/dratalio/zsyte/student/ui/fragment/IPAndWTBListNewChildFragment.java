/*
 * Shows a paged list of wrong-book or improvement-plan questions inside a web view, picking the
 * kind from the paperType argument (1 or 2). lazyLoadData reads the arguments and calls
 * onStatusRetry, which sends the matching page request. The request's callback stores the
 * response, copies its chosen filter into screenBundle, appends the topics to the shared list and
 * calls setupWebView. setupWebView hands that list to the JavaScript bridge and, for pages after
 * the first, calls onPageFinished at once; for the first page the web view's page-finished
 * callback calls it. onPageFinished serializes the current entity into bundleJson and posts a call
 * to the page's getQuestionDetail.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindView;

import app.api.PageListCallback;
import app.api.StudentApi;
import app.api.ViewHandler;
import app.cache.BugLogManager;
import app.render.TopicWebBridge;
import app.storage.GsonUtils;

import app.api.NetworkManager;

import utils.AppUtils;

import com.dratalio.zsyte.student.net.entity.ImprovePlanListEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicBookListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the ViewHandler to each PageListCallback it creates and as the page-finished
 * listener of the web view.
 */
public class IPAndWTBListNewChildFragment extends BaseFragment implements ViewHandler, SwipeRefreshLayout.OnRefreshListener, CustomWebView.PageFinishedListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.m_web_view)
    CustomWebView mWebView;
    @BindView(R.id.progressbar)
    AppCompatImageView progressbar;
    @BindArray(R.array.net_work_status)
    String[] netWorkArray;
    /**
     * 传给页面 getQuestionDetail 的 JSON 参数
     */
    private String bundleJson = null;
    //全部列表
    private List<TopicContentEntity> topicList = new ArrayList<>();
    /**
     * The improvement-plan response's topic list is a list of lists; each loaded page's lists are
     * appended here, and the whole list is set back on improvePlan before it goes to the page.
     */
    private List<List<TopicContentEntity>> topicGroups = new ArrayList<>();

    private String subjectId = "";
    /**
     * Next page to request: starts at 1, goes up by one in setupWebView and is set back to 1 by
     * onRefresh. Example: after pages 1 and 2 reach setupWebView it is 3, so loadMore asks for
     * page 3.
     */
    private int page = 1;

    /*** 是否是期末*/
    private int isMester = 1;

    //0:代表刷新 1:代表加载框 2:代表加载更多
    private int loadType = 1;
    /*** 错题本 、 改进计划*/
    private int paperType;
    /**
     * Latest improvement-plan response; while it is null, onPageFinished shows the error layout
     * instead of calling the page.
     */
    private ImprovePlanListEntity improvePlan;
    /**
     * Latest wrong-book response, checked the same way as improvePlan in onPageFinished.
     */
    private WrongTopicBookListEntity wrongTopicBook;
    /**
     * Taken from the progress image's background in lazyLoadData, so handleStatus needs
     * lazyLoadData to have run first.
     */
    private AnimationDrawable progressAnimation;
    /**
     * Bridge object the page reaches as JsTopicListener; it starts with no data and gets the
     * accumulated list in each setupWebView.
     */
    private TopicWebBridge jsTopicListener;
    /**
     * Filter values for every request, read from the arguments; each successful load overwrites
     * its screen type and content id with the response's chosen filter.
     */
    private ScreenBundleEntity screenBundle;
    /**
     * 防止ViewPager滑动Js拦截（true：可滑，false：禁止滑动）
     */
    public boolean viewPagerTouchEnabled = true;

    /**
     * des:重新加载数据
     **/
    @Override
    public void resetData() {
        // Clears only the list for the current paperType, then reloads the list page from the
        // app's assets so the page-finished listener set in setupWebView runs onPageFinished
        // again.
        switch (paperType) {
            case 1:
                //错题本
                topicList.clear();
                break;
            case 2:
                //改进计划
                topicGroups.clear();
                break;
        }
        if (AppUtils.isNotNull(mWebView))
            mWebView.loadUrl("file:///android_asset/webViews/html/questionList.html");
    }

    /**
     * Receives whatever getQuestionDetail returns and ignores it.
     */
    private static void onJsResult(String value) {

    }

    /**
     * des:浏览器设置
     **/
    private void setupWebView(Object list, String pageNo) {
        // Wide viewport and overview mode make the page use its viewport tag and start zoomed out
        // to the screen width.
        if (AppUtils.isNotNull(mWebView)) {
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.setPageFinishedListener(this);
            mWebView.initWebChromeClient();
            jsTopicListener.setData(list);
            // By WebView rules an injected object becomes visible to the page's script only after
            // the next page load.
            mWebView.addJavascriptInterface(jsTopicListener, "JsTopicListener");
            // Page 1 waits for the page-finished callback to push the data; later pages are pushed
            // at once because the page is already loaded. Example: a current page of "2" parses to
            // 2, so onPageFinished runs here.
            if (NumberUtil.parseIntSafe(pageNo) != 1)
                onPageFinished();
            // Incremented only here, after data reached the web view, so a request that never gets
            // this far leaves page unchanged and a retry asks for the same page.
            page++;
        }
    }

    @Override
    public void onPageFinished() {
        // Builds the getQuestionDetail argument from the entity of the current paperType; any
        // other paperType leaves bundleJson as it was.
        switch (paperType) {
            case 1:
                /** 错题本   */
                if (AppUtils.isNull(wrongTopicBook)) {
                    showStatusLayout("StatusLayout:Error");
                    return;
                }
                // The wrong book passes 11 and the literal string "null" in the slot where the
                // improvement plan passes its current semester.
                bundleJson = GsonUtils.toJson(
                        new JsBundleEntity<List<TopicContentEntity>>(11,
                                wrongTopicBook.getChooseBean().getName(), wrongTopicBook.getListTotal(),
                                NumberUtil.parseIntSafe(subjectId), "homeWorkStatus", "null", wrongTopicBook.getTopicList())
                );
                break;
            case 2:
                /** 改进计划   */
                if (AppUtils.isNull(improvePlan)) {
                    showStatusLayout("StatusLayout:Error");
                    return;
                }
                bundleJson = GsonUtils.toJson(
                        new JsBundleEntity<List<List<TopicContentEntity>>>(12,
                                improvePlan.getChooseBean().getName(), improvePlan.getListTotal(),
                                NumberUtil.parseIntSafe(subjectId), "homeWorkStatus",
                                improvePlan.getCurrentSemester(), improvePlan.getTopicList())
                );
                break;
        }
        // Posting runs the script call later on the web view's thread, after this method has
        // returned.
        mWebView.post(this::evaluateQuestionDetail);

    }

    /**
     * Maps the status code from postStatusChange: 100 shows and animates the progress image; 102,
     * 103 and 104 show a net_work_status toast (index 0, 2 and 1) and hide it; other codes are
     * ignored. Example: 104 shows netWorkArray[1].
     */
    private void handleStatus(int newStatus) {
        switch (newStatus) {
            case 100:
                progressbar.setVisibility(View.VISIBLE);
                progressAnimation.start();
                break;
            case 102:
            case 103:
            case 104:
                ToastUtils.showToast(newStatus == 102 ? netWorkArray[0] :
                        newStatus == 103 ? netWorkArray[2] :
                                netWorkArray[1]);
                progressbar.setVisibility(View.GONE);
                progressAnimation.stop();
                break;
            default:
                break;
        }
    }


    @Override
    public void onStatusLayoutChanged(String code) {
        showStatusLayout(code);
    }

    @Override
    public int getPageIndex() {
        return page;
    }

    @Override
    public void onRefresh() {
        // page and loadType are read when the request is built, so both are set before
        // onStatusRetry.
        page = 1;
        loadType = 0;
        onStatusRetry();
    }

    /**
     * 由页面 JS 调用，控制 ViewPager 是否可滑动
     */
    @JavascriptInterface
    public void disPatchTouchViewPager(boolean viewPagerTouchEnabled) {
        // When called from script, @JavascriptInterface methods run on a WebView background
        // thread, not the UI thread.
        this.viewPagerTouchEnabled = viewPagerTouchEnabled;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ip_and_wtb;
    }

    @Override
    protected void lazyLoadData() {
        // Without arguments there is nothing to request, so the empty layout is shown.
        if (AppUtils.isNull(bundle)) {
            showStatusLayout("StatusLayout:Empty");
            return;
        }
        // paperType defaults to 0, for which onStatusRetry sends nothing and onPageFinished builds
        // no bundle.
        paperType = bundle.getInt("paperType", 0);
        subjectId = bundle.getString("subjectId", "");
        screenBundle = bundle.getParcelable("bundleEntity");
        swipeRefreshLayout.setOnRefreshListener(this);
        progressbar.setVisibility(View.GONE);
        jsTopicListener = new TopicWebBridge<List<TopicContentEntity>, IPAndWTBListNewChildFragment>(null, this);
        // The progress image's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        progressAnimation = (AnimationDrawable) progressbar.getBackground();
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        // Shared entry for the first load, refresh, load-more and retry; without screenBundle no
        // request is sent.
        switch (paperType) {
            case 1:
                // 错误本
                if (AppUtils.isNotNull(screenBundle)) {
                    requestWrongNote(page, screenBundle.getSemesterId(), screenBundle.getExamId(),
                            screenBundle.getIsMester(), subjectId, screenBundle.getWrongAnalys());
                }
                break;
            case 2:
                //作业改进
                if (AppUtils.isNotNull(screenBundle)) {
                    requestImprovePlan(page, screenBundle.getSemesterId(), screenBundle.getExamId(), subjectId);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroyWebView();
        }
        if (jsTopicListener != null)
            jsTopicListener = null;
        super.onDestroyView();
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void loadMore() {
        // Keeps page as setupWebView left it, so the request asks for the page after the last one
        // shown.
        loadType = 2;
        onStatusRetry();
    }

    /**
     * des:加载框状态
     **/
    @Override
    public void postStatusChange(int newStatus) {
        // handleStatus touches views, so it is run on the UI thread through the activity; without
        // an activity the status is dropped.
        if (AppUtils.isNotNull(activity))
            activity.runOnUiThread(() -> handleStatus(newStatus));
    }

    private void evaluateQuestionDetail() {
        // bundleJson goes in as a JavaScript object literal, e.g. {"a":1} gives
        // javascript:getQuestionDetail({"a":1}); a null bundleJson becomes the text null.
        mWebView.evaluateJavascript("javascript:getQuestionDetail(" + bundleJson + ")", IPAndWTBListNewChildFragment::onJsResult);
    }

    /**
     * 创建一个新的实例
     */
    public static IPAndWTBListNewChildFragment newInstance(int paperType, String subjectId, ScreenBundleEntity bundleEntity) {
        // These argument keys must match the ones lazyLoadData reads.
        IPAndWTBListNewChildFragment fragment = new IPAndWTBListNewChildFragment();
        Bundle args = new Bundle();
        args.putInt("paperType", paperType);
        args.putString("subjectId", subjectId);
        args.putParcelable("bundleEntity", bundleEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * des: 改进作业获取试卷列表
     **/
    private void requestImprovePlan(int page, String semesterId, String examId, String codeId) {
        // Here paramMap goes only to the bug log; the entries for this request overwrite earlier
        // ones with the same key.
        paramMap.put("page", page);
        paramMap.put("semesterId", semesterId);
        paramMap.put("examId", examId);
        paramMap.put("subjectId", codeId);
        // The key joins the path with the filter values, e.g. semester 5, exam 7, subject 3 gives
        // improve/improve-plan573; the page number is not part of it.
        sendRequest("improve/improve-plan" + semesterId + examId + codeId, NetworkManager.createService(StudentApi.class)
                .getImprovePlanList(page, semesterId, examId, codeId, 1), new PageListCallback<ImprovePlanListEntity>(
                this, loadType, BugLogManager.buildBugLog("improve/improve-plan", paramMap)) {
            @Override
            protected void onDataLoaded(ImprovePlanListEntity data, boolean hasMore) {
                if (data == null) {
                    IPAndWTBListNewChildFragment.this.onStatusLayoutChanged("StatusLayout:Empty");
                    return;
                }
                improvePlan = data;
                if (AppUtils.isNotNull(screenBundle)) {
                    // A missing screenBundle only skips this copy; the response is still appended
                    // and shown.
                    screenBundle.setScreenType(improvePlan.getChooseBean().getType());
                    screenBundle.setScreenContentId(improvePlan.getChooseBean().getId());
                }
                // Topics are appended and pushed to the web view only when hasMore is false;
                // otherwise the response is stored and nothing else changes.
                if (!hasMore) {
                    topicGroups.addAll(data.getTopicList());
                    improvePlan.setTopicList(topicGroups);
                    setupWebView(topicGroups, data.getCurrentPage());
                }
            }
        });
    }

    /**
     * des: 错题本获取试卷列表
     **/
    private void requestWrongNote(int page, String semesterId, String examId, int isMester, String codeId, String category) {
        paramMap.put("page", page);
        paramMap.put("semesterId", semesterId);
        paramMap.put("examId", examId);
        // The bug log records the isMester parameter, as the request and its key do.
        paramMap.put("isMester", String.valueOf(isMester));
        paramMap.put("subjectId", codeId);
        paramMap.put("wrongAnalys", category);
        // The key also includes isMester and the category, so requests that differ only in those
        // get different keys.
        sendRequest("wrong/wrong-note" + semesterId + examId + isMester + codeId + category,
                NetworkManager.createService(StudentApi.class).getWrongNoteList(page, semesterId, examId, isMester, codeId, category
                        , 1), new PageListCallback<WrongTopicBookListEntity>(this, loadType,
                        BugLogManager.buildBugLog("wrong/wrong-note", paramMap)) {
                    @Override
                    protected void onDataLoaded(WrongTopicBookListEntity data, boolean hasMore) {
                        if (data == null) {
                            IPAndWTBListNewChildFragment.this.onStatusLayoutChanged("StatusLayout:Empty");
                            return;
                        }
                        wrongTopicBook = data;
                        // Unlike the plan path, a missing screenBundle or chosen filter shows the
                        // empty layout and stops before anything is appended.
                        if (!(AppUtils.isNotNull(screenBundle) && AppUtils.isNotNull(wrongTopicBook) && AppUtils.isNotNull(wrongTopicBook.getChooseBean()))) {
                            IPAndWTBListNewChildFragment.this.onStatusLayoutChanged("StatusLayout:Empty");
                            return;
                        }
                        screenBundle.setScreenType(wrongTopicBook.getChooseBean().getType());
                        screenBundle.setScreenContentId(wrongTopicBook.getChooseBean().getId());
                        // As with the plan, only a response with hasMore false is appended and
                        // shown.
                        if (!hasMore) {
                            topicList.addAll(data.getTopicList());
                            wrongTopicBook.setTopicList(topicList);
                            setupWebView(topicList, data.getCurrentPage());
                        }
                    }
                });
    }
}
