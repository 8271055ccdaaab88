/*
 * Connects the three views of PublicCourseChildTeacherInfoFragment to its fields, and disconnects
 * them again. The constructor finds each required view by id in the given root, checks its type,
 * and assigns it. unbind nulls all three fields and drops the target so the views can be released.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class PublicCourseChildTeacherInfoFragment_ViewBinding implements Unbinder {
    private PublicCourseChildTeacherInfoFragment target;

    public PublicCourseChildTeacherInfoFragment_ViewBinding(PublicCourseChildTeacherInfoFragment target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing or the view has another type. This
        // happens before the fragment uses any of the three fields.
        target.courseChildTeacherInfoHeader = Utils.findRequiredViewAsType(source, R.id.course_child_teacher_info_header, "field 'courseChildTeacherInfoHeader'", CircleImageView.class);
        target.courseChildTeacherInfoName = Utils.findRequiredViewAsType(source, R.id.course_child_teacher_info_name, "field 'courseChildTeacherInfoName'", AppCompatTextView.class);
        target.courseChildTeacherInfoRemark = Utils.findRequiredViewAsType(source, R.id.course_child_teacher_info_info_text, "field 'courseChildTeacherInfoRemark'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PublicCourseChildTeacherInfoFragment target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseChildTeacherInfoHeader = null;
        target.courseChildTeacherInfoName = null;
        target.courseChildTeacherInfoRemark = null;
    }
}
