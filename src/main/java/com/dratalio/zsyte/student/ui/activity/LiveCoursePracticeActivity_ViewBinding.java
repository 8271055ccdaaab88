/*
 * Binds the practice screen's tab layout and pager to the activity's fields by id, and unbind
 * clears both. A second unbind throws because target is nulled first.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class LiveCoursePracticeActivity_ViewBinding implements Unbinder {
    private LiveCoursePracticeActivity target;

    public LiveCoursePracticeActivity_ViewBinding(LiveCoursePracticeActivity target, View source) {
        this.target = target;

        // The field names differ from the layout ids; a failed lookup's message names the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutLiveBackPractice, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerLiveBackPractice, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LiveCoursePracticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
