/*
 * Connects CourseFragment's tab layout, view pager and toolbar fields to the views with the
 * matching ids, and releases them by setting the fields to null. Each lookup throws if the view is
 * missing or not of the expected class.
 */
package com.dratalio.zsyte.student.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.jetpack.widget.SimpleToolbar;
import com.dratalio.zsyte.student.R;

public class CourseFragment_ViewBinding implements Unbinder {

    private CourseFragment target;

    @UiThread
    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;
        target.courseTabLayout = Utils.findRequiredViewAsType(source, R.id.course_tab_layout, "field 'courseTabLayout'", TabLayout.class);
        target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.course_viewPager, "field 'courseViewPager'", ViewPager.class);
        target.courseToolbar = Utils.findRequiredViewAsType(source, R.id.course_toolbar, "field 'courseToolbar'", SimpleToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragment target = this.target;
        // Guards against a repeat unbind: target is cleared before the fields, so a later call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseTabLayout = null;
        target.courseViewPager = null;
        target.courseToolbar = null;
    }
}
