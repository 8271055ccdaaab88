/*
 * Binds CourseTeacherListActivity's toolbar and fragment container to their layout ids and nulls
 * both on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

public class CourseTeacherListActivity_ViewBinding implements Unbinder {
    private CourseTeacherListActivity target;

    public CourseTeacherListActivity_ViewBinding(CourseTeacherListActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, throws here and names the field in the message.
        target.activityToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'activityToolbar'", SimpleToolbar.class);
        target.courseTeacherFragment = Utils.findRequiredViewAsType(source, R.id.course_teacher_fragment, "field 'courseTeacherFragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CourseTeacherListActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityToolbar = null;
        target.courseTeacherFragment = null;
    }
}
