/*
 * Shows the current semester's unified-exam groups as a paged list and opens a score report for
 * the tapped group. lazyLoadData reads the semester from the hosting MainActivity, builds the
 * paging adapter and starts the first load. loadData then requests one page at a time and appends
 * the results. Each response can replace semesterId, and that value is reused by later page
 * requests and by openScoreReport. setSemesterId lets the host switch semesters and reload, but
 * only after lazyLoadData has run.
 */
package com.dratalio.zsyte.student.ui.fragment;

import recycler.PageRecyclerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PagedListCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

import app.storage.DateUtils;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.PaperEntity;
import com.dratalio.zsyte.student.ui.activity.MainActivity;
import com.dratalio.zsyte.student.ui.activity.UnifiedScoreReportActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.util.SpanTextBuilder;

import java.util.HashMap;

import app.api.NetworkManager;

import holder.ItemViewHolder;

//统考科目
public class PaperUnifiedSubjectFragment extends RefreshFragment<PaperEntity.DataBean> {
    /**
     * Host activity, assigned in lazyLoadData. It stays null until then, and setSemesterId uses
     * that null to skip reloading.
     */
    private MainActivity pa;
    /**
     * Sent as start_date and end_date on every request. Nothing in this class assigns startDate or
     * endDate, so both hold 0.
     */
    private int startDate;
    private int endDate;
    /**
     * Filter for the list request and the value passed to the score report. It can come from the
     * host, from setSemesterId, or from the latest server response.
     */
    private String semesterId;

    @Override
    protected int getLayoutId() {
        return R.layout.paper_unified_subject_fragment;
    }

    @Override
    protected void lazyLoadData() {
        // The cast requires this fragment to be hosted by MainActivity. The semester is copied
        // only when the activity has one, so otherwise any value already set through setSemesterId
        // is kept.
        pa = (MainActivity) getActivity();
        if (pa.currentSemester != null)
            semesterId = pa.currentSemester.getSemesterId();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        // Pull-to-refresh calls refreshList, and load-more calls back into this fragment as page
        // listener. Each row is drawn by bindItem.
        adapter = new PageRecyclerAdapter<PaperEntity.DataBean>(swipeRefreshLayout)
                .setRefreshListener(this::refreshList)
                .setRecyclerView(recyclerView)
                .setItemLayout(R.layout.paper_exams_info_group_layout)
                .setLoadMoreEnabled(true)
                .setItemBinder(this)
                .setPageListener(this);
        recyclerView.setAdapter(adapter);
        // Called last so the adapter is already attached when the load begins.
        onStatusRetry();
    }

    @Override
    protected void loadData(int page) {
        // This map is only used to build the bug log for the request. The real query arguments are
        // passed directly to getExamGroupList with a page size of 10.
        params = null;
        params = new HashMap<>();
        params.put("page", pageNum);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("semesterId", semesterId);
        // The request key joins every argument without separators. For example, pageNum 1, dates 0
        // and 0, and semesterId "s" give "exam/exam-group-list100s". A null semesterId appends
        // "null".
        subscribeRequest("exam/exam-group-list" + pageNum + startDate + endDate+semesterId, NetworkManager.createService(StudentApi.class).getExamGroupList(pageNum, startDate, endDate, semesterId, 10), new PagedListCallback<PaperEntity>(this, page, BugLogManager.buildBugLog("exam/exam-group-list", params)) {
            @Override
            protected void onListLoaded(PaperEntity data) {
                // The server's current semester replaces the local one, so the next page and the
                // score report both use it.
                semesterId = data.getCurrentSemester();
                adapter.addData(data.getData());
                // Advances only after a successful load. The page argument goes to the callback,
                // while the request itself always uses pageNum.
                pageNum += 1;
            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder holder, int posi, PaperEntity.DataBean bean) {
        holder.getTextView(R.id.paper_exams_info_name_bottom).setVisibility(View.GONE);
        // Length of the whole formatted subject line, used as the end of the coloured span.
        int xxx = String.format(AppUtils.getString(R.string.paper_overall_subjects), bean.getSubjectSum()).length();
        // Colours the last subjectSum.length() characters green, which requires the subject list
        // to end the formatted string. For example, a 12-character string with a 5-character list
        // colours positions 7 to 12.
        holder.setText(R.id.paper_exams_info_subject_tv, SpanTextBuilder.buildColorSpan(String.format(AppUtils.getString(R.string.paper_overall_subjects), bean.getSubjectSum()), AppUtils.getColor(R.color.color_00b42a), xxx - bean.getSubjectSum().length(), xxx));
        holder.setText(R.id.paper_exams_info_exam_purpose_tv, String.format(AppUtils.getString(R.string.exam_clip_purpose), DateUtils.formatDayFromSeconds(bean.getCreateTime())));
        // Colours from index 3 for the length of the scoring value. This requires exactly three
        // characters before the score in the format. For example, scoring "95" colours indices 3
        // to 5.
        holder.setText(R.id.paper_exams_info_subject_score_tv, SpanTextBuilder.buildColorSpan(String.format(AppUtils.getString(R.string.exam_clip_transcript), bean.getScoring(), bean.getTotalScore()), AppUtils.getColor(R.color.color_00b42a), 3, 3 + bean.getScoring().length()));
        holder.setText(R.id.paper_exams_info_exam_name_tv, bean.getName());
        // All four offline and online buttons are hidden, so tapping the whole row is the only
        // action.
        ViewVisibilityUtils.gone(holder.getView(R.id.paper_exams_info_offline_btn), holder.getView(R.id.paper_exams_info_offline_ch_btn));
        ViewVisibilityUtils.gone(holder.getView(R.id.paper_exams_info_online_ch_btn), holder.getView(R.id.paper_exams_info_online_btn));

        holder.itemView.setOnClickListener(view -> openScoreReport(bean, view));
    }

    private void openScoreReport(PaperEntity.DataBean data, View view) {
        Bundle bd = new Bundle();
        bd.putString("cyletId", data.getCyletId());
        // Passes the fragment's current semesterId, which may have been replaced by the latest
        // list response.
        bd.putString("semesterId", semesterId);
        AppUtils.startActivity(UnifiedScoreReportActivity.class, bd);
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
        // Before lazyLoadData the value is only stored. lazyLoadData then overwrites it if the
        // host has a current semester.
        if (pa == null) return;
        onStatusRetry();
    }
}
