/*
 * Lists school course videos filtered by grade and subject, and on a row tap logs the view and
 * starts playback. The grade spinner shows the bundled grade labels and maps a choice to the grade
 * id at the same index. The subject spinner starts with a single placeholder and fetches its real
 * entries from the server the first time it is clicked while empty. Any selection resets pageNum
 * to 1 and calls loadData, whose callback appends the page and advances pageNum. showStatus
 * switches between the list and a single status image, and tapping that image reloads.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiException;
import app.api.PagedListCallback;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.net.body.SchoolSubjectBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity;
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.activity.VideoPlayActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.TextIconUtil;
import com.alnevel.library.common.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import app.api.NetworkManager;
import network.NetworkObserver;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

import holder.ItemViewHolder;

import recycler.PageRecyclerAdapter;

public class SchoolCourseFragment extends RefreshFragment<CourseVideoListEntity.CourseVideoListBean> {

    @BindView(R.id.spinnerSchoolSubject)
    NiceSpinner spinnerSchoolSubject;
    @BindView(R.id.spinnerSchoolGrade)
    NiceSpinner spinnerSchoolGrade;

    /**
     * gradeValueArray holds the labels shown in the grade spinner and gradeIdArray holds the ids
     * at matching positions, so both resource arrays must keep the same length and order.
     */
    @BindArray(R.array.select_grade_value_array)
    String[] gradeValueArray;
    @BindArray(R.array.select_grade_id_array)
    String[] gradeIdArray;

    @BindArray(R.array.select_subject_value_array)
    String[] subjectValueArray;
    @BindArray(R.array.select_subject_id_array)
    String[] subjectIdArray;

    @BindView(R.id.ivStatus)
    AppCompatImageView ivStatus;

    /**
     * These three lists are rebuilt together from one server reply and stay index-aligned with the
     * subject spinner: entry 0 is the placeholder with id "0", and the server's subjects follow
     * it.
     */
    private List<SchoolSubjectEntity.SubjectListBean> subjectList = new ArrayList<>();
    private List<String> subjectIds = new ArrayList<>();
    private List<String> subjectNames = new ArrayList<>();

    /**
     * Both ids start at 0 and are sent as filters as they are until the user picks something; for
     * subjects, 0 is also the placeholder's id.
     */
    private int selectedSubjectId;
    private int selectedGradeId;

    private void loadSubjectsIfEmpty(View view){
        // The first click on the subject spinner fetches the subjects; once the list holds
        // entries, later clicks do nothing here.
        if (AppUtils.isEmpty(subjectList)){
            loadSubjects();
        }
    }
    private void onSubjectSelected(NiceSpinner parent, View view, int position, long id) {
        spinnerSchoolSubject.setSelectedIndex(position);
        // The position indexes the id list built in loadSubjects. With two server subjects the ids
        // are "0" followed by the two server ids, so position 0 yields 0. parseInt throws if a
        // server id is not a decimal integer.
        selectedSubjectId = Integer.parseInt(subjectIds.get(position));
        // Resetting to page 1 before loading makes the new filter start from its first page.
        pageNum = 1;
        loadData(0);
    }
    private void onGradeSelected(NiceSpinner parent, View view, int position, long id) {
        spinnerSchoolGrade.setSelectedIndex(position);
        // The grade position indexes gradeIdArray directly, so picking the third label reads the
        // third id.
        selectedGradeId = Integer.parseInt(gradeIdArray[position]);
        pageNum = 1;
        loadData(0);
    }

    private void loadSubjects() {
        // The reply either fills the subject spinner or, when it is missing, empty or failed,
        // switches to the empty status image.
        request("school-subject/get-subject",
                NetworkManager.create(StudentApi.class).getSchoolSubject(new SchoolSubjectBody(1)),
                new StatusDataCallback<SchoolSubjectEntity>(BugLogManager.buildBugLog("school-subject/get-subject", null)) {
                    @Override
                    protected void onEmptyData() {
                        SchoolCourseFragment.this.showStatus("StatusLayout:Empty");
                    }

                    @Override
                    protected void onSuccessData(SchoolSubjectEntity data) {
                        if (!AppUtils.isNull(data) && !AppUtils.isEmpty(data.getSubjectList())) {
                            SchoolCourseFragment.this.setStatus("StatusLayout:Success");
                            // the first entry stands for "all subjects"
                            subjectList.clear();
                            // All three lists are cleared before refilling, so a repeated fetch
                            // replaces the entries instead of appending to them.
                            subjectIds.clear();
                            subjectNames.clear();
                            subjectList.add(new SchoolSubjectEntity.SubjectListBean("0", AppUtils.getString(R.string.select_subject)));
                            subjectList.addAll(data.getSubjectList());
                            for (SchoolSubjectEntity.SubjectListBean bean : subjectList) {
                                subjectIds.add(bean.getSubjectId());
                                subjectNames.add(bean.getSubjectName());
                            }
                            // This data source replaces the single placeholder label set in
                            // lazyLoadData.
                            spinnerSchoolSubject.attachDataSource(subjectNames);
                            return;
                        }
                        SchoolCourseFragment.this.showStatus("StatusLayout:Empty");
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        // After the inherited error handling runs, a failed fetch shows the same
                        // empty image as an empty reply.
                        SchoolCourseFragment.this.showStatus("StatusLayout:Empty");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_school_course;
    }

    @Override
    protected void lazyLoadData() {
        // Each drop-down is limited to a quarter of the screen height, so a 2000-pixel-tall
        // display gives 500 pixels.
        spinnerSchoolSubject.setDropDownListHeight(getResources().getDisplayMetrics().heightPixels/4);
        spinnerSchoolGrade.setDropDownListHeight(getResources().getDisplayMetrics().heightPixels/4);
        spinnerSchoolSubject.setOnClickListener(view -> loadSubjectsIfEmpty(view));
        spinnerSchoolSubject.setOnSpinnerItemSelectedListener(this::onSubjectSelected);
        spinnerSchoolGrade.setOnSpinnerItemSelectedListener(this::onGradeSelected);
        spinnerSchoolSubject.attachDataSource(Collections.singletonList(AppUtils.getString(R.string.select_subject)));
        spinnerSchoolSubject.setSelectedIndex(0);
        spinnerSchoolGrade.attachDataSource(Arrays.asList(gradeValueArray));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = (PageRecyclerAdapter<CourseVideoListEntity.CourseVideoListBean>) new PageRecyclerAdapter<CourseVideoListEntity.CourseVideoListBean>(swipeRefreshLayout)
                .setOnLoadStatusListener(this::onLoadStatus)
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.layout_item_video)
                .setLoadMoreEnabled(true)
                .setItemBinder(this)
                .setOnItemClickListener(this)
                .setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // Called only after the spinners and adapter are ready, because loading reads the selected
        // ids and appends to the adapter.
        onStatusRetry();
    }

    @Override
    public void showStatus(String tag) {
        // The loading and normal tags hide both the list and the status image.
        if (TextUtils.equals(tag,"StatusLayout:Loading") || TextUtils.equals(tag,"StatusLayout:Normal")){
            ViewVisibilityUtils.hide(ivStatus,recyclerView);
            return;
        }
        // Every other tag shows the list and passes the success status to setStatus before
        // deciding which view stays visible.
        ViewVisibilityUtils.show(recyclerView);
        setStatus("StatusLayout:Success");
        if (TextUtils.equals(tag,"StatusLayout:Success")) {
            swipeRefreshLayout.setEnabled(true);
            ViewVisibilityUtils.hide(ivStatus);
        } else {
            // For the empty tag, and any other non-success tag, pull-to-refresh is stopped and
            // disabled and the list is hidden. The status image then shows the blank-page drawable
            // for "Empty" and the network-anomaly drawable for anything else.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            ViewVisibilityUtils.hide(recyclerView);
            ViewVisibilityUtils.show(ivStatus);
            ivStatus.setImageDrawable(AppUtils.getDrawable( TextUtils.equals("StatusLayout:Empty",tag) ? R.drawable.icon_blank_page_null : R.drawable.icon_blank_page_network_anomaly));
        }
    }

    @Override
    protected void loadData(int mode) {
        params  = null;
        {
            params = new HashMap<>();
            params.put("gradeId",selectedGradeId);
            params.put("subjectId",selectedSubjectId);
            params.put("page",pageNum);
        }

        // The first argument joins the endpoint with grade id, subject id and page, so grade 3,
        // subject 0 and page 2 give "video/school-video-list302".
        request(
                "video/school-video-list"+selectedGradeId+selectedSubjectId+pageNum,
                NetworkManager.create(StudentApi.class).getSchoolVideoList(selectedGradeId,selectedSubjectId,pageNum,20),
                new PagedListCallback<CourseVideoListEntity>(this, mode, BugLogManager.buildBugLog("video/school-video-list",params)) {
                    @Override
                    protected void onListLoaded(CourseVideoListEntity data) {
                        // The refresh indicator is stopped before the rows are appended. pageNum
                        // advances only after a page arrives, so after page 1 the next load-more
                        // asks for page 2.
                        if( AppUtils.isNotNull(swipeRefreshLayout) && swipeRefreshLayout.isRefreshing() )
                        {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        adapter.addData(data.getData());
                        ++pageNum;
                    }
                }
        );
    }

    @Override
    public void onLoadMore() {
        // Load-more is ignored unless the status layout reports success.
        if(!statusLayout.getStatus().equals("StatusLayout:Success"))
            return;
        super.onLoadMore();
    }

    @OnClick(R.id.ivStatus)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivStatus:
                // The reload runs only when no pull-to-refresh is in progress, so tapping the
                // image cannot start a load alongside one. The indicator is switched off right
                // after the request is issued.
                if( !swipeRefreshLayout.isRefreshing() )
                {
                    loadData(0);
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        NetworkManager.getInstance().cancel("video/school-video-log");
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int viewType, CourseVideoListEntity.CourseVideoListBean data) {

        // The form body is built once and reused in the bug log if the post fails.
        FormBody body = FormBodies.courseIdBody(data.getCourseId());
        request("video/school-video-log"+data.getCourseId(),
                NetworkManager.create(StudentApi.class).postSchoolVideoLog(body), new NetworkObserver<BaseEntity<Object>>() {
                    @Override
                    public void onNetWorkStart() {

                    }

                    @Override
                    public void onNetWorkSuccess(BaseEntity<Object> data) {

                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        // An API error with code "4" clears cached user data and opens login,
                        // while API errors with other codes are ignored.
                        if (e instanceof ApiException) {
                            if (TextUtils.equals(((ApiException) e).getCode(), "4")) {
                                UserDataCache.clearCacheAndStartLogin(true);
                            }
                        } else {
                            // Any failure that is not an ApiException is reported as a bug log
                            // carrying the form body and the error message.
                            params = null;
                            {
                                params = new HashMap<>();
                                params.put("body",body);
                            }
                            BugLogMsgBody bugLogMsgBody = BugLogManager.buildBugLog("video/school-video-log",params);
                            bugLogMsgBody.setServiceErrorMsg(e.getMessage());
                            reportBugLog(bugLogMsgBody);
                        }
                    }

                    @Override
                    public void onNetWorkComplete() {

                    }
                });
        // The player receives the video URL and course name with an empty third field, and it
        // opens right away without waiting for the log request's reply.
        VideoPlayEntity videoPlayEntity = new VideoPlayEntity(data.getVideoUrl(), data.getCourseName(), "");
        Bundle extras = new Bundle();
        extras.putParcelable("videoEntity", videoPlayEntity);
        AppUtils.startActivity(VideoPlayActivity.class, extras);
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, CourseVideoListEntity.CourseVideoListBean data) {
        holder.getTextView(R.id.tvTitle).setText(data.getCourseName());
        // School rows show the video duration with a leading icon and hide the listener count.
        TextView textView = holder.getTextView(R.id.tvTime);
        TextIconUtil.setLeftIcon(textView);
        textView.setText(data.getVideoDuration());
        holder.setText(R.id.tvTeacherName, data.getTeacherName());
        holder.getTextView(R.id.tvPeopleCount).setVisibility(View.GONE);
        ImageLoader.loadObjectFallback(holder.getImageView(R.id.civTeacherAvatar), data.getTeacherFace());
    }
}
