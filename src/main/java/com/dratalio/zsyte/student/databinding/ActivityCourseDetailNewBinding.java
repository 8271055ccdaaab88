/*
 * Binds the activity_course_detail_new layout: a video player, a chronometer and two included
 * layouts, each wrapped in its own binding class. bind walks the four ids in order. For the two
 * includes it passes the found view to that layout's own bind, so their checks run in the middle
 * of this chain.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCourseDetailNewBinding implements ViewBinding {
    /**
     * Nested binding for the included indicator layout, built by LayoutMagicIndicatorBinding.bind.
     */
    public final LayoutMagicIndicatorBinding courseDetailIndicator;

    public final VideoView courseDetailVideoPlayer;

    /**
     * Nested binding for the included pager layout, built by LayoutViewPagerBinding.bind.
     */
    public final LayoutViewPagerBinding courseDetailViewPager;

    public final Chronometer videoChronometer;

    private final LinearLayout rootView;

    private ActivityCourseDetailNewBinding(LinearLayout rootView,
            LayoutMagicIndicatorBinding courseDetailIndicator, VideoView courseDetailVideoPlayer,
            LayoutViewPagerBinding courseDetailViewPager, Chronometer videoChronometer) {
        this.rootView = rootView;
        this.courseDetailIndicator = courseDetailIndicator;
        this.courseDetailVideoPlayer = courseDetailVideoPlayer;
        this.courseDetailViewPager = courseDetailViewPager;
        this.videoChronometer = videoChronometer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the layout comes back unattached.
     */
    public static ActivityCourseDetailNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCourseDetailNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_course_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when all four ids are found and both nested binds succeed. Otherwise it throws
     * at the first failure.
     */
    public static ActivityCourseDetailNewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.course_detail_indicator;
            // Found as a plain View because it is only handed on to the nested binding, not
            // stored.
            View courseDetailIndicator = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailIndicator == null) {
                break missingId;
            }
            // Any failure inside this nested bind comes from LayoutMagicIndicatorBinding.bind,
            // before the player is searched.
            LayoutMagicIndicatorBinding binding_courseDetailIndicator = LayoutMagicIndicatorBinding.bind(courseDetailIndicator);

            id = R.id.course_detail_video_player;
            VideoView courseDetailVideoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (courseDetailVideoPlayer == null) {
                break missingId;
            }

            id = R.id.course_detail_view_pager;
            // As with the indicator, the included view is found untyped and wrapped next.
            View courseDetailViewPager = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailViewPager == null) {
                break missingId;
            }
            LayoutViewPagerBinding binding_courseDetailViewPager = LayoutViewPagerBinding.bind(courseDetailViewPager);

            id = R.id.video_chronometer;
            Chronometer videoChronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
            if (videoChronometer == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityCourseDetailNewBinding((LinearLayout) rootView,
                    binding_courseDetailIndicator, courseDetailVideoPlayer,
                    binding_courseDetailViewPager, videoChronometer);
        }
        // id holds the last id assigned, so a missing video_chronometer is reported only after
        // both nested binds have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
