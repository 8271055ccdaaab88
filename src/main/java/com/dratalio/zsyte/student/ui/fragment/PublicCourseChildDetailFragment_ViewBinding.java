/*
 * Connects PublicCourseChildDetailFragment's answer image field to its view, and disconnects it
 * again. The constructor looks up the required view in the given root and assigns it to the
 * fragment. unbind nulls that field and the held target so the view can be released.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class PublicCourseChildDetailFragment_ViewBinding implements Unbinder {
    private PublicCourseChildDetailFragment target;

    public PublicCourseChildDetailFragment_ViewBinding(PublicCourseChildDetailFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this id or the view is not an AppCompatImageView.
        target.courseChildDetailAnswer = Utils.findRequiredViewAsType(source, R.id.course_child_detail_answer, "field 'courseChildDetailAnswer'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        PublicCourseChildDetailFragment target = this.target;
        // A second unbind throws, because the target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseChildDetailAnswer = null;
    }
}
