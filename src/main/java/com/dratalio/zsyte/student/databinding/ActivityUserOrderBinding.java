/*
 * Holds a TabLayout, a SimpleToolbar and a ViewPager found under a CoordinatorLayout root of one
 * layout. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * resolves the three ids in order; only when all are found does it call the private constructor,
 * otherwise it throws a NullPointerException naming the first missing id. The class only
 * references these views and wires nothing between them.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

public final class ActivityUserOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout userOrderTabLayout;

  /**
   * Declared as SimpleToolbar, so the view with this id must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleToolbar userOrderToolbar;

  @NonNull
  public final ViewPager userOrderViewPager;

  /**
   * Private; bind calls it only once all three views have been found.
   */
  private ActivityUserOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout userOrderTabLayout, @NonNull SimpleToolbar userOrderToolbar,
      @NonNull ViewPager userOrderViewPager) {
    this.rootView = rootView;
    this.userOrderTabLayout = userOrderTabLayout;
    this.userOrderToolbar = userOrderToolbar;
    this.userOrderViewPager = userOrderViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately makes the result the layout's
    // root rather than parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order is tabs, toolbar, pager; if the toolbar and pager were both absent, the message
      // would name userOrderToolbar.
      id = R.id.userOrderTabLayout;
      TabLayout userOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userOrderTabLayout == null) {
        break missingId;
      }

      id = R.id.userOrderToolbar;
      SimpleToolbar userOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userOrderToolbar == null) {
        break missingId;
      }

      id = R.id.userOrderViewPager;
      ViewPager userOrderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (userOrderViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityUserOrderBinding((CoordinatorLayout) rootView, userOrderTabLayout,
          userOrderToolbar, userOrderViewPager);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
