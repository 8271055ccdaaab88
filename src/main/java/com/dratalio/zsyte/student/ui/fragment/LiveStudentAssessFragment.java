/*
 * Shows students' ratings of a live course as a paged list under a summary of the average score
 * and the number of raters, and lets the student submit a rating. lazyLoadData reads the course
 * id, sets up the paging adapter and starts loading through onStatusRetry. loadData posts the
 * course id with the current pageNum, and its callback updates the summary and appends the rows,
 * advancing pageNum only when the page has items. onStatusChange switches the list and summary
 * between states, showing an empty result as a zeroed summary. A click on the assess button opens
 * a dialog, and its submission returns to onAssessSubmit, which posts the comment and calls
 * onStatusRetry again.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PagedListCallback;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveStudentAssessListEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.ui.dialog.StudentAssessDialog;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.ToastUtils;

import java.util.HashMap;

import com.dratalio.zsyte.student.listener.OnStudentAssessListener;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.FormBody;

import app.api.NetworkManager;

import utils.AppUtils;

import holder.ItemViewHolder;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import recycler.PageRecyclerAdapter;

/**
 * 功能：直播课程学生评价列表
 */
public class LiveStudentAssessFragment extends RefreshFragment<LiveStudentAssessListEntity.DataBean> implements OnStudentAssessListener {
    @BindView(R.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.tv_score)
    AppCompatTextView tvScore;
    @BindView(R.id.tv_people_num)
    AppCompatTextView tvPeopleNum;
    @BindView(R.id.btn_assess)
    FloatingActionButton btnAssess;

    /**
     * Level labels; bindItem compares each row's level with the first two entries to choose its
     * colour and icon.
     */
    @BindArray(R.array.array_assess_level)
    String[] assessArray;
    /**
     * Filled with the rater count, or with 0 when the status is Empty.
     */
    @BindString(R.string.fragment_live_assess_count_format)
    String countFormat;
    /**
     * Filled with the raw total-eval text from the response, or with 0 when the status is Empty.
     */
    @BindString(R.string.fragment_live_assess_score_format)
    String scoreFormat;

    private LiveStudentAssessListEntity assessListEntity;
    /**
     * Read from the arguments in lazyLoadData, or an empty string when the key is absent; both the
     * page request and the comment request send it.
     */
    private String courseId;
    /**
     * Average parsed from the latest page response, and 0 until one arrives; it drives the rating
     * bar and is the starting value handed to the dialog.
     */
    private float score = 0f;

    /**
     * The id is stored under "courseId", the key lazyLoadData reads back.
     */
    public static LiveStudentAssessFragment newInstance(String courseId) {
        LiveStudentAssessFragment fragment = new LiveStudentAssessFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_student_assess;
    }

    @Override
    public void onStatusChange(String event) {
        switch (event) {
            case "StatusLayout:Loading":
            case "StatusLayout:Success":
            case "StatusLayout:Error":
                recyclerView.setVisibility(View.VISIBLE);
                showStatus(event);
                break;
            // Empty is not passed on as Empty: the list is hidden, the summary is zeroed and the
            // status layout is told Success instead.
            case "StatusLayout:Empty":
                recyclerView.setVisibility(View.GONE);
                ratingBar.setRating(0f);
                tvScore.setText(String.format(scoreFormat,0));
                tvPeopleNum.setText(String.format(countFormat,0));
                showStatus("StatusLayout:Success");
                break;
        }
        // Runs after every status event, so refreshing is turned off whenever isRefreshing()
        // reports true.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void lazyLoadData() {
        // Without arguments nothing is set up, so no adapter exists and no request is sent.
        if (arguments == null) return;

        courseId = arguments.getString("courseId", "");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        recyclerView.addItemDecoration(new RefreshDividerItemDecoration(hostActivity));

        // This fragment is both the page-load listener and the item binder, so each row is drawn
        // by bindItem.
        adapter = new PageRecyclerAdapter<LiveStudentAssessListEntity.DataBean>(swipeRefreshLayout)
                .setRefreshAction(this::refresh)
                .attachRecycler(recyclerView)
                .setEmptyLayout(R.layout.layout_empty_view)
                .setPaging(true)
                .setPageLoadListener(this)
                .setItemBinder(this);
        recyclerView.setAdapter(adapter);

        // Starts the first load; onAssessSubmit makes the same call after a successful submission.
        onStatusRetry();

    }

    /**
     * The request body is built from the field pageNum. loadType is only handed to the callback.
     */
    @Override
    protected void loadData(final int loadType) {
        final FormBody body = FormBodies.coursePageBody(courseId, this.pageNum);
        // requestParams is rebuilt for each request so the bug log built below records this
        // request's body.
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // This tag is the one onDestroyView cancels.
        request("live-course/view-comment"
                , NetworkManager.getService(StudentApi.class).getLiveCourseComments(body)
                , new PagedListCallback<LiveStudentAssessListEntity>(LiveStudentAssessFragment.this, loadType,
                        BugLogManager.buildBugLog("live-course/view-comment", requestParams)) {
                    @Override
                    protected void onListLoaded(LiveStudentAssessListEntity data) {
                        assessListEntity = data;
                        // The parsed value feeds the rating bar, e.g. "4.5" gives 4.5f, while the
                        // score label shows the raw text.
                        score = NumberUtil.parseFloatSafe(data.getTotalEval());
                        ratingBar.setRating(score);
                        tvScore.setText(String.format(scoreFormat, data.getTotalEval()));
                        tvPeopleNum.setText(String.format(countFormat, data.getTotalStu()));

                        // pageNum has not moved yet, so this is the first page; with no rows, both
                        // the list and the adapter's empty layout are hidden and only the summary
                        // remains.
                        if (LiveStudentAssessFragment.this.pageNum == 1 && data.getData().isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            adapter.emptyLayout.setVisibility(View.GONE);
                            return;
                        }

                        // A later page with no rows changes nothing, so pageNum stays and the next
                        // request asks for the same page again.
                        if (!data.getData().isEmpty()) {
                            recyclerView.setVisibility(View.VISIBLE);

                            // The footer is removed only when the adapter already holds rows, and
                            // then the new rows are appended.
                            if (adapter.getDataCount() != 0) {
                                adapter.removeFooter(-1);
                            }
                            adapter.addAll(data.getData());
                            // Advances after appending; e.g. once page 1 loads, pageNum becomes 2
                            // for the next loadData.
                            LiveStudentAssessFragment.this.pageNum++;
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        // Cancels any page request still running before the views go away.
        NetworkManager.getInstance().cancel("live-course/view-comment");
        super.onDestroyView();
    }

    /**
     * The binding class attaches this to btn_assess through a debouncing listener.
     */
    @OnClick
    public void onViewClick(View view) {
        // The score is passed as text, e.g. 4.5f becomes "4.5". This fragment is the callback, so
        // a submission arrives in onAssessSubmit.
        StudentAssessDialog.showDialog(getChildFragmentManager(),"",score + "",
                AppUtils.getString(R.string.text_student_assess), this);
    }

    /**
     * The name and date are joined by two tabs. A level equal to assessArray[0] gets the yellow
     * style, one equal to assessArray[1] gets blue, and any other level gets grey.
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position, LiveStudentAssessListEntity.DataBean data) {
        final AppCompatImageView ivAssessItem = holder.getView(R.id.iv_assess_item);
        final AppCompatTextView tvAssessItem = (AppCompatTextView) holder.getTextView(R.id.tv_assess_item);

        holder.setText(R.id.tv_assess_name, (data.getStuName() + "\t\t" + data.getAssessDate()));
        holder.setText(R.id.tv_assess_content, data.getContent());
        tvAssessItem.setText(data.getAssessLevel());
        if (data.getAssessLevel().equals(assessArray[0])) {
            tvAssessItem.setTextColor(AppUtils.getColor(R.color.colorFFAF0F));
            ivAssessItem.setImageDrawable(AppUtils.getDrawable(R.drawable.yellow_caret_text));
        } else if (data.getAssessLevel().equals(assessArray[1])) {
            tvAssessItem.setTextColor(AppUtils.getColor(R.color.color3470D7));
            ivAssessItem.setImageDrawable(AppUtils.getDrawable(R.drawable.blue_caret_text));
        } else {
            tvAssessItem.setTextColor(AppUtils.getColor(R.color.color6c6c6c));
            ivAssessItem.setImageDrawable(AppUtils.getDrawable(R.drawable.grey_caret_text));
        }
    }

    /**
     * Called by the dialog. Without a cached user it returns quietly, since the body needs the
     * student id.
     */
    @Override
    public void onAssessSubmit(String content, float evaluation) {
        final UserInfoEntity userInfo = UserDataCache.getUserInfo();
        if (userInfo == null) return;

        final FormBody body = FormBodies.commentBody(courseId, content, evaluation, userInfo.getStudentId());
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // The tag joins the course id, content, evaluation and student id, e.g. "7", "good", 4.0f
        // and "9" give "live-course/add-comment7good4.09".
        request("live-course/add-comment" + courseId + content + evaluation + userInfo.getStudentId()
                , NetworkManager.getService(StudentApi.class).addLiveCourseComment(body)
                , new StatusDataCallback<Object>(BugLogManager.buildBugLog("live-course/add-comment", requestParams)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        // Reloads the list and summary so the new rating is counted.
                        LiveStudentAssessFragment.this.onStatusRetry();
                        ToastUtils.showToast(AppUtils.getString(R.string.toast_assess_success));
                    }

                    // An empty response neither reloads nor shows the toast.
                    @Override
                    protected void onEmpty() {
                    }
                }
        );

    }
}
