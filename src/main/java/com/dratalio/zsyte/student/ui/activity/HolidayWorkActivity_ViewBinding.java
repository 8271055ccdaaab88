/*
 * Finds the activity's pager in the source view and stores it on the activity, then clears that
 * field on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

public class HolidayWorkActivity_ViewBinding implements Unbinder {
  private HolidayWorkActivity target;

  public HolidayWorkActivity_ViewBinding(HolidayWorkActivity target, View source) {
    this.target = target;

    target.holidayWorkViewPager = Utils.findRequiredViewAsType(source, R.id.holidayWorkViewPager, "field 'holidayWorkViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    HolidayWorkActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holidayWorkViewPager = null;
  }
}
