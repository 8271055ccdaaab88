/*
 * Binds the activity_course_teacher_list layout, a LinearLayout with a single FrameLayout child.
 * bind checks that one id, then either returns the binding or throws naming
 * course_teacher_fragment.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityCourseTeacherListBinding implements ViewBinding {
    /**
     * A FrameLayout container. It is the only child view this binding looks up.
     */
    public final FrameLayout courseTeacherFragment;

    private final LinearLayout rootView;

    private ActivityCourseTeacherListBinding(LinearLayout rootView,
            FrameLayout courseTeacherFragment) {
        this.rootView = rootView;
        this.courseTeacherFragment = courseTeacherFragment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand that inflates with no parent and no attachment.
     */
    public static ActivityCourseTeacherListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCourseTeacherListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached. The parent, which must be non-null when attaching, is
        // used only by the addView call below.
        View root = inflater.inflate(R.layout.activity_course_teacher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the error path can only ever name course_teacher_fragment.
     */
    public static ActivityCourseTeacherListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.course_teacher_fragment;
            // ViewBindings.findChildViewById is used instead of a direct lookup on the root.
            FrameLayout courseTeacherFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (courseTeacherFragment == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root throws ClassCastException.
            return new ActivityCourseTeacherListBinding((LinearLayout) rootView,
                    courseTeacherFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
