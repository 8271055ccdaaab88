/*
 * Shows a course's student assessments: a header with the average rating, the rating as text and a
 * people count, above a paged list of comments whose level sets a label, a colour and an icon. The
 * course entity comes from the arguments bundle under "entity", is read once in
 * initActivityCreated, and supplies the lvId for every request. request loads pages of up to 100
 * comments and appends them. requestAssess posts a new assessment, then fetches page 1 with size 1
 * and puts the returned comment at the top of the list. Both paths rewrite the header from their
 * response.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import utils.AppUtils;
import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import com.android.common.widget.adapter.SimpleRefreshAdapter;
import com.taldevex.holder.XViewHolder;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseChildStudentAssessEntity;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.net.entity.ListEntity;
import com.dratalio.zsyte.student.net.BaseNetListener;
import com.dratalio.zsyte.student.net.Net;
import com.dratalio.zsyte.student.net.SimpleListNetListener;
import com.dratalio.zsyte.student.net.UserAndCourseApi;
import com.dratalio.zsyte.student.net.body.SaveStudentAssessBody;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.network.RxNetWork;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CourseChildStudentAssessFragment extends RefreshFragment<CourseChildStudentAssessEntity.CommentBean> {
    /**
     * Set in initActivityCreated; request and requestAssess dereference it, so they depend on that
     * method having found a non-null entity before any load starts.
     */
    private CourseDetailEntity entity;
    /**
     * Three labels from R.array.assess_array: index 0 for level 4 and up, 1 for 2 up to below 4, 2
     * for anything lower, so the array needs at least three entries.
     */
    private String[] assessArray;
    /**
     * Header views that both success callbacks overwrite with the count and average of the latest
     * response.
     */
    private MaterialRatingBar ratingBar;
    private AppCompatTextView fraction;
    private AppCompatTextView contentTv;

    /**
     * Stores the entity under the "entity" key that initActivityCreated reads back, so both sides
     * must use the same key.
     */
    public static CourseChildStudentAssessFragment newInstance(CourseDetailEntity entity) {
        Bundle bundle = new Bundle();
        CourseChildStudentAssessFragment fragment = new CourseChildStudentAssessFragment();
        bundle.putParcelable("entity", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_child_student_assess;
    }

    @Override
    protected void initActivityCreated() {
        // Without arguments or an entity, the method returns before the list is built or a load
        // starts, and the fragment stays empty.
        if (null == bundle) return;
        entity = bundle.getParcelable("entity");
        if (null == entity) return;

        assessArray = AppUtils.getStringArray(R.array.assess_array);

        // The activity content view is passed as parent only to get layout params (attach is
        // false); the adapter adds the header above the rows.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_assess_header, (ViewGroup) mActivity.findViewById(android.R.id.content), false);
        ratingBar = (MaterialRatingBar) view.findViewById(R.id.assess_rating_bar);
        fraction = (AppCompatTextView) view.findViewById(R.id.assess_fraction);
        contentTv = (AppCompatTextView) view.findViewById(R.id.assess_content);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // This fragment acts as the row binder and the load listener, and a failed load-more
        // retries through onLoadMore.
        adapter = (SimpleRefreshAdapter<CourseChildStudentAssessEntity.CommentBean>) new SimpleRefreshAdapter<CourseChildStudentAssessEntity.CommentBean>(swipeRefreshLayout)
                .onLoadMoreRetry(this::onLoadMore)
                .addRecyclerView(recyclerView)
                .addHeaderView(view)
                .setLayoutId(R.layout.item_course_child_student_assess)
                .setLoadingMoreEnabled(true)
                .onXBind(this)
                .setLoadListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RefreshDividerItemDecoration(mActivity));

        // Starts the first load through the base class's status retry, after the adapter is in
        // place.
        onStatusRetry();
    }

    @Override
    public void onXBind(XViewHolder holder, int position, CourseChildStudentAssessEntity.CommentBean itemEntity) {
        TextView level = holder.getTextView(R.id.course_child_student_assess_level);
        // The level string is parsed separately for each helper. For example, 4.5 gives
        // assessArray[0], colorRed and the praise icon; 2 gives index 1, orange and the average
        // icon; 1.9 gives index 2, the explain text colour and the bad-review icon.
        level.setText(getAssess(NumberUtil.parseFloat(itemEntity.getVideoLevel())));
        level.setTextColor(getAssessColor(NumberUtil.parseFloat(itemEntity.getVideoLevel())));
        level.setCompoundDrawablesWithIntrinsicBounds(getAssessIcon(NumberUtil.parseFloat(itemEntity.getVideoLevel())), 0, 0, 0);
        holder.setTextView(R.id.course_child_student_assess_content, itemEntity.getContent());
        // The name line fills course_child_student_assess_name with the student name and the
        // create time turned into a date by TimeUtils.stampToDate.
        holder.setTextView(R.id.course_child_student_assess_name, String.format(AppUtils.getString(R.string.course_child_student_assess_name), itemEntity.getStudentName(), TimeUtils.stampToDate(itemEntity.getCreateTime())));
    }

    /**
     * Uses the same 4 and 2 thresholds as getAssessIcon and getAssess; changing a band in one
     * without the others would leave label, colour and icon out of step.
     */
    private int getAssessColor(float level) {
        if (level >= 4) {
            return AppUtils.getColor(R.color.colorRed);
        } else if (level >= 2) {
            return AppUtils.getColor(R.color.colorOrange);
        } else {
            return AppUtils.getColor(R.color.explainTextColor);
        }
    }

    private int getAssessIcon(float level) {
        if (level >= 4) {
            return R.drawable.ic_assess_praise;
        } else if (level >= 2) {
            return R.drawable.ic_assess_average;
        } else {
            return R.drawable.ic_assess_bad_review;
        }
    }

    private String getAssess(float level) {
        if (level >= 4) {
            return assessArray[0];
        } else if (level >= 2) {
            return assessArray[1];
        } else {
            return assessArray[2];
        }
    }

    @Override
    protected void request(int status) {
        // Asks for pages of 100 under a tag equal to the class simple name; status is handed to
        // the listener unchanged.
        Net.request(getClass().getSimpleName(),
                RxNetWork.observable(UserAndCourseApi.class).studentAssess(entity.getLvId(), page, 100),
                new SimpleListNetListener<CourseChildStudentAssessEntity>(this, status) {
                    @Override
                    protected void onNetSuccess(CourseChildStudentAssessEntity entity) {
                        //说明信息
                        contentTv.setText(String.format(AppUtils.getString(R.string.course_child_student_assess_content), entity.getPeopleCount()));
                        // Each page's response rewrites the header, so the numbers from the most
                        // recent page are the ones shown.
                        ratingBar.setRating(NumberUtil.parseFloat(entity.getLevelAvg()));
                        fraction.setText(String.format(AppUtils.getString(R.string.course_child_student_assess_fraction), entity.getLevelAvg()));
                        //直接添加
                        adapter.addAll(entity.getComment());
                        // page advances only inside the success callback, so a failed load asks
                        // for the same page again.
                        page++;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels requests under the "video/save-comment" tag before the view hierarchy is
        // destroyed.
        RxNetWork.getInstance().cancel("video/save-comment");
        super.onDestroyView();
    }

    /**
     * 提交评价
     *
     * @param content 评论内容
     * @param level   评分
     */
    public void requestAssess(String content, float level) {
        // Page 1 with size 1. flatMap subscribes to this only after the save call emits, so the
        // query runs after the save.
        Observable<ListEntity<CourseChildStudentAssessEntity>> listObserve = RxNetWork.observable(UserAndCourseApi.class).studentAssess(entity.getLvId(), 1, 1);
        // The save response is discarded: flatMap replaces it with the one-item list query, so the
        // success callback gets fresh header numbers and the comment to insert. subscribeOn puts
        // the save on the io scheduler.
        Observable<ListEntity<CourseChildStudentAssessEntity>> observable = RxNetWork.observable(UserAndCourseApi.class)
                .saveStudentAssess(new SaveStudentAssessBody(entity.getLvId(), content, String.valueOf(level)))
                .subscribeOn(Schedulers.io())
                .flatMap(entity -> listObserve);

        Net.request(getClass().getSimpleName(), observable, new BaseNetListener<ListEntity<CourseChildStudentAssessEntity>>() {
            @Override
            public void onNetWorkStart() {
                showProgress();
            }

            @Override
            public void onNetWorkComplete() {
                hideProgress();
            }

            @Override
            public void onNetWorkSuccess(ListEntity<CourseChildStudentAssessEntity> commentList) {
                // Moves the status layout to its success state so the list is visible whatever
                // state it was in before.
                onChangeStatusUI("StatusLayout:Success");
                CourseChildStudentAssessEntity entity = commentList.getData();
                //说明信息
                contentTv.setText(String.format(AppUtils.getString(R.string.course_child_student_assess_content), entity.getPeopleCount()));
                ratingBar.setRating(NumberUtil.parseFloat(entity.getLevelAvg()));
                fraction.setText(String.format(AppUtils.getString(R.string.course_child_student_assess_fraction), entity.getLevelAvg()));
                //刷新
                LinkedList<CourseChildStudentAssessEntity.CommentBean> data = (LinkedList<CourseChildStudentAssessEntity.CommentBean>) adapter.getData();
                data.addFirst(entity.getComment().get(0));
                adapter.notifyDataSetChanged();
            }
        });
    }
}
