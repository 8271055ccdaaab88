/*
 * Shows the detail of one live course or chapter. start packs the live type and ids into a Bundle,
 * initView reads them and calls onStatusRetry, and the chapter-detail callback fills the header
 * views and a tabbed pager from the returned entity. The detail link and the header button both
 * reach onViewClick, and the button path posts a course record through submitCourseRecord. That
 * request's observer uploads a bug log or sends the user to login on failure. The requestParams
 * map inherited from BaseActivity is replaced before each request and is read again by the record
 * request's error handler.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.LiveCourseDetailEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomViewPager;

import java.util.HashMap;

import app.api.ApiException;
import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.api.NetworkManager;
import network.NetworkObserver;

import com.dratalio.zsyte.student.ui.adapter.LiveCourseDetailAdapter;

import utils.AppUtils;

import view.HomeView;

import okhttp3.FormBody;

/**
 * Describe: 直播课详情
 */
public class LiveCourseDetailActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_head_subjects)
    AppCompatTextView tvHeadSubjects;
    @BindView(R.id.tv_head_title)
    AppCompatTextView tvHeadTitle;
    @BindView(R.id.tv_head_content)
    AppCompatTextView tvHeadContent;
    @BindView(R.id.tv_head_date)
    AppCompatTextView tvHeadDate;
    @BindView(R.id.tv_head_detail)
    AppCompatTextView tvHeadDetail;
    @BindView(R.id.tv_head_btn)
    AppCompatTextView tvHeadBtn;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Replaced by a new adapter on each successful load, so a retry rebuilds every page from the
     * new entity.
     */
    private LiveCourseDetailAdapter pagerAdapter;

    @BindString(R.string.live_course_name_format)
    String liveCourseNameFormat;
    @BindString(R.string.live_course_teacher_format)
    String liveCourseTeacherFormat;
    @BindString(R.string.live_course_count_lesson_format)
    String liveCourseCountLessonFormat;

    /**
     * Read from the bundle, 0 if absent. Value 2 switches the request and header to course-level
     * data. Value 1 makes the header button depend on isGo and skips the record. Value 3 maps to
     * record type 1.
     */
    private int liveType = 0;
    private String courseId;
    private String chapterId;

    /**
     * Null until the first successful load; onViewClick checks it before use.
     */
    private LiveCourseDetailEntity detailEntity;

    /**
     * The keys written here must match those initView reads. A null id is read back there as ""
     * because getString with a default also covers a stored null.
     */
    public static void start(int liveType, String courseId, String chapterId) {
        Bundle bundle = new Bundle();
        bundle.putInt("liveType", liveType);
        bundle.putString("courseId", courseId);
        bundle.putString("chapterId", chapterId);
        AppUtils.startActivity(LiveCourseDetailActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_course_detail;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onStatusChanged(String status) {
        showStatus(status);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.live_course_detail);
        // Without extras there is nothing to request, so the empty state is shown and no call is
        // made.
        if (bundle == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        liveType = bundle.getInt("liveType", 0);
        courseId = bundle.getString("courseId", "");
        chapterId = bundle.getString("chapterId", "");
        // The first load goes through onStatusRetry, so an initial load and a later retry build
        // the same request.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        // For liveType 2 the body carries the course id, otherwise the chapter id; liveType itself
        // is always sent alongside.
        FormBody formBody = FormBodies.chapterDetailBody(liveType == 2 ? courseId : chapterId, liveType);
        // A fresh map is built for each request and handed to BugLogManager.create below, so a
        // failure log records this body.
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", formBody);
        String url = "live-course/course-chapter-detail";
        // The key is the base path plus the id plus the type with no separator. For example,
        // course id "12" with type 2 gives "live-course/course-chapter-detail122", so different
        // courses or chapters get distinct keys.
        url = liveType == 2 ? url + courseId + liveType : url + chapterId + liveType;
        sendRequest(url, NetworkManager.create(StudentApi.class).getLiveCourseChapterDetail(formBody), new StatusDataCallback<LiveCourseDetailEntity>(this, 0, BugLogManager.create("live-course/course-chapter-detail", requestParams)) {
            @Override
            protected void onEmpty() {
                showStatus("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(LiveCourseDetailEntity data) {
                // If the activity is already finishing when the response arrives, the views are
                // left untouched.
                if (isFinishing()) return;
                if (AppUtils.isNull(data)) {
                    onStatusChanged("StatusLayout:Empty");
                    return;
                }
                detailEntity = data;
                pagerAdapter = new LiveCourseDetailAdapter(getSupportFragmentManager(), liveType, data);
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
                // A limit equal to the page count keeps every tab's page alive off screen.
                viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

                // Course-level header: the title comes from the course name, teacher and lesson
                // count go through their format strings, and the button is hidden.
                if (liveType == 2) {
                    tvHeadTitle.setText(data.getCourseName());
                    tvHeadContent.setText(String.format(liveCourseTeacherFormat, data.getTeName()));
                    tvHeadDate.setText(String.format(liveCourseCountLessonFormat, data.getClassNo()));
                    tvHeadBtn.setVisibility(View.GONE);
                } else {
                    tvHeadContent.setText(String.format(liveCourseNameFormat, data.getCourseName()));
                    tvHeadDate.setText(data.getCourseTime());
                    tvHeadTitle.setText(data.getCourseChapterName());
                    // For liveType 1 the button is enabled only when isGo is 1; any other isGo
                    // marks it selected and disabled. Types 0 and 3 leave the button as laid out.
                    if (liveType == 1) {
                        tvHeadBtn.setSelected(data.getIsGo() != 1);
                        tvHeadBtn.setEnabled(data.getIsGo() == 1);
                    }
                }
                tvHeadSubjects.setText(data.getSubjectName());
                showStatus("StatusLayout:Success");
            }
        });
    }

    @OnClick
    public void onViewClick(View view) {
        // The detail link opens the introduction for courseId whatever the live type. Any other
        // bound view, which here is tv_head_btn, takes the record path.
        if (view.getId() == R.id.tv_head_detail) {//详情
            LiveCourseIntroduceActivity.start(courseId);
        } else {
            UserInfoEntity userInfo = UserDataCache.getUserInfo();
            // With no cached user there is no student id, so nothing is submitted.
            if (userInfo == null) return;
            if (detailEntity != null)
                AppUtils.isEmpty(detailEntity.getChapter());

            //提交直播记录
            if (liveType == 1) return;
            // Maps the activity's type to the record type: 3 becomes 1, and 0 or 2 become 2 (type
            // 1 has already returned above).
            int type = liveType == 3 ? 1 : 2;
            submitCourseRecord(courseId, chapterId, type, userInfo.getStudentId());
        }
    }

    /**
     * The liveType parameter here is the mapped record type and hides the field of the same name.
     * Success has no effect, and liveKey serves as both the request key and the bug log key.
     */
    private void submitCourseRecord(String courseId, String chapterId, final int liveType, String studentId) {
        String liveKey = "live-course/course-record";
        FormBody formBody = FormBodies.chapterBody(courseId, chapterId, liveType, studentId);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", formBody);
        //开始请求
        sendRequest(liveKey, NetworkManager.create(StudentApi.class).recordLiveCourse(formBody), new NetworkObserver<BaseEntity<Object>>() {
            @Override
            public void onNetWorkStart() {

            }

            @Override
            public void onNetWorkSuccess(BaseEntity<Object> result) {

            }

            @Override
            public void onNetWorkError(final Throwable e) {
                // An ApiException whose code is "4" clears the cached user and opens login, and
                // other ApiException codes are dropped. Any other error is logged with its message
                // and uploaded.
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    if (TextUtils.equals(exception.getCode(), "4")) {
                        UserDataCache.clearCacheAndStartLogin(true);
                    }
                } else {
                    // requestParams is read when the error arrives, not when the request was sent,
                    // so if another request has replaced the map by then, the log carries that
                    // body.
                    BugLogMsgBody bugLog = BugLogManager.create(liveKey, requestParams);
                    bugLog.setServiceErrorMsg(e.getMessage());
                    uploadBugLog(bugLog);
                }
            }

            @Override
            public void onNetWorkComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // This is the same string submitCourseRecord passes as its request key. It is cancelled
        // before the base teardown runs; the chapter-detail key is not cancelled here.
        NetworkManager.getInstance().cancel("live-course/course-record");
        super.onDestroy();
    }
}
