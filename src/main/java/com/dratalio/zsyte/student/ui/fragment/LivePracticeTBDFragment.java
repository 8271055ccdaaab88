/*
 * Shows a paged list of practices fetched with status 1, and opens a question screen, chosen by
 * subject, when a row's button is tapped. lazyLoadData reads liveBack from the arguments, sets up
 * the RecyclerView and a PageRecyclerAdapter that binds rows through this fragment, then calls
 * onStatusRetry. loadData requests page pageNum, appends the result and advances pageNum. Each row
 * shows the end date with its date part colored red, and the teacher line shows the teacher name
 * with the total count.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindColor;
import butterknife.BindString;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import com.dratalio.zsyte.student.R;
import recycler.PageRecyclerAdapter;

import app.cache.BugLogManager;
import app.cache.FormBodies;

import com.dratalio.zsyte.student.net.entity.JsonEntity;
import com.dratalio.zsyte.student.net.entity.LivePracticeListEntity;
import com.dratalio.zsyte.student.ui.activity.LiveEnglishPracticeTopicActivity;
import com.dratalio.zsyte.student.ui.activity.LiveMathPracticeTopicActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.util.SpanTextBuilder;

import java.util.HashMap;

import app.api.PagedJsonCallback;
import app.api.StudentApi;

import okhttp3.FormBody;

import app.api.NetworkManager;

import utils.AppUtils;

import holder.ItemViewHolder;

public class LivePracticeTBDFragment extends RefreshFragment<LivePracticeListEntity.DataBean> {
    /**
     * Filled by the view binding and used only for the end-date span in bindItem.
     */
    @BindColor(R.color.colorRed)
    int redColor;

    @BindString(R.string.live_practice_date_format)
    String dateFormat;
    @BindString(R.string.live_practice_teacher_format)
    String teacherFormat;

    /**
     * Read in lazyLoadData; it picks request type 1 or 2 and is forwarded to the question
     * activity.
     */
    private boolean liveBack = false;

    public static LivePracticeTBDFragment newInstance(boolean liveState) {
        Bundle args = new Bundle();
        args.putBoolean("isLiveBack", liveState);
        LivePracticeTBDFragment fragment = new LivePracticeTBDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(int loadType) {
        // A liveBack of true sends type 1 and false sends type 2.
        int type = liveBack ? 1 : 2;
        // Status 1 is fixed here, while LivePracticeCompletedFragment requests status 2 from the
        // same endpoint.
        FormBody body = FormBodies.typeStatusPageBody(type, 1, pageNum);
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // The key passed to sendRequest, e.g. "course-practice/practice-list12" for type 1 and
        // page 2.
        String url = "course-practice/practice-list" + type + pageNum;
        sendRequest(url, NetworkManager.create(StudentApi.class).getCoursePracticeList(body),
                new PagedJsonCallback(this, loadType, BugLogManager.create("course-practice/practice-list", requestParams)) {
            @Override
            protected void onPageLoaded(JsonEntity entity) {
                adapter.addData(entity.getData());
                // Advanced only after a page has loaded, so a failed load asks for the same page
                // again.
                pageNum++;
            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder helper, int position, LivePracticeListEntity.DataBean item) {
        // The formatted text must end with the end time for the span below to cover exactly that
        // part.
        String endDate = String.format(dateFormat, item.getEndTime());
        helper.setText(R.id.item_tv_practice_tbd_subjects, item.getSubjectName());
        helper.setText(R.id.item_tv_practice_tbd_title, item.getPracticeName());
        // The span covers the last endTime.length() characters; for example, a formatted length of
        // 12 with an end time of 5 characters colors characters 7 to 12.
        helper.setText(R.id.item_tv_practice_tbd_end_date, SpanTextBuilder.buildColorSpan(
                endDate, redColor, endDate.length() - item.getEndTime().length(), endDate.length()
                )
        );
        // The format takes two arguments in order: the teacher name, then the total count.
        helper.setText(R.id.item_tv_practice_tbd_teacher, String.format(teacherFormat,
                item.getTeacherName(), item.getTotalCount())
        );

        // The row's adapter position goes to the activity along with the practice id.
        helper.getView(R.id.item_tv_practice_tbd_btn).setOnClickListener(view -> openPracticeTopic(item, position, view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_practice_tbd;
    }

    @Override
    protected void lazyLoadData() {
        if (null == bundle) {
            // With no arguments, no adapter is built and no request is sent.
            return;
        }
        liveBack = bundle.getBoolean("isLiveBack", false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        RefreshDividerItemDecoration divider = new RefreshDividerItemDecoration(context);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.shape_item_divider));
        recyclerView.addItemDecoration(divider);
        adapter = new PageRecyclerAdapter<LivePracticeListEntity.DataBean>(swipeRefreshLayout)
                .setOnLoadMoreListener(this::onLoadMore)
                .attachRecyclerView(recyclerView)
                .setItemLayout(R.layout.item_live_practice_tbd)
                .setLoadMoreEnabled(true)
                .setItemBinder(this).setLoadListener(this);
        recyclerView.setAdapter(adapter);
        // Called only after the adapter is attached, because page results are added to it.
        onStatusRetry();
    }

    private void openPracticeTopic(LivePracticeListEntity.DataBean data, int position, View view) {
        // A subject id of exactly "8" opens the English question screen; any other value,
        // including null, opens the math screen, since TextUtils.equals accepts null.
        if (TextUtils.equals(String.valueOf(8), data.getSubjectId())) {
            LiveEnglishPracticeTopicActivity.start(liveBack, data.getPracticeId(), position);
        } else {
            LiveMathPracticeTopicActivity.start(liveBack, data.getPracticeId(), position);
        }
    }
}
