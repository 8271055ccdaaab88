/*
 * Shows a live course introduction. start passes a course id, initView sets up two lists and calls
 * onStatusRetry, and its callback fills the header views and hands the grade tags and outline
 * chapters to their adapters. Outline rows are drawn by this class's bindItem, which numbers
 * chapters and colours each status label from bound resources. The adapters must exist before a
 * response arrives, and initView ensures this by building the lists before the first request.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.helper.FlowLayoutManager;
import com.dratalio.zsyte.student.net.entity.LiveCourseIntroduceEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import app.storage.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;
import app.cache.FormBodies;

import adapter.TagAdapter;
import binder.ItemBinder;
import holder.ItemViewHolder;

import app.api.NetworkManager;

import view.HomeView;

import utils.AppUtils;

import okhttp3.FormBody;

/**
 * Describe: 直播课简介
 */
public class LiveCourseIntroduceActivity extends BaseActivity implements HomeView, ItemBinder<LiveCourseIntroduceEntity.CourseOutlineBean> {

    @BindView(R.id.tv_subjects)
    AppCompatTextView tvSubjects;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.iv_user_header)
    CircleImageView ivUserHeader;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    @BindView(R.id.recycler_view_grade)
    RecyclerView recyclerViewGrade;
    @BindView(R.id.tv_describe)
    AppCompatTextView tvDescribe;
    @BindView(R.id.recycler_view_outline)
    RecyclerView recyclerViewOutline;

    /**
     * Status labels, indexed by status minus one in bindItem.
     */
    @BindArray(R.array.live_type_array)
    String[] liveTypeArray;
    /**
     * Used for status 2; status 1 uses red and any other status uses green.
     */
    @BindColor(R.color.colorOrange)
    int colorOrange;
    @BindColor(R.color.colorRed)
    int colorRed;
    @BindColor(R.color.colorGreen)
    int colorGreen;
    @BindString(R.string.live_course_introduce_format)
    String introduceFormat;

    /**
     * Both adapters are null until initRecyclerViews runs; onDataLoaded fills them.
     */
    private TagAdapter<String> gradeAdapter;
    private TagAdapter<LiveCourseIntroduceEntity.CourseOutlineBean> outlineAdapter;

    /**
     * The id is read back in onStatusRetry with "" as its default.
     */
    public static void start(String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        AppUtils.startActivity(LiveCourseIntroduceActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_course_introduce;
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
        toolbar.setTitle(R.string.live_course_introduce_title);
        // Without extras, neither list is set up and no request is sent.
        if (bundle == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        initRecyclerViews();
        onStatusRetry();
    }

    private void initRecyclerViews() {
        // Content changes do not resize the lists themselves, so item updates skip a relayout of
        // the RecyclerView. Grade tags flow across lines, while the outline is a vertical list.
        recyclerViewOutline.setHasFixedSize(true);
        recyclerViewGrade.setHasFixedSize(true);
        recyclerViewOutline.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        recyclerViewGrade.setLayoutManager(new FlowLayoutManager());

        // Outline rows are bound by this activity's onBindItem, and grade tags by the lambda below.
        outlineAdapter = new TagAdapter<LiveCourseIntroduceEntity.CourseOutlineBean>()
                .attachTo(recyclerViewOutline)
                .setLayoutId(R.layout.item_live_course_introduce_outline)
                .setBinder(this);
        recyclerViewOutline.setAdapter(outlineAdapter);

        gradeAdapter = new TagAdapter<String>()
                .attachTo(recyclerViewGrade)
                .setLayoutId(R.layout.item_live_course_introduce_grade)
                .setBinder((holder, position, tag) -> holder.setText(R.id.tv_grade_tag, tag));
        recyclerViewGrade.setAdapter(gradeAdapter);
    }

    /**
     * Positions count from 0, so the first chapter shows "1". Status is expected to run from 1 to
     * the label array length: 1 gives the first label on red, 2 gives the second on orange, and
     * any other value is shown on green.
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position, LiveCourseIntroduceEntity.CourseOutlineBean bean) {
        TextView tvStatus = holder.findView(R.id.tv_outline_status);
        holder.setText(R.id.tv_outline_count, String.valueOf(position + 1));
        holder.setText(R.id.tv_outline_title, bean.getCourseChapterName());
        holder.setText(R.id.tv_outline_date, bean.getChapterStartTime());
        holder.setText(R.id.tv_outline_describe, String.format(introduceFormat, bean.getChapterIntroduce()));
        tvStatus.setText(liveTypeArray[bean.getStatus() - 1]);
        tvStatus.setBackgroundColor(bean.getStatus() == 1 ? colorRed : bean.getStatus() == 2 ? colorOrange : colorGreen);
    }

    @Override
    protected void onStatusRetry() {
        // This relies on bundle being non-null, which initView checks before its call.
        String courseId = bundle.getString("courseId", "");
        FormBody formBody = FormBodies.courseIdBody(courseId);
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", formBody);
        // The request key appends the id, e.g. "7" gives "live-course/course-detail7", while the
        // bug log uses the bare path.
        sendRequest("live-course/course-detail" + courseId, NetworkManager.create(StudentApi.class).getLiveCourseDetail(formBody), new StatusDataCallback<LiveCourseIntroduceEntity>(this, 0, BugLogManager.create("live-course/course-detail", requestParams)) {
            @Override
            protected void onDataLoaded(LiveCourseIntroduceEntity data) {
                // If the activity is already finishing, the response is dropped without touching
                // the views.
                if (isFinishing()) return;
                if (data == null) {
                    onStatusChanged("StatusLayout:Empty");
                    return;
                }
                tvSubjects.setText(data.getSubjectName());
                tvTitle.setText(data.getCourseName());
                tvDate.setText(data.getCourseTime());
                tvUserName.setText(data.getTeacherName());
                tvDescribe.setText(data.getCourseDescribe());
                ImageLoader.loadObjectFallback(ivUserHeader, data.getTeacherHead());
                // An empty or missing list leaves its adapter unchanged, so a reload that returns
                // no tags keeps the earlier ones.
                if (!AppUtils.isEmpty(data.getFitStudents()))
                    gradeAdapter.setData(data.getFitStudents());
                if (!AppUtils.isEmpty(data.getCourseOutline()))
                    outlineAdapter.setData(data.getCourseOutline());
                onStatusChanged("StatusLayout:Success");
            }

            @Override
            protected void onEmpty() {
                onStatusChanged("StatusLayout:Empty");
            }
        });
    }
}
