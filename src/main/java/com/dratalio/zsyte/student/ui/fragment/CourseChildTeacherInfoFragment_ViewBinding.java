/*
 * Connects CourseChildTeacherInfoFragment's three annotated fields to views in its layout and
 * later releases them. The constructor looks up each id in the source view and casts it to the
 * declared type, failing if the view is absent or of another class. unbind nulls the fields so the
 * fragment stops holding the views.
 */
package com.dratalio.zsyte.student.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseChildTeacherInfoFragment_ViewBinding implements Unbinder {

    private CourseChildTeacherInfoFragment target;

    @UiThread
    public CourseChildTeacherInfoFragment_ViewBinding(CourseChildTeacherInfoFragment target, View source) {
        this.target = target;
        target.courseChildTeacherInfoHeader = Utils.findRequiredViewAsType(source, R.id.course_child_teacher_info_header, "field 'courseChildTeacherInfoHeader'", CircleImageView.class);
        target.courseChildTeacherInfoName = Utils.findRequiredViewAsType(source, R.id.course_child_teacher_info_name, "field 'courseChildTeacherInfoName'", AppCompatTextView.class);
        target.courseChildTeacherInfoRemark = Utils.findRequiredViewAsType(source, R.id.course_child_teacher_info_remark, "field 'courseChildTeacherInfoRemark'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseChildTeacherInfoFragment target = this.target;
        // target is cleared before the fields are nulled, so any second unbind call finds null
        // here and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseChildTeacherInfoHeader = null;
        target.courseChildTeacherInfoName = null;
        target.courseChildTeacherInfoRemark = null;
    }
}
