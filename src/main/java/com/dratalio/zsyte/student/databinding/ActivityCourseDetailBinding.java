/*
 * Binds the activity_course_detail layout, a LinearLayout holding a VideoView from the doikki
 * player library and a Chronometer. inflate always goes through bind, which checks both ids before
 * building the instance and throws naming the first one missing.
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

public final class ActivityCourseDetailBinding implements ViewBinding {
    /**
     * A player view from the doikki library, not android.widget.VideoView.
     */
    public final VideoView courseDetailVideoPlayer;

    public final Chronometer videoChronometer;

    private final LinearLayout rootView;

    private ActivityCourseDetailBinding(LinearLayout rootView,
            VideoView courseDetailVideoPlayer, Chronometer videoChronometer) {
        this.rootView = rootView;
        this.courseDetailVideoPlayer = courseDetailVideoPlayer;
        this.videoChronometer = videoChronometer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to attach to.
     */
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is acted on here rather than in the inflater, so bind receives the layout
        // root in both cases.
        View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The player is checked first. If it is missing, the chronometer is not searched, and the
     * error names course_detail_video_player.
     */
    public static ActivityCourseDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.course_detail_video_player;
            VideoView courseDetailVideoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (courseDetailVideoPlayer == null) {
                break missingId;
            }

            id = R.id.video_chronometer;
            Chronometer videoChronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
            if (videoChronometer == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException here.
            return new ActivityCourseDetailBinding((LinearLayout) rootView,
                    courseDetailVideoPlayer, videoChronometer);
        }
        // Reached only through a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
