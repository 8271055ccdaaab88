/*
 * Connects PublicCourseChildInfoFragment's introduction text field to its view, and disconnects it
 * again. The constructor finds the required view in the given root and stores it on the fragment.
 * unbind nulls it and drops the target.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class PublicCourseChildInfoFragment_ViewBinding implements Unbinder {
    private PublicCourseChildInfoFragment target;

    public PublicCourseChildInfoFragment_ViewBinding(PublicCourseChildInfoFragment target, View source) {
        this.target = target;

        // The field name differs from the view id, and only the id decides which view is found.
        target.courseChildInfoRemark = Utils.findRequiredViewAsType(source, R.id.course_child_info_info_text, "field 'courseChildInfoRemark'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PublicCourseChildInfoFragment target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseChildInfoRemark = null;
    }
}
