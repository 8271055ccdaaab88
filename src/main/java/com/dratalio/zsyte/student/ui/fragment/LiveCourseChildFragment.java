/*
 * Shows one tab of live courses as a paged list. newInstance stores a zero-based tab position.
 * lazyLoadData turns it into liveType, builds the RecyclerView with a load-more adapter, and then
 * calls onStatusRetry. loadData posts liveType with the shared pageNum, appends each page it
 * receives and advances pageNum. bindItem lays out a row in one of two ways depending on liveType.
 * A row click opens the course detail screen.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;

import app.cache.BugLogManager;
import app.cache.FormBodies;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveCourseListEntity;
import com.dratalio.zsyte.student.ui.activity.LiveCourseDetailActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import app.storage.ImageLoader;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import recycler.PageRecyclerAdapter;

import app.api.PagedListCallback;
import app.api.StudentApi;

import app.api.NetworkManager;

import utils.AppUtils;

import holder.ItemViewHolder;

import java.util.HashMap;

import okhttp3.FormBody;

/**
 * 直播课程列表
 */
public class LiveCourseChildFragment extends RefreshFragment<LiveCourseListEntity.DataBean> {

    /**
     * The binding class fills this from resources, and bindItem formats the course name into it.
     */
    @BindString(R.string.live_course_name_content_format)
    String liveCourseNameFormat;
    /**
     * For liveType 2, bindItem formats the class number into this string.
     */
    @BindString(R.string.live_course_name_start_time_format)
    String liveCourseCountLessonFormat;
    /**
     * Stays 0 until lazyLoadData reads the arguments. After that it is the tab position plus one.
     */
    private int liveType;


    /**
     * typePosition is the zero-based tab index; it is stored unchanged under "liveType".
     */
    public static LiveCourseChildFragment newInstance(int typePosition) {
        LiveCourseChildFragment fragment = new LiveCourseChildFragment();
        Bundle b = new Bundle();
        b.putInt("liveType", typePosition);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void loadData(final int loadType) {
        // The body carries the list type and the current pageNum, so each call requests the page
        // after the last one loaded.
        FormBody body = FormBodies.typePageBody(liveType, pageNum);
        // The body is kept in requestParams so the bug log built below can record what was sent.
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // The subscription key ends with liveType, so requests from the two tabs keep separate
        // keys.
        subscribe("live-course/live-list" + liveType, NetworkManager.create(StudentApi.class).getLiveCourseList(body), new PagedListCallback<LiveCourseListEntity>(this, loadType, BugLogManager.buildBugLog("live-course/live-list", requestParams)) {

            @Override
            protected void onListLoaded(LiveCourseListEntity data) {
                // Rows are appended, and pageNum moves forward only after a page arrives, for
                // example from n to n+1. A failed request therefore asks for the same page again.
                adapter.addData(data.getData());
                pageNum++;
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        // Without arguments, no adapter is created and only the empty status is shown.
        if (arguments == null) {
            setStatus("StatusLayout:Empty");
            return;
        }

        // Stored one-based: tab 0 gives liveType 1 and tab 1 gives liveType 2, which bindItem lays
        // out differently. A missing key counts as tab 0.
        liveType = arguments.getInt("liveType", 0) + 1;

        // Rows do not change the list's own size, so the fixed-size hint lets RecyclerView skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        //添加分割线
        RefreshDividerItemDecoration divider = new RefreshDividerItemDecoration(context);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.re_divider_vertical_gray_20_height));
        recyclerView.addItemDecoration(divider);
        //加载普通item
        adapter = new PageRecyclerAdapter<LiveCourseListEntity.DataBean>(swipeRefreshLayout)
                .setRefreshAction(this::refresh)
                .attachRecyclerView(recyclerView)
                .setLoadMoreEnabled(true)
                .setLoadMoreListener(this)
                .setLayoutId(R.layout.product_live_course_item)
                .setItemBinder(this);
        // The adapter is set here even though attachRecyclerView was called, so the RecyclerView
        // uses exactly this instance.
        recyclerView.setAdapter(adapter);

        // The first load runs after adapter exists, because onListLoaded writes into it.
        onStatusRetry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_course_child;
    }

    @Override
    public void bindItem(ItemViewHolder helper, int position, final LiveCourseListEntity.DataBean item) {
        helper.setText(R.id.tv_subjects, item.getSubjectName());
        // Any liveType other than 2, including 1, shows the chapter name, the formatted course
        // name and the chapter start time.
        if (liveType != 2) {
            helper.setText(R.id.tv_name_vice, item.getCourseChapterName());
            helper.setText(R.id.tv_name_major, String.format(liveCourseNameFormat, item.getCourseName()));
            helper.setText(R.id.tv_time, item.getChapterStartTime());
        } else {
            helper.setText(R.id.tv_name_vice, item.getCourseName());
            // The major line becomes a range such as "start～end", built from the course's start
            // and end times.
            helper.setText(R.id.tv_name_major, TextUtils.concat(item.getCourseStartTime(), "～", item.getCourseEndTime()));
            helper.setText(R.id.tv_time, String.format(liveCourseCountLessonFormat, item.getClassNo()));
        }

        helper.setText(R.id.tv_teacher_name, item.getTeacherName());
        String teacherHead = item.getTeacherHead();
        //加载图片
        ImageLoader.loadObject(helper.getImageView(R.id.iv_teacher_head), teacherHead);
        // The listener is set again on every bind because holders are recycled, so the click
        // always uses the current item.
        helper.itemView.setOnClickListener((v) -> onCourseClick(item, v));
    }

    /**
     * 进入课程详情
     */
    private void onCourseClick(LiveCourseListEntity.DataBean item, View v) {
        // The detail screen gets liveType together with both the course id and the chapter id.
        LiveCourseDetailActivity.start(liveType, item.getCourseId(), item.getCourseChapterId());
    }

}
