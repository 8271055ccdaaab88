/*
 * Binds the activity_ip_and_wtb_list_new layout: a LinearLayout root with a material TabLayout and
 * an androidx ViewPager looked up beneath it. bind checks the tab layout id before the pager id,
 * so when both are absent the exception names the tab layout. When both resolve, bind returns an
 * immutable binding. A root that is not a LinearLayout fails its cast only at construction.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityIpAndWtbListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ipAndWtbTabLayout;

  /**
   * Uses the androidx.viewpager ViewPager rather than ViewPager2, which is the pager type
   * TabLayout.setupWithViewPager accepts.
   */
  @NonNull
  public final ViewPager ipAndWtbViewPaper;

  private ActivityIpAndWtbListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout ipAndWtbTabLayout, @NonNull ViewPager ipAndWtbViewPaper) {
    this.rootView = rootView;
    this.ipAndWtbTabLayout = ipAndWtbTabLayout;
    this.ipAndWtbViewPaper = ipAndWtbViewPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpAndWtbListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpAndWtbListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without attaching it. addView below attaches only
    // on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_ip_and_wtb_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpAndWtbListNewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ip_and_wtb_tab_layout;
      TabLayout ipAndWtbTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipAndWtbTabLayout == null) {
        break missingId;
      }

      id = R.id.ip_and_wtb_view_paper;
      // Assignment casts to ViewPager. A ViewPager2 or any other class under this id throws
      // ClassCastException rather than breaking to the missingId path.
      ViewPager ipAndWtbViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (ipAndWtbViewPaper == null) {
        break missingId;
      }

      // Both children have been found by this point. The LinearLayout cast is the last check
      // before the binding is built.
      return new ActivityIpAndWtbListNewBinding((LinearLayout) rootView, ipAndWtbTabLayout,
          ipAndWtbViewPaper);
    }
    // id still holds the value whose lookup failed, so the message names that id's resource rather
    // than a generic null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
