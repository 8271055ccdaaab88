/*
 * Wires CourseTeacherFragment's two buttons to onViewClicked and later unwires them. The
 * constructor finds both required views, keeps them in fields and gives each a
 * DebouncingOnClickListener that passes the clicked view on. unbind removes both listeners and
 * drops the references, and may run only once.
 */
package com.dratalio.zsyte.student.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class CourseTeacherFragment_ViewBinding implements Unbinder {

    private CourseTeacherFragment target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View liberalArtsView;

    private View scienceView;

    @UiThread
    public CourseTeacherFragment_ViewBinding(final CourseTeacherFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.course_teacher_liberal_arts, "method 'onViewClicked'");
        liberalArtsView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the
        // teacher list only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_teacher_science, "method 'onViewClicked'");
        scienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        liberalArtsView.setOnClickListener(null);
        liberalArtsView = null;
        scienceView.setOnClickListener(null);
        scienceView = null;
    }
}
