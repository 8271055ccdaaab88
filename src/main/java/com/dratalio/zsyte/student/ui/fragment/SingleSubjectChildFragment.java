/*
 * Lists one subject's exams for a semester as a paged list, with four buttons per row that open
 * report, analysis or answer-list screens. newInstance stores the subject id. lazyLoadData reads
 * the current semester from the MainActivity host, builds the paging adapter and starts the first
 * load through onStatusRetry. loadData then fetches pages of 20 and advances pageNum after each
 * non-empty page. setSemesterId changes the filter and reloads, but only once lazyLoadData has
 * run.
 */
package com.dratalio.zsyte.student.ui.fragment;

import recycler.PageRecyclerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.BugLogManager;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity;
import com.dratalio.zsyte.student.net.entity.PaperEntity;
import com.dratalio.zsyte.student.ui.activity.IPAndWTBListActivity;
import com.dratalio.zsyte.student.ui.activity.MainActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.SpanTextBuilder;

import app.api.PagedListCallback;
import app.api.StudentApi;
import app.storage.DateUtils;

import app.api.NetworkManager;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

import holder.ItemViewHolder;

import java.util.HashMap;

public class SingleSubjectChildFragment extends RefreshFragment<PaperEntity.DataBean> {
    private String semesterId;
    private String subjectId;
    /**
     * This is set in lazyLoadData, and setSemesterId treats null here as "not set up yet" and
     * skips the reload.
     */
    private MainActivity activity;

    public static SingleSubjectChildFragment newInstance(String subjectId) {
        SingleSubjectChildFragment fragment = new SingleSubjectChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131493079;
    }

    @Override
    protected void loadData(final int page) {
        params = null;
        params = new HashMap<>();
        // The request uses the pageNum field rather than the page argument, which goes only to the
        // callback. pageNum advances only in onSuccess.
        params.put("page", pageNum);
        params.put("semesterId", semesterId);
        params.put("subjectId", subjectId);
        // The key joins the ids with no separator; for example semester "2" and subject "3" give
        // "exam/exam-list23".
        addRequest("exam/exam-list" + semesterId + subjectId,
                NetworkManager.create(StudentApi.class).getExamList(pageNum, semesterId, subjectId, 1, 20),
                new PagedListCallback<PaperEntity>(this, page, BugLogManager.buildBugLog(
                        "exam/exam-list", params)) {
                    @Override
                    protected void onSuccess(PaperEntity data) {
                        // An empty first page shows the empty state; an empty later page ends
                        // paging and keeps the rows already shown.
                        if (data.getData().isEmpty()) {
                            if (pageNum == 1) showStatus("StatusLayout:Empty"); else adapter.setNoMoreData();
                            hideLoading();
                        } else {
                            adapter.addData(data.getData());
                            pageNum++;
                        }
                    }
                });
    }

    @Override
    protected void lazyLoadData() {
        if (bundle == null) {
            return;
        }

        // The cast requires a MainActivity host. A null currentSemester leaves semesterId at its
        // earlier value, which is null unless setSemesterId ran first.
        activity = (MainActivity) getActivity();
        //当前学期
        if (activity.currentSemester != null) {
            semesterId = activity.currentSemester.getSemesterId();
        }
        subjectId = bundle.getString("subjectId");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        // The adapter gets swipeRefreshLayout, sends load-more to onLoadMore and registers this
        // fragment as item and page listener, so rows are filled by bindItem.
        adapter = new PageRecyclerAdapter<>(swipeRefreshLayout)
                .setLoadMoreListener(this::onLoadMore)
                .bindRecyclerView(recyclerView)
                .setItemLayout(2131493153)
                .setLoadMoreEnabled(true)
                .setItemListener(this)
                .setPageListener(this);

        recyclerView.setAdapter(adapter);
        onStatusRetry();
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, PaperEntity.DataBean data) {
        ViewVisibilityUtils.updateVisibility(holder.getTextView(R.id.layout_state), holder.getImageView(R.id.iv_top));
        holder.getTextView(R.id.tv_subject).setText(data.getSubjectName());
        holder.setText(R.id.tv_paper_date, String.format(AppUtils.getString(2131820972), DateUtils.formatDayFromSeconds(data.getCreateTime())));
        String score;
        // Numeric scores are parsed and turned into an integer-style string by doubleToIntString,
        // and any other text is shown unchanged.
        if (NumberUtil.isNumeric(data.getScoring())) {
            score = NumberUtil.doubleToIntString(NumberUtil.parseDoubleSafe(data.getScoring()));
        } else {
            score = data.getScoring();
        }
        // The colour span covers indices 3 up to 3 plus the score length; for example score "95"
        // colours the characters at indices 3 and 4.
        holder.setText(R.id.tv_score, SpanTextBuilder.colorSpan(String.format(AppUtils.getString(2131820974),
                score, data.getTotalScore()), AppUtils.getColor(2131099755), 3, 3 + score.length()));
        holder.setText(R.id.tv_grade, data.getName());
        // Listeners are replaced on every bind, so the buttons of a recycled row act on the item
        // bound to it now.
        holder.getView(R.id.test_paper_ic_report).setOnClickListener(v -> openReportDetail(data, v));
        holder.getView(R.id.test_paper_ic_analysis).setOnClickListener(v -> openAnalysis(data, v));
        holder.getView(R.id.test_paper_ic_ip).setOnClickListener(v -> openIpList(data, v));
        holder.getView(R.id.test_paper_ic_wtb).setOnClickListener(v -> openWtbList(data, v));
    }

    /**
     * The clicked view is unused. The last argument is 0 here and 1 in openAnalysis.
     */
    private static void openReportDetail(PaperEntity.DataBean data, View v) {
        ReportAndAnalysisActivity.Companion.launch(
                data.getExamId(),
                data.getSubjectId(),
                0);
    }

    private static void openAnalysis(PaperEntity.DataBean data, View v) {
        ReportAndAnalysisActivity.Companion.launch(
                data.getExamId(),
                data.getSubjectId(),
                1);
    }

    private void openIpList(PaperEntity.DataBean data, View v) {
        openAnswerList(true, data.getExamId(), data.getSubjectId(), data.getSemesterId());
    }

    private void openWtbList(PaperEntity.DataBean data, View v) {
        openAnswerList(false, data.getExamId(), data.getSubjectId(), data.getSemesterId());
    }

    /**
     * The first argument is 1 for the IP list and 2 for the WTB list, and each gets the row's
     * exam, subject and semester ids.
     */
    private void openAnswerList(boolean isIpList, String examId, String subjectId, String semesterId) {
        IPAndWTBListActivity.startBySubject(isIpList ? 1 : 2,
                examId, subjectId, semesterId, true);
    }

    //更改学期筛选
    public void setSemesterId(String semesterId) {
        // The id is stored even before setup, but lazyLoadData replaces it when the host has a
        // current semester.
        this.semesterId = semesterId;
        if (null == activity) {
            return;
        }
        onStatusRetry();
    }
}
