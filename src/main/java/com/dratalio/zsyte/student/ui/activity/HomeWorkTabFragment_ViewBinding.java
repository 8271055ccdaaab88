/*
 * Places the TabLayout and ViewPager from the fragment's view into HomeWorkTabFragment's fields by
 * id, and clears them again on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class HomeWorkTabFragment_ViewBinding implements Unbinder {

  private HomeWorkTabFragment target;

  public HomeWorkTabFragment_ViewBinding(HomeWorkTabFragment target, View source) {
    this.target = target;

    // Throws if the fragment's layout lacks either id or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPaper = Utils.findRequiredViewAsType(source, R.id.viewPaper, "field 'viewPaper'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeWorkTabFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.viewPaper = null;
  }
}
