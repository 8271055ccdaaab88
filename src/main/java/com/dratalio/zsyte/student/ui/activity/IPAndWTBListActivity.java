/*
 * Shows one of four question lists in a WebView, chosen by the launch extra paperType: 1
 * wrong-question book, 2 improvement plan, 3 holiday practice paper, 4 chapter practice. initView
 * reads the extras and calls onStatusRetry, which sends the request for the current type. The
 * request's callback keeps the response entity, appends non-cached topics to a per-type list and
 * hands that list to the JavaScript bridge through loadTopicData. onPageFinished then turns the
 * entity into bundleJson, and renderQuestionDetail passes it to the page's getQuestionDetail
 * function. Every request shares the page counter, load mode and filter state (screenBundle,
 * isMester), and the semester menu, the ScreenActivity result and pull-to-refresh each set the
 * page back to 1 before reloading.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ImprovePlanListEntity;
import com.dratalio.zsyte.student.net.entity.PracticeHolidayEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicBookListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.PageListCallback;
import app.api.StudentApi;
import app.api.ViewHandler;
import app.render.TopicWebBridge;
import app.api.NetworkManager;
import app.cache.BugLogManager;
import app.storage.GsonUtils;
import app.storage.SpUtils;

import utils.AppUtils;

/**
 * 根据条件筛选查看错题本/改进计划
 */
public class IPAndWTBListActivity extends BaseActivity implements ViewHandler, SwipeRefreshLayout.OnRefreshListener,
        PopupMenu.OnMenuItemClickListener, CustomWebView.PageFinishedListener {
    @BindArray(R.array.net_work_status)
    String[] netWorkArray;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.custom_web_view)
    CustomWebView mWebView;
    @BindView(R.id.progressbar)
    AppCompatImageView progressbar;
    private AnimationDrawable loadingAnimation;
    private PopupMenu screenMenu;
    private AppCompatTextView filterTextView;
    private ScreenBundleEntity screenBundle;
    /**
     * paperType picks the list kind (1 to 4), and every switch in the class branches on it.
     * loadMode is handed to each PageListCallback: refresh sets it to 0, a filter change to 1 and
     * reloadWithoutCache to 2. isMester is the semester filter from the popup menu: 1 first, 2
     * second, 0 all.
     */
    private int paperType = 0, chapterType = 0, loadMode = 1, isMester = 1;
    /**
     * When isSingleSubject is true, types 1 and 2 ignore screenBundle and request with the launch
     * extras; initView overwrites it from the extras with a default of false.
     */
    private boolean wrongTopicBookRefresh = true, isSingleSubject = true;
    /**
     * Topics accumulated across pages, one list per type; only resetData clears them, so each
     * non-cached page is appended to what was already loaded.
     */
    private List<TopicContentEntity> wrongTopicList = new ArrayList<>(),
            holidayTopicList = new ArrayList<>(), chapterTopicList = new ArrayList<>();
    /**
     * Improvement-plan topics arrive as groups, so each page adds whole inner lists.
     */
    private List<List<TopicContentEntity>> improveTopicGroups = new ArrayList<>();
    /**
     * Request parameters taken from the launch extras; wrongAnalys is never assigned after this
     * line, so it stays the empty string.
     */
    private String paperId = "", chapterId = "", examId = "", semesterId = "", subjectId = "", wrongAnalys = "";
    private WrongTopicBookListEntity wrongTopicBookList;
    private ImprovePlanListEntity improvePlanList;
    private PracticeHolidayEntity practiceHolidayDetail, practiceChapterDetail;
    /**
     * Set by onPageFinished and read by renderQuestionDetail, which embeds it as the argument of
     * the page's JavaScript call.
     */
    private String bundleJson = null;
    private TopicWebBridge jsBridge;
    /**
     * Next page to request; starts at 1, and loadTopicData increments it after each non-cached
     * load.
     */
    private int page = 1;


    public static void startByPaper(int paperType, String paperId) {
        // paperId is read only in the paperType 3 branch of initView.
        Bundle bundle = new Bundle();
        bundle.putInt("paperType", paperType);
        bundle.putString("paperId", paperId);
        AppUtils.startActivity(IPAndWTBListActivity.class, bundle);
    }

    /**
     * @param paperType 1-错题本列表 2-作业改进计划 3-假期练习列表 4-智能练习列表
     */
    public static void startByChapter(int paperType, String chapterId, int category) {
        // Only the paperType 4 branch of initView reads chapterId and chapterType.
        Bundle bundle = new Bundle();
        bundle.putInt("paperType", paperType);
        bundle.putString("chapterId", chapterId);
        bundle.putInt("chapterType", category);
        AppUtils.startActivity(IPAndWTBListActivity.class, bundle);
    }

    public static void startBySubject(int paperType, String examId, String subjectId, String semesterId, boolean singleSubject) {
        // Used for types 1 and 2: examId, subjectId and semesterId become the request parameters
        // when singleSubject is true or no filter bundle exists.
        Bundle bundle = new Bundle();
        bundle.putInt("paperType", paperType);
        bundle.putString("examId", examId);
        bundle.putString("subjectId", subjectId);
        bundle.putString("semesterId", semesterId);
        bundle.putBoolean("isSingleSubject", singleSubject);
        AppUtils.startActivity(IPAndWTBListActivity.class, bundle);
    }

    public static void startByPaperType(int paperType, boolean singleSubject) {
        // examId, subjectId and semesterId are left out, so initView falls back to "", "3" and
        // "3", and the request uses the stored filter unless singleSubject is true.
        Bundle bundle = new Bundle();
        bundle.putInt("paperType", paperType);
        bundle.putBoolean("isSingleSubject", singleSubject);
        AppUtils.startActivity(IPAndWTBListActivity.class, bundle);
    }

    @Override
    public void resetData() {
        // Empties only the list of the current type, then reloads questionList.html from assets;
        // the first page is rendered when the WebView reports that this load has finished, while
        // later pages are rendered directly from loadTopicData.
        switch (paperType) {
            case 1:
                wrongTopicList.clear();
                break;
            case 2:
                improveTopicGroups.clear();
                break;
            case 3:
                holidayTopicList.clear();
                break;
            case 4:
                chapterTopicList.clear();
                break;
        }
        if (AppUtils.isNotNull(mWebView))
            mWebView.loadUrl("file:///android_asset/webViews/html/questionList.html");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ip_and_wtb;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * showSemesterText shows the semester text (type 1 only); hideFilterIcon hides the filter icon
     * (single-subject mode).
     */
    protected void initTitleBar(boolean showSemesterText, boolean hideFilterIcon) {
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.layout_ip_and_wtb_toolbar, null);
        filterTextView = contentView.findViewById(R.id.tv_title_bar_message);
        // The label starts at the first semester to match the initial isMester value of 1.
        filterTextView.setText(AppUtils.getString(R.string.filter_first_semester));
        filterTextView.setVisibility(showSemesterText ? View.VISIBLE : View.GONE);
        // Tapping the label opens the semester popup, and tapping the icon opens ScreenActivity.
        filterTextView.setOnClickListener(v -> showScreenMenu(v));
        AppCompatImageView screenIimageView = contentView.findViewById(R.id.iv_wrong_topic_screen);
        screenIimageView.setVisibility(hideFilterIcon ? View.GONE : View.VISIBLE);
        screenIimageView.setOnClickListener(v -> openScreenActivity(v));
        params.gravity = Gravity.END | Gravity.RIGHT;
        toolbar.addView(contentView, params);
    }


    /**
     * 打开菜单
     */
    private void showScreenMenu(View v) {
        // The menu is built once and reused; its clicks arrive in onMenuItemClick.
        if (screenMenu == null) {
            screenMenu = new PopupMenu(this, toolbar, Gravity.END | Gravity.RIGHT);
            screenMenu.inflate(R.menu.menu_semester_filter);
            screenMenu.setOnMenuItemClickListener(this);
        }
        screenMenu.show();
    }

    /**
     * 筛选界面
     */
    private void openScreenActivity(View v) {
        Bundle bundle = new Bundle();
        // ScreenActivity starts from the current filter, and request code 103 is matched in
        // onActivityResult, which takes the edited bundle back.
        bundle.putParcelable("bundleEntity", screenBundle);
        AppUtils.startActivityForResult(this, ScreenActivity.class, 103, bundle);
    }


    /**
     * Status 100 shows the progress image and starts its animation; 102 to 104 show a message from
     * netWorkArray and stop it; any other code is ignored. It touches views, so postStatusChange
     * runs it on the UI thread.
     */
    private void handleStatusChange(int netWorkStatus) {
        // These are only the indices 2 and 0 into netWorkArray, so the array needs at least three
        // entries.
        int maxErrorNetWork = 2;
        int offsetIndex = 0;
        switch (netWorkStatus) {
            case 100:
                progressbar.setVisibility(View.VISIBLE);
                loadingAnimation.start();
                break;
            case 102:
            case 103:
            case 104:
                // 102 -> first message, 103 -> third, 104 -> second
                int offset = netWorkStatus == 104 ? 1 : netWorkStatus == 103 ? maxErrorNetWork : offsetIndex;
                ToastUtils.showToast(netWorkArray[offset]);
                progressbar.setVisibility(View.GONE);
                loadingAnimation.stop();
                break;

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no extras, the activity shows the empty status and returns before any listener,
        // bridge or request is set up.
        if (bundle == null) {
            onStatusLayoutChanged("StatusLayout:Empty");
            return;
        }
        paperType = bundle.getInt("paperType", 0);
        switch (paperType) {
            case 1:
                examId = bundle.getString("examId", "");
                // Missing subject and semester extras default to "3".
                subjectId = bundle.getString("subjectId", "3");
                semesterId = bundle.getString("semesterId", "3");
                isSingleSubject = bundle.getBoolean("isSingleSubject", false);
                toolbar.setTitle(AppUtils.getString(R.string.wrong_topic_book));
                initTitleBar(true, isSingleSubject);
                // The last wrong-question-book filter is read from preferences under "WTBKey"; if
                // parsing gives null, a fresh bundle is built.
                screenBundle = GsonUtils.fromJson(SpUtils.getString("WTBKey"), ScreenBundleEntity.class);
                if (screenBundle == null)
                    screenBundle = new ScreenBundleEntity(true, 0, null, null, null, null, null, isMester);
                break;
            case 2:
                examId = bundle.getString("examId", "");
                subjectId = bundle.getString("subjectId", "3");
                semesterId = bundle.getString("semesterId", "3");
                isSingleSubject = bundle.getBoolean("isSingleSubject", false);
                toolbar.setTitle(AppUtils.getString(R.string.improve_plan));
                initTitleBar(false, isSingleSubject);
                // The improvement plan reads its own filter under "IPKey", so the two types keep
                // separate filters.
                screenBundle = GsonUtils.fromJson(SpUtils.getString("IPKey"), ScreenBundleEntity.class);
                if (screenBundle == null)
                    screenBundle = new ScreenBundleEntity(false, 0, null, null, null, null, null, isMester);
                break;
            case 3:
                // Types 3 and 4 add no toolbar filter views, so screenBundle stays null for them.
                paperId = bundle.getString("paperId", "");
                toolbar.setTitle(AppUtils.getString(R.string.question_paper));
                break;
            case 4:
                chapterId = bundle.getString("chapterId", "");
                chapterType = bundle.getInt("chapterType", 0);
                toolbar.setTitle(AppUtils.getString(R.string.question_section));
                break;
        }
        // These steps run for every type. loadingAnimation and jsBridge must exist before
        // onStatusRetry, because handleStatusChange and loadTopicData use them.
        swipeRefreshLayout.setOnRefreshListener(this);
        progressbar.setVisibility(View.GONE);
        jsBridge = new TopicWebBridge<>(null, this);
        // The progress image's background is the frame animation that handleStatusChange starts
        // and stops.
        loadingAnimation = (AnimationDrawable) progressbar.getBackground();
        onStatusRetry();
    }


    @Override
    public void onStatusLayoutChanged(String status) {
        showStatusLayout(status);
    }

    @Override
    public int getPageIndex() {
        return page;
    }

    @Override
    protected void onStatusRetry() {
        // A fresh map per request keeps parameters from the previous call out of the bug log built
        // for this one.
        dataMap = null;
        dataMap = new HashMap();
        switch (paperType) {
            case 1:
                // The stored filter wins over the launch extras only in multi-subject mode; for
                // example, with isSingleSubject false and a bundle semester of "5", the request
                // sends "5" instead of semesterId.
                if (AppUtils.isNotNull(screenBundle) && !isSingleSubject)
                    requestWrongNote(page, screenBundle.getSemesterId(), screenBundle.getExamId(), screenBundle.getIsMester(), screenBundle.getSubjectId(), screenBundle.getWrongAnalys());
                else
                    requestWrongNote(page, semesterId, examId, isMester, subjectId, wrongAnalys);
                break;
            case 2:
                if (AppUtils.isNotNull(screenBundle) && !isSingleSubject)
                    requestImprovePlan(page, screenBundle.getSemesterId(), screenBundle.getExamId(), screenBundle.getSubjectId());
                else
                    requestImprovePlan(page, semesterId, examId, subjectId);
                break;
            case 3:
                requestHolidayDetail(paperId);
                break;
            case 4:
                requestChapterDetail(chapterId, chapterType);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 with load mode 0; the topic lists are not cleared
        // here.
        page = 1;
        loadMode = 0;
        onStatusRetry();
    }

    public void reloadWithoutCache() {
        // Re-requests with load mode 2 and leaves page as it is.
        loadMode = 2;
        onStatusRetry();
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void postStatusChange(final int netWorkStatus) {
        // The handler changes views, so the status is posted to the UI thread.
        runOnUiThread(() -> handleStatusChange(netWorkStatus));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result reloads nothing.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 103:
                if (data == null || data.getExtras() == null) return;
                // The edited filter from ScreenActivity replaces the current one; if it comes back
                // null, no reload happens.
                screenBundle = data.getExtras().getParcelable("bundleEntity");
                if (screenBundle == null) return;
                wrongTopicBookRefresh = screenBundle.isWrongTopicBook();
                break;
            case 104:
                wrongTopicBookRefresh = true;
                break;
        }
        // Any accepted result restarts from page 1 with load mode 1.
        loadMode = 1;
        page = 1;
        onStatusRetry();
    }

    @Override
    protected void onDestroy() {
        // The web view is released before super.onDestroy runs.
        if (mWebView != null)
            mWebView.release();
        if (jsBridge != null)
            jsBridge = null;
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Choosing the semester that is already active returns without reloading; the default case
        // covers every other item and selects all semesters (0).
        switch (item.getItemId()) {
            case R.id.menu_first_the_term:
                if (isMester == 1) return true;
                isMester = 1;
                filterTextView.setText(AppUtils.getString(R.string.filter_first_semester));
                break;
            case R.id.menu_second_half_term:
                if (isMester == 2) return true;
                isMester = 2;
                filterTextView.setText(AppUtils.getString(R.string.filter_second_semester));
                break;
            default:
                if (isMester == 0) return true;
                isMester = 0;
                filterTextView.setText(AppUtils.getString(R.string.all_semester));
                break;
        }

        // The choice is copied into screenBundle because multi-subject wrong-book requests read
        // isMester from the bundle, not from the field.
        if (screenBundle != null)
            screenBundle.setIsMester(isMester);
        loadMode = 1;
        page = 1;
        onStatusRetry();
        if (screenMenu != null)
            screenMenu.dismiss();
        return true;
    }

    @Override
    public void onPageFinished() {
        // Each case turns the loaded entity into the JsBundleEntity the page reads, with a fixed
        // type code per list; if the entity has not loaded yet, the error status is shown and
        // nothing is rendered.
        switch (paperType) {
            case 1:
                if (AppUtils.isNull(wrongTopicBookList)) {
                    showStatusLayout("StatusLayout:Error");
                    return;
                }
                // The fifth and sixth arguments differ per type: "homeWorkStatus" and the text
                // "null" here, the current semester for the improvement plan, the paper id for
                // holiday papers, and the chapter id with its type as text for chapter practice.
                // subjectId is never set from the extras for types 3 and 4, so it keeps its empty
                // default there.
                bundleJson = GsonUtils.toJson(new JsBundleEntity<>(2, wrongTopicBookList.getChooseBean().getName(),
                        wrongTopicBookList.getListTotal(), NumberUtil.parseIntSafe(subjectId), "homeWorkStatus",
                        "null", wrongTopicBookList.getTopicList()));
                break;
            case 2:
                if (AppUtils.isNull(improvePlanList)) {
                    showStatusLayout("StatusLayout:Error");
                    return;
                }
                bundleJson = GsonUtils.toJson(new JsBundleEntity<>(3, improvePlanList.getChooseBean().getName(),
                        improvePlanList.getListTotal(), NumberUtil.parseIntSafe(subjectId), "homeWorkStatus",
                        improvePlanList.getCurrentSemester(), improvePlanList.getTopicList()));
                break;
            case 3:
                if (AppUtils.isNull(practiceHolidayDetail)) {
                    showStatusLayout("StatusLayout:Error");
                    return;
                }
                bundleJson = GsonUtils.toJson(new JsBundleEntity<>(8, practiceHolidayDetail.getPaperName(),
                        practiceHolidayDetail.getListTotal(), NumberUtil.parseIntSafe(subjectId), practiceHolidayDetail.getPaperId(),
                        "null", practiceHolidayDetail.getTopicList()));
                break;
            case 4:
                if (AppUtils.isNull(practiceChapterDetail)) {
                    showStatusLayout("StatusLayout:Error");
                    return;
                }
                bundleJson = GsonUtils.toJson(new JsBundleEntity<>(9, practiceChapterDetail.getPaperName(),
                        practiceChapterDetail.getListTotal(), NumberUtil.parseIntSafe(subjectId), chapterId, String.valueOf(chapterType),
                        practiceChapterDetail.getTopicList()));
                break;
        }
        // Rendering is posted to the WebView's queue, so the script runs after this callback
        // returns.
        mWebView.post(() -> renderQuestionDetail());
    }

    /**
     * 错题本列表
     */
    private void requestWrongNote(int mPage, String mSemester, String exam, int isMester, String mSubject, String wrongAnalys) {
        // dataMap repeats the request arguments only to build the bug log; the API call takes them
        // directly.
        dataMap.put("page", mPage);
        dataMap.put("semesterId", mSemester);
        dataMap.put("examId", exam);
        dataMap.put("isMester", String.valueOf(isMester));
        dataMap.put("subjectId", mSubject);
        dataMap.put("wrongAnalys", wrongAnalys);
        // The request key joins the endpoint with the exam id, for example "wrong/wrong-note" and
        // "12" give "wrong/wrong-note12".
        sendRequest("wrong/wrong-note" + exam, NetworkManager.create(StudentApi.class).getWrongNoteList(mPage, mSemester, exam, isMester, mSubject, wrongAnalys, 1),
                new PageListCallback<WrongTopicBookListEntity>(this, loadMode,
                        BugLogManager.buildBugLog("wrong/wrong-note", dataMap)) {
                    @Override
                    protected void onDataLoaded(WrongTopicBookListEntity data, boolean isCach) {
                        if (data == null) {
                            onStatusLayoutChanged("StatusLayout:Empty");
                            return;
                        }
                        wrongTopicBookList = data;
                        // The filter chosen by the server is copied back into screenBundle, which
                        // is what ScreenActivity receives next. semesterId is set to the chosen id
                        // only when the type is 1: type 1 with id "7" gives "7", and type 2 gives
                        // null.
                        if (AppUtils.isNotNull(screenBundle) && !isSingleSubject) {
                            screenBundle.setScreenType(wrongTopicBookList.getChooseBean().getType());
                            screenBundle.setScreenContentId(wrongTopicBookList.getChooseBean().getId());
                            screenBundle.setSemesterId(wrongTopicBookList.getChooseBean().getType() == 1 ? wrongTopicBookList.getChooseBean().getId() : null);
                        }
                        // Cached responses only replace the stored entity; topics are appended and
                        // rendered only for non-cached data.
                        if (!isCach) {
                            wrongTopicList.addAll(data.getTopicList());
                            // The entity's topic list is replaced by the accumulated list, so
                            // onPageFinished sends every page loaded so far.
                            wrongTopicBookList.setTopicList(wrongTopicList);
                            loadTopicData(wrongTopicList, data.getCurrentPage());
                        }
                    }
                });
    }

    /**
     * 改进计划列表
     */
    private void requestImprovePlan(int mPage, String mSemester, String exam, String mSubject) {
        dataMap.put("page", mPage);
        dataMap.put("semesterId", mSemester);
        dataMap.put("examId", exam);
        dataMap.put("subjectId", mSubject);
        sendRequest("improve/improve-plan" + exam, NetworkManager.create(StudentApi.class).getImprovePlanList(mPage, mSemester, exam, mSubject, 1),
                new PageListCallback<ImprovePlanListEntity>(this, loadMode,
                        BugLogManager.buildBugLog("improve/improve-plan", dataMap)) {
                    @Override
                    protected void onDataLoaded(ImprovePlanListEntity data, boolean isCache) {
                        if (data == null) {
                            onStatusLayoutChanged("StatusLayout:Empty");
                            return;
                        }
                        improvePlanList = data;
                        // Unlike the wrong-question book, the semester in screenBundle is left
                        // unchanged here.
                        if (AppUtils.isNotNull(screenBundle) && !isSingleSubject) {
                            screenBundle.setScreenType(improvePlanList.getChooseBean().getType());
                            screenBundle.setScreenContentId(improvePlanList.getChooseBean().getId());
                        }
                        if (!isCache) {
                            improveTopicGroups.addAll(data.getTopicList());
                            improvePlanList.setTopicList(improveTopicGroups);
                            loadTopicData(improveTopicGroups, data.getCurrentPage());
                        }
                    }
                });
    }

    /**
     * 获取假期练习试卷详情
     */
    private void requestHolidayDetail(String paperId) {
        dataMap.put("paperId", paperId);
        sendRequest("practice/practice-holiday-detail", NetworkManager.create(StudentApi.class).getHolidayPracticeDetail(paperId),
                new PageListCallback<PracticeHolidayEntity>(this, loadMode,
                        BugLogManager.buildBugLog("practice/practice-holiday-detail", dataMap)) {
                    @Override
                    protected void onDataLoaded(PracticeHolidayEntity data, boolean isCach) {
                        if (data == null) {
                            onStatusLayoutChanged("StatusLayout:Empty");
                            return;
                        }
                        // Practice papers do not touch screenBundle.
                        practiceHolidayDetail = data;
                        if (!isCach) {
                            holidayTopicList.addAll(data.getTopicList());
                            practiceHolidayDetail.setTopicList(holidayTopicList);
                            loadTopicData(holidayTopicList, data.getCurrentPage());
                        }
                    }
                });
    }

    /**
     * 智能练习试卷详情
     */
    private void requestChapterDetail(String chapterId, int chapterType) {
        dataMap.put("chapterId", chapterId);
        // chapterType goes to the bug log under the key "type".
        dataMap.put("type", chapterType);
        sendRequest("practice/practice-intel-detail", NetworkManager.create(StudentApi.class).getIntelPracticeDetail(chapterId, chapterType),
                new PageListCallback<PracticeHolidayEntity>(this, loadMode,
                        BugLogManager.buildBugLog("practice/practice-intel-detail", dataMap)) {
                    @Override
                    protected void onDataLoaded(PracticeHolidayEntity data, boolean isCach) {
                        if (data == null) {
                            onStatusLayoutChanged("StatusLayout:Empty");
                            return;
                        }
                        practiceChapterDetail = data;
                        if (!isCach) {
                            chapterTopicList.addAll(data.getTopicList());
                            practiceChapterDetail.setTopicList(chapterTopicList);
                            loadTopicData(chapterTopicList, data.getCurrentPage());
                        }
                    }
                });
    }

    private void renderQuestionDetail() {
        // bundleJson is inserted verbatim as the JavaScript argument; the call runs
        // asynchronously, and its result goes to ignoreJsResult.
        mWebView.evaluateJavascript("javascript:getQuestionDetail(" + bundleJson + ")", s -> ignoreJsResult(s));
    }

    // the script's return value is not used
    private static void ignoreJsResult(String result) {
    }

    /**
     * Registers this activity for page-finished events, gives the accumulated topics to the bridge
     * exposed to the page as "JsTopicListener", and advances page.
     */
    private void loadTopicData(Object topicData, String pageIndex) {
        if (AppUtils.isNotNull(mWebView)) {
            mWebView.setPageFinishedListener(this);
            mWebView.initSettings();
            jsBridge.setData(topicData);
            mWebView.addJavascriptInterface(jsBridge, "JsTopicListener");
            // After page 1 the document is already loaded, so rendering is triggered directly; for
            // example, a response with currentPage "2" renders at once and page goes from 2 to 3.
            if (NumberUtil.parseIntSafe(pageIndex) != 1)
                onPageFinished();
            page++;
        }
    }
}
