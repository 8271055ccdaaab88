/*
 * Shows one filtered, paged list of course videos and opens a course's detail screen when a row is
 * tapped. newInstance stores the subject type, video kind and history flag as arguments.
 * lazyLoadData reads them back, builds the paging adapter with this fragment as item binder, click
 * listener and load-more listener, and then starts loading. Each loadData call asks for the
 * current page of 20. On success it appends the rows and advances pageNum, so the next call
 * fetches the following page.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PagedListCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity;
import com.dratalio.zsyte.student.ui.activity.CourseDetailActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import app.storage.ImageLoader;

import java.util.HashMap;

import utils.AppUtils;

import holder.ItemViewHolder;

import app.api.NetworkManager;

import recycler.PageRecyclerAdapter;

public class PublicCourseListFragment extends RefreshFragment<CourseVideoListEntity.CourseVideoListBean> {

    private String subjectType;
    private String videoKind;
    private String history;

    public PublicCourseListFragment() {
    }

    /**
     * The third parameter is stored under the history key and comes back as the history filter.
     */
    public static PublicCourseListFragment newInstance(String subjectType, String videoKind, String flag) {
        PublicCourseListFragment publicCourseFragment = new PublicCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_subject_type", subjectType);
        bundle.putString("key_video_kind", videoKind);
        bundle.putString("key_history", flag);
        publicCourseFragment.setArguments(bundle);
        return publicCourseFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view;
    }

    @Override
    protected void loadData(int mode) {
        params = null;
        {
            // The map only feeds the bug-log record attached to the callback; the request itself
            // receives the filters as direct arguments.
            params = new HashMap<>();
            params.put("subjectType",subjectType);
            params.put("videoKind",videoKind);
            params.put("history",history);
            params.put("page",pageNum);
        }
        // The first argument joins the endpoint with the three filter strings but leaves out the
        // page number.
        request(
                "video/video-list"+subjectType+videoKind+history,
                NetworkManager.create(StudentApi.class).getVideoList(subjectType, videoKind, history, pageNum, 20),
                new PagedListCallback<CourseVideoListEntity>(this, mode, BugLogManager.buildBugLog("video/video-list",params)) {
                    @Override
                    protected void onListLoaded(CourseVideoListEntity data) {
                        // Rows are appended rather than replaced, and pageNum advances only after
                        // a page arrives, so after a failure the next call asks for the same page
                        // again.
                        adapter.addData(data.getData());
                        ++pageNum;
                    }
                }
        );
    }

    @Override
    public void onItemClick(View view, int viewType, CourseVideoListEntity.CourseVideoListBean data) {
        CourseDetailActivity.launch(data.getLvId(), data.getTitle(), data.getVideoTime());
    }

    @Override
    protected void lazyLoadData() {
        // Without arguments the method returns before the adapter exists, so this list never loads
        // anything.
        if( bundle == null) return;
        // Missing keys fall back to empty strings, which are then sent as filters unchanged.
        subjectType = bundle.getString("key_subject_type","");
        videoKind = bundle.getString("key_video_kind","");
        history = bundle.getString("key_history","");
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
        // Runs last because loading reads the filters and appends to the adapter set up above.
        onStatusRetry();
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, CourseVideoListEntity.CourseVideoListBean data) {
        holder.getTextView(R.id.tvTitle).setText(data.getTitle());
        holder.getTextView(R.id.tvTime).setText(data.getVideoTime());
        holder.setText(R.id.tvTeacherName, data.getTeacherName());
        // The listener count is inserted into the listen_people_count format string.
        holder.setText(R.id.tvPeopleCount, String.format(AppUtils.getString(R.string.listen_people_count), data.getPeopleCount()));
        ImageLoader.loadUrl(holder.getImageView(R.id.civTeacherAvatar), data.getTeacherFace());
    }
}
