/*
 * Shows two live-lesson menu rows built from a course-count request. initView sets up the
 * RecyclerView with a divider and a TagAdapter that calls back into bindItem for each row, then
 * calls onStatusRetry to send the request. A loaded response is turned into menu items by
 * buildMenuItems and given to the adapter. An empty or null response switches the screen to the
 * empty status instead. A tap on a row is routed by the item's position to one of the live-course
 * screens.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveLessonEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;

import app.api.NetworkManager;

import adapter.TagAdapter;

import adapter.LessonMenuItem;

import utils.AppUtils;

import holder.ItemViewHolder;

import view.HomeView;

import binder.ItemBinder;

public class LiveLessonActivity extends BaseActivity implements HomeView,
        ItemBinder<LessonMenuItem> {

    /**
     * Filled by LiveLessonActivity_ViewBinding, together with the five strings below.
     */
    @BindView(R.id.recycler_view_live_lesson) RecyclerView recyclerView;

    @BindString(R.string.live_course_num_format) String courseNumFormat;
    @BindString(R.string.live_lesson_back_practice_format) String backPracticeFormat;
    @BindString(R.string.live_lesson_evaluation_format) String evaluationFormat;
    /**
     * toBeCompleted and emptyContent are the two values that buildMenuItems places into the
     * practice and evaluation formats.
     */
    @BindString(R.string.live_lesson_to_be_completed) String toBeCompleted;
    @BindString(R.string.live_lesson_empty) String emptyContent;

    private TagAdapter<LessonMenuItem> adapter;

    @Override protected int getLayoutId() {
        return R.layout.activity_live_lesson;
    }

    @Override protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.title_live_lesson);
        // The list's own size does not depend on its items, so adapter changes don't make the
        // RecyclerView re-measure itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(AppUtils.getDrawable(R.drawable.shape_item_divider));
        recyclerView.addItemDecoration(dividerDecoration);

        // The activity is the item binder, so bindItem fills every row created from
        // item_live_lesson.
        adapter = new TagAdapter<LessonMenuItem>()
                .setRecyclerView(recyclerView)
                .setItemLayout(R.layout.item_live_lesson)
                .setItemBinder(this);
        recyclerView.setAdapter(adapter);

        // Sent last, after the adapter exists, because onDataLoaded writes into it.
        onStatusRetry();
    }

    @Override protected boolean showToolBar() {
        return true;
    }

    @Override protected void onStatusRetry() {
        sendRequest("live-course/course-count",
                NetworkManager.create(StudentApi.class).getLiveCourseCount(),
                new StatusDataCallback<LiveLessonEntity>(this, 0,
                        BugLogManager.buildBugLog("live-course/course-count", null)) {
                    @Override protected void onEmpty() {
                        LiveLessonActivity.this.onStatusChange("StatusLayout:Empty");
                    }

                    @Override protected void onDataLoaded(LiveLessonEntity bean) {
                        // Skips the update when the activity is closing, since the response can
                        // arrive after the screen has been left.
                        if (LiveLessonActivity.this.isFinishing()) return;
                        // A null body is handled like an empty response and shows the empty
                        // status.
                        if (bean == null) {
                            LiveLessonActivity.this.showStatus("StatusLayout:Empty");
                            return;
                        }
                        adapter.setItems(buildMenuItems(bean));
                    }
                });
    }

    /**
     * Returns exactly two items, after-class practice first and evaluation second. Each label
     * depends only on whether its count is non-zero. For example, getPracticeClassAfter()
     * returning 3 formats backPracticeFormat with toBeCompleted, while 0 formats it with
     * emptyContent.
     */
    private List<LessonMenuItem> buildMenuItems(LiveLessonEntity entity) {
        List<LessonMenuItem> itemList = new ArrayList<>();
        itemList.add(new LessonMenuItem(0, 1,
                String.format(backPracticeFormat,
                        entity.getPracticeClassAfter() != 0 ? toBeCompleted : emptyContent),
                R.drawable.ic_live_break_test));
        itemList.add(new LessonMenuItem(0, 2,
                String.format(evaluationFormat,
                        entity.getPracticeClassBrfore() != 0 ? toBeCompleted : emptyContent),
                R.drawable.ic_live_history_practice));
        return itemList;
    }

    @Override public void bindItem(ItemViewHolder itemViewHolder, int position, LessonMenuItem bean) {
        itemViewHolder.getImageView(R.id.iv_menu_home_tag_icon).setImageDrawable(AppUtils.getDrawable(bean.iconRes));
        // The title passes through SpanTextBuilder.buildBoldText before it is set, so part of it
        // is rendered bold.
        itemViewHolder.setText(R.id.tv_menu_home_tag_title,
                SpanTextBuilder.buildBoldText(bean.title, 4));
        // The lambda captures this row's bean, and rebinding a recycled holder replaces the
        // listener, so a tap always uses the item currently shown.
        itemViewHolder.itemView.setOnClickListener(v -> onMenuItemClick(bean, v));
    }

    // Position 0 opens the course list, 1 the after-class practice, anything else the pre-class evaluation.
    private static void onMenuItemClick(LessonMenuItem item, View v) {
        switch (item.getPosition()) {
            case 0:
                AppUtils.startActivity(LiveCourseActivity.class);
                break;
            case 1:
                LiveCoursePracticeActivity.start(true, 0);
                break;
            default:
                LiveCoursePracticeActivity.start(false, 0);
                break;
        }
    }

    /**
     * No loading indicator is shown on this screen; outcomes reach the user through onStatusChange
     * and the status layout.
     */
    @Override public void showLoading() {
    }

    /**
     * Passes the status key straight to showStatus, as onEmpty does with "StatusLayout:Empty".
     */
    @Override public void onStatusChange(String msg) {
        showStatus(msg);
    }

    @Override public void hideLoading() {
    }
}
