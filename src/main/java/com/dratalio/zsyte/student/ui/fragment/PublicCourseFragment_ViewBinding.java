/*
 * Binds the public course screen's tab strip, pager and toolbar into a PublicCourseFragment and
 * releases them again. The constructor finds each view by id under the given root and writes it
 * into the fragment's field, while unbind nulls those fields and the stored target, so a second
 * unbind call throws.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

public class PublicCourseFragment_ViewBinding implements Unbinder {
  private PublicCourseFragment target;

  public PublicCourseFragment_ViewBinding(PublicCourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.courseTabLayout = Utils.findRequiredViewAsType(source, R.id.courseTabLayout, "field 'courseTabLayout'", TabLayout.class);
    target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.courseViewPager, "field 'courseViewPager'", ViewPager.class);
    target.courseToolbar = Utils.findRequiredViewAsType(source, R.id.courseToolbar, "field 'courseToolbar'", SimpleToolbar.class);
  }

  @Override
  public void unbind() {
    PublicCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseTabLayout = null;
    target.courseViewPager = null;
    target.courseToolbar = null;
  }
}
