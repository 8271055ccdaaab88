/*
 * Holds the activity_home_work_tab_new layout, whose two children are included sub-layouts rather
 * than single widgets. bind finds the root of each include by ID and wraps it with that layout's
 * own binding class, LayoutMagicIndicatorBinding or LayoutViewPagerBinding. The holder therefore
 * exposes nested bindings instead of raw views. The nested bind for the indicator runs before the
 * pager ID is checked, so a failure inside it surfaces first.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityHomeWorkTabNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Callers reach the included root through its getRoot.
   */
  @NonNull
  public final LayoutMagicIndicatorBinding homeWorkIndicator;

  @NonNull
  public final LayoutViewPagerBinding homeWorkViewPager;

  private ActivityHomeWorkTabNewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMagicIndicatorBinding homeWorkIndicator,
      @NonNull LayoutViewPagerBinding homeWorkViewPager) {
    this.rootView = rootView;
    this.homeWorkIndicator = homeWorkIndicator;
    this.homeWorkViewPager = homeWorkViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when requested. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home_work_tab_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkTabNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_work_indicator;
      // Looked up as a plain View without a cast, since it is only passed on to the nested bind.
      View homeWorkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkIndicator == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws propagates out of this method without reaching the missing-ID message below.
      LayoutMagicIndicatorBinding binding_homeWorkIndicator = LayoutMagicIndicatorBinding.bind(homeWorkIndicator);

      id = R.id.home_work_view_pager;
      View homeWorkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkViewPager == null) {
        break missingId;
      }
      // The same two-step pattern as the indicator: null check first, then wrapping in the nested
      // binding.
      LayoutViewPagerBinding binding_homeWorkViewPager = LayoutViewPagerBinding.bind(homeWorkViewPager);

      // Only here is the root cast to LinearLayout, after both nested binds have succeeded.
      return new ActivityHomeWorkTabNewBinding((LinearLayout) rootView, binding_homeWorkIndicator,
          binding_homeWorkViewPager);
    }
    // Reached only when one of the two include roots is absent. id names whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
