/*
 * Shows a paged list of practices fetched with status 2 and opens a report or a practice screen
 * when a row's button is tapped. lazyLoadData reads the "isLiveBack" argument into liveBack, sets
 * up the RecyclerView and a PageRecyclerAdapter that uses this fragment as item binder and load
 * listener, then calls onStatusRetry. loadData posts the type, status and current pageNum, appends
 * each returned page to the adapter and advances pageNum. liveBack must be read before loadData
 * runs, because it picks the request type and is passed to both activities opened from a row.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindArray;
import butterknife.BindString;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import com.dratalio.zsyte.student.R;
import recycler.PageRecyclerAdapter;

import app.cache.BugLogManager;
import app.cache.FormBodies;

import com.dratalio.zsyte.student.net.entity.JsonEntity;
import com.dratalio.zsyte.student.net.entity.LivePracticeListEntity;
import com.dratalio.zsyte.student.ui.activity.LiveReportAndDetailActivity;
import com.dratalio.zsyte.student.ui.activity.LiveSeePracticeDetailActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;

import java.util.HashMap;

import app.api.PagedJsonCallback;
import app.api.StudentApi;

import okhttp3.FormBody;

import app.api.NetworkManager;

import utils.AppUtils;

import holder.ItemViewHolder;

public class LivePracticeCompletedFragment extends RefreshFragment<LivePracticeListEntity.DataBean> {
    /**
     * Indexed directly by each item's status in bindItem, so every status the server returns must
     * be a valid index into this array; the view binding fills it from resources.
     */
    @BindArray(R.array.class_after_practice_status)
    String[] typeArray;

    @BindString(R.string.live_practice_date_format)
    String dateFormat;
    @BindString(R.string.live_practice_people_format)
    String peopleFormat;

    @BindString(R.string.live_practice_see_practice)
    String seePractice;
    @BindString(R.string.live_practice_see_report)
    String seeReport;

    /**
     * Set only in lazyLoadData from the fragment arguments; it selects request type 1 or 2 and is
     * forwarded to whichever activity a row opens.
     */
    private boolean liveBack = false;

    public static LivePracticeCompletedFragment newInstance(boolean liveBack) {
        Bundle args = new Bundle();
        // Stored under "isLiveBack", the same key lazyLoadData reads back.
        args.putBoolean("isLiveBack", liveBack);
        LivePracticeCompletedFragment fragment = new LivePracticeCompletedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(int loadType) {
        // A liveBack of true sends type 1 and false sends type 2.
        int type = liveBack ? 1 : 2;
        // Status 2 is fixed here, while LivePracticeTBDFragment sends status 1 through the same
        // body builder and endpoint.
        FormBody body = FormBodies.typeStatusPageBody(type, 2, pageNum);
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // The key passed to sendRequest differs per type and page; for example, type 2 on page 3
        // gives "course-practice/practice-list23".
        String url = "course-practice/practice-list" + type + pageNum;
        sendRequest(url, NetworkManager.create(StudentApi.class).getCoursePracticeList(body),
                new PagedJsonCallback(this, loadType, BugLogManager.create("course-practice/practice-list", requestParams)) {
            @Override
            protected void onPageLoaded(JsonEntity entity) {
                adapter.addData(entity.getData());
                // pageNum advances only after a page has loaded, so a failed request leaves it
                // unchanged and the same page is requested again.
                pageNum++;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_practice_completed;
    }

    @Override
    public void bindItem(ItemViewHolder helper, int position, LivePracticeListEntity.DataBean item) {
        helper.setText(R.id.item_tv_practice_completed_subjects, item.getSubjectName());
        helper.setText(R.id.item_tv_practice_completed_title, item.getPracticeName());
        helper.setText(R.id.item_tv_practice_completed_end_date, String.format(dateFormat, item.getEndTime()));
        helper.setText(R.id.item_tv_practice_completed_people, String.format(peopleFormat, item.getTeacherName()));
        // A status outside the array's range throws ArrayIndexOutOfBoundsException while the row
        // is bound.
        helper.setText(R.id.item_tv_practice_completed_type, typeArray[item.getStatus()]);
        helper.getView(R.id.item_tv_practice_completed_type).setBackgroundColor(getStatusColor(item.getStatus()));
        // Status 2 gets the report label, which matches the branch in onPracticeClick that opens
        // the report screen.
        helper.setText(R.id.item_tv_practice_completed_btn, item.getStatus() == 2 ? seeReport : seePractice);
        helper.getView(R.id.item_tv_practice_completed_btn).setOnClickListener(view -> onPracticeClick(item, view));
    }

    /**
     * Maps status 1 to the ongoing color and status 2 to orange, and gives every other value,
     * including 0, the unpracticed color.
     */
    private int getStatusColor(int status) {
        switch (status) {
            case 1:
                return AppUtils.getColor(R.color.color_practice_ongoing);
            case 2:
                return AppUtils.getColor(R.color.colorOrange);
            default:
                return AppUtils.getColor(R.color.unpracticed);
        }
    }

    @Override
    protected void lazyLoadData() {
        // With no arguments, no adapter is built and no request is sent, so the list stays empty.
        if (null == bundle) {
            return;
        }
        liveBack = bundle.getBoolean("isLiveBack", false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        RefreshDividerItemDecoration divider = new RefreshDividerItemDecoration(context);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.shape_item_divider));
        recyclerView.addItemDecoration(divider);
        // The adapter sends load-more events back to onLoadMore and binds each row through
        // bindItem on this fragment.
        adapter = new PageRecyclerAdapter<LivePracticeListEntity.DataBean>(swipeRefreshLayout)
                .setOnLoadMoreListener(this::onLoadMore)
                .attachRecyclerView(recyclerView)
                .setItemLayout(R.layout.item_live_practice_completed)
                .setLoadMoreEnabled(true)
                .setItemBinder(this).setLoadListener(this);
        recyclerView.setAdapter(adapter);
        // Called only after the adapter is attached, because the page callback adds its data to
        // that adapter.
        onStatusRetry();
    }

    /**
     * Status 2 opens the report screen with a fixed 0 argument; any other status opens the detail
     * screen, with its last flag true only for status 0.
     */
    private void onPracticeClick(LivePracticeListEntity.DataBean item, View view) {
        if (item.getStatus() == 2) {
            //查看报告页面
            LiveReportAndDetailActivity.start(liveBack, 0, item.getPracticeId(), item.getSubjectId());
        } else {
            //做练习or查看解析
            LiveSeePracticeDetailActivity.startActivity(item.getPracticeId(), item.getSubjectId(),
                    liveBack, item.getStatus() == 0);
        }
    }
}
