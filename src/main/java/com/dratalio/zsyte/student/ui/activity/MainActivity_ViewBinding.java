/*
 * Binds MainActivity's view pager and bottom navigation from the root view, failing at bind time
 * if either id is missing. unbind nulls both fields and throws on a second call, because the
 * activity reference is already cleared. No listeners are attached here; initView sets them on the
 * activity side.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity mainActivity;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.mainActivity = mainActivity;
        mainActivity.mainViewPager = Utils.findRequiredViewAsType(view, R.id.main_viewpager, "field 'mainViewPager'", CustomViewPager.class);
        mainActivity.mainNavigation = Utils.findRequiredViewAsType(view, R.id.main_navigation, "field 'mainNavigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            this.mainActivity = null;
            mainActivity.mainViewPager = null;
            mainActivity.mainNavigation = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
