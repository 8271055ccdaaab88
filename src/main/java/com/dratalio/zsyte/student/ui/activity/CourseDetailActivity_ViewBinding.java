/*
 * Binds CourseDetailActivity's six view fields to their layout ids and clears them on unbind. The
 * fields are the player, title, duration text, tabs, pager and chronometer. No click listeners are
 * set.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    private CourseDetailActivity target;

    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the activity
        // can dereference these fields from initView on.
        target.courseDetailVideoPlayer = Utils.findRequiredViewAsType(source, R.id.course_detail_video_player, "field 'courseDetailVideoPlayer'", VideoView.class);
        target.courseDetailVideoTitle = Utils.findRequiredViewAsType(source, R.id.course_detail_video_title, "field 'courseDetailVideoTitle'", AppCompatTextView.class);
        target.courseDetailVideoTime = Utils.findRequiredViewAsType(source, R.id.course_detail_video_time, "field 'courseDetailVideoTime'", AppCompatTextView.class);
        target.courseDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.course_detail_tab_layout, "field 'courseDetailTabLayout'", TabLayout.class);
        target.courseDetailViewPager = Utils.findRequiredViewAsType(source, R.id.course_detail_view_pager, "field 'courseDetailViewPager'", ViewPager.class);
        // mChronometer must be bound here because onPlayStateChanged calls it without a null
        // check.
        target.mChronometer = Utils.findRequiredViewAsType(source, R.id.view_chronometer, "field 'mChronometer'", Chronometer.class);
    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseDetailVideoPlayer = null;
        target.courseDetailVideoTitle = null;
        target.courseDetailVideoTime = null;
        target.courseDetailTabLayout = null;
        target.courseDetailViewPager = null;
        target.mChronometer = null;
    }
}
