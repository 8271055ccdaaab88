/*
 * Binds LiveCourseActivity's tab layout and pager to the views with those ids in the inflated
 * layout, and clears them on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public class LiveCourseActivity_ViewBinding implements Unbinder {
  private LiveCourseActivity target;

  public LiveCourseActivity_ViewBinding(LiveCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each view by id and casts it to the given type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPaper = Utils.findRequiredViewAsType(source, R.id.viewPaper, "field 'viewPaper'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveCourseActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPaper = null;
  }
}
