/*
 * Binds the tab strip and the pager of LiveCourseFragment from its root view. unbind nulls both
 * fields and may run only once.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

/**
 * 直播界面
 */
public class LiveCourseFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private LiveCourseFragment target;

    public LiveCourseFragment_ViewBinding(LiveCourseFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPaper = Utils.findRequiredViewAsType(source, R.id.view_paper, "field 'viewPaper'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LiveCourseFragment target = this.target;
        // A second unbind fails fast with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the fragment holding no views after its view is gone.
        target.tabLayout = null;
        target.viewPaper = null;
    }
}
