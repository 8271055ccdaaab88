/*
 * Places the TabLayout and ViewPager from the layout into HomeWorkTabActivity's fields by id, and
 * clears them again on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class HomeWorkTabActivity_ViewBinding implements Unbinder {

  private HomeWorkTabActivity target;

  public HomeWorkTabActivity_ViewBinding(HomeWorkTabActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, when the activity binds.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPaper = Utils.findRequiredViewAsType(source, R.id.viewPaper, "field 'viewPaper'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeWorkTabActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.viewPaper = null;
  }
}
