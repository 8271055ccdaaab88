/*
 * Binds the second round layout, whose root is a CustomSwipeRefreshLayout wrapping an app bar, a
 * tab bar, a top image and a ViewPager. bind looks up the four children by id in order and reuses
 * the root as swipeRefreshLayout. It returns the binding or throws naming the first missing id.
 * The two inflate overloads differ only in whether a parent is supplied and attached, and both
 * finish in bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class ActivitySecondRoundBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout secondRoundAppbarLayout;

  @NonNull
  public final TabLayout secondRoundTabLayout;

  @NonNull
  public final AppCompatImageView secondRoundTop;

  @NonNull
  public final ViewPager secondRoundViewPaper;

  /**
   * This is the same object as rootView: the layout's root is itself the refresh container, so no
   * child lookup finds it.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private ActivitySecondRoundBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout secondRoundAppbarLayout, @NonNull TabLayout secondRoundTabLayout,
      @NonNull AppCompatImageView secondRoundTop, @NonNull ViewPager secondRoundViewPaper,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.secondRoundAppbarLayout = secondRoundAppbarLayout;
    this.secondRoundTabLayout = secondRoundTabLayout;
    this.secondRoundTop = secondRoundTop;
    this.secondRoundViewPaper = secondRoundViewPaper;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root. With true it would return
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_second_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondRoundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookup order is app bar, tab layout, top image, then view pager, and id always holds the
    // one being searched. So if the tab layout is absent, the message names
    // second_round_tab_layout and the later two views go unchecked.
    missingId: {
      id = R.id.second_round_appbar_layout;
      AppBarLayout secondRoundAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundAppbarLayout == null) {
        break missingId;
      }

      id = R.id.second_round_tab_layout;
      TabLayout secondRoundTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundTabLayout == null) {
        break missingId;
      }

      id = R.id.second_round_top;
      AppCompatImageView secondRoundTop = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundTop == null) {
        break missingId;
      }

      id = R.id.second_round_view_paper;
      ViewPager secondRoundViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundViewPaper == null) {
        break missingId;
      }

      // This casts the root itself. A root of another type throws ClassCastException, but only
      // after all four children were found.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      return new ActivitySecondRoundBinding((CustomSwipeRefreshLayout) rootView,
          secondRoundAppbarLayout, secondRoundTabLayout, secondRoundTop, secondRoundViewPaper,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
