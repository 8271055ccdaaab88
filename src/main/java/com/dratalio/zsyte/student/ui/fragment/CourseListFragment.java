/*
 * Lists course videos for one subject type, video kind and history filter, twenty per page, and
 * opens the course detail screen when a row is tapped. The three filter strings are put in the
 * arguments by newInstant, read once in initActivityCreated, and passed unchanged with each paged
 * request. Rows show title, duration, teacher name and avatar, learner count and a struck-through
 * price. request appends each page's items, and page advances only on success.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import utils.AppUtils;
import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import com.android.common.widget.adapter.SimpleRefreshAdapter;
import com.taldevex.holder.XViewHolder;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity;
import com.dratalio.zsyte.student.net.Net;
import com.dratalio.zsyte.student.net.SimpleListNetListener;
import com.dratalio.zsyte.student.net.UserAndCourseApi;
import com.dratalio.zsyte.student.ui.activity.CourseDetailActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.util.CompoundDrawableUtils;
import app.storage.ImageLoader;

import io.reactivex.network.RxNetWork;

public class CourseListFragment extends RefreshFragment<CourseVideoListEntity.CourseVideoListBean> {
    /**
     * Argument keys shared by newInstant and initActivityCreated; renaming one side alone would
     * make the filters read back as empty strings.
     */
    public static final String KEY_SUBJECT_TYPE = "key_subject_type";
    public static final String KEY_VIDEO_KIND = "key_video_kind";
    public static final String KEY_HISTORY = "key_history";
    private String subjectType;
    private String videoKind;
    private String history;

    public static CourseListFragment newInstant(String subjectType, String videoKind, String history) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SUBJECT_TYPE, subjectType);
        bundle.putString(KEY_VIDEO_KIND, videoKind);
        bundle.putString(KEY_HISTORY, history);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initActivityCreated() {
        // Without arguments the filters stay null and no load starts; a missing key on its own
        // defaults to the empty string.
        if (null == bundle) return;
        subjectType = bundle.getString(KEY_SUBJECT_TYPE, "");
        videoKind = bundle.getString(KEY_VIDEO_KIND, "");
        history = bundle.getString(KEY_HISTORY, "");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new RefreshDividerItemDecoration(mActivity));

        // This fragment acts as row binder, click listener and load listener, and a failed
        // load-more retries through onLoadMore.
        adapter = (SimpleRefreshAdapter<CourseVideoListEntity.CourseVideoListBean>) new SimpleRefreshAdapter<CourseVideoListEntity.CourseVideoListBean>(swipeRefreshLayout)
                .onLoadMoreRetry(this::onLoadMore)
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.item_course_self_taught)
                .setLoadingMoreEnabled(true)
                .onXBind(this)
                .setOnItemClickListener(this)
                .setLoadListener(this);
        recyclerView.setAdapter(adapter);

        onStatusRetry();
    }

    @Override
    public void onXBind(XViewHolder holder, int position, CourseVideoListEntity.CourseVideoListBean entity) {
        holder.getTextView(R.id.course_list_title).setText(entity.getTitle());

        TextView timeView = holder.getTextView(R.id.course_list_time);
        CompoundDrawableUtils.getCourseListTime(timeView);
        timeView.setText(entity.getVideoTime());

        holder.setTextView(R.id.course_list_name, entity.getTeacherName());
        holder.setTextView(R.id.course_list_number_of_people, String.format(AppUtils.getString(R.string.course_number_of_people), entity.getPeopleCount()));

        TextView priceView = holder.getTextView(R.id.course_list_original_price);
        // setFlags replaces all paint flags with strike-through plus anti-alias, so the original
        // price is drawn crossed out; doing it on every bind keeps reused rows the same.
        priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceView.setText(String.format(AppUtils.getString(R.string.course_price), entity.getPrice()));

        ImageLoader.display(holder.getImageView(R.id.course_list_header), entity.getTeacherFace());
    }

    @Override
    public void onItemClick(View view, int pos, CourseVideoListEntity.CourseVideoListBean entity) {
        // Hands the tapped row's lvId, title and video time to the detail screen.
        CourseDetailActivity.start(entity.getLvId(), entity.getTitle(), entity.getVideoTime());
    }

    @Override
    protected void request(int status) {
        // Page size 20 under a tag equal to the class simple name; the three filters are sent
        // exactly as read from the arguments.
        Net.request(getClass().getSimpleName(),
                RxNetWork.observable(UserAndCourseApi.class).courseVideoList(subjectType, videoKind, history, page, 20),
                new SimpleListNetListener<CourseVideoListEntity>(this, status) {
                    @Override
                    protected void onNetSuccess(CourseVideoListEntity listEntity) {
                        adapter.addAll(listEntity.getData());
                        // Incremented only after a successful page, so a failed request asks for
                        // the same page again.
                        page++;
                    }
                });
    }
}
