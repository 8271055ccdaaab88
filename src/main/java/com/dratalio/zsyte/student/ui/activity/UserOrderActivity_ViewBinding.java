/*
 * Binds UserOrderActivity's tab layout, view pager and toolbar from the inflated layout and nulls
 * all three on unbind. The constructor does the binding, and a second unbind throws.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

public class UserOrderActivity_ViewBinding implements Unbinder {
  private UserOrderActivity target;

  public UserOrderActivity_ViewBinding(UserOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, naming
    // the field that failed in the message.
    target.userOrderTabLayout = Utils.findRequiredViewAsType(source, R.id.user_order_tab_layout, "field 'userOrderTabLayout'", TabLayout.class);
    target.userOrderViewPager = Utils.findRequiredViewAsType(source, R.id.user_order_view_pager, "field 'userOrderViewPager'", ViewPager.class);
    target.userOrderToolbar = Utils.findRequiredViewAsType(source, R.id.user_order_toolbar, "field 'userOrderToolbar'", SimpleToolbar.class);
  }

  @Override
  public void unbind() {
    UserOrderActivity target = this.target;
    // Target is cleared before the fields are, so a repeated call throws instead of clearing them
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOrderTabLayout = null;
    target.userOrderViewPager = null;
    target.userOrderToolbar = null;
  }
}
