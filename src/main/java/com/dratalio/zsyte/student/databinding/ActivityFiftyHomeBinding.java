/*
 * Holds typed references to the views of the activity_fifty_home layout, whose root is a
 * CoordinatorLayout holding an app bar, a top image, a MagicIndicator and a ViewPager2. The
 * inflate methods inflate that layout and pass the root to bind. bind searches below the root for
 * the four views in order and throws at the first one that is missing, naming its ID. No view here
 * is nested or taken from the root itself, so every field other than the root comes from an ID
 * search.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dratalio.zsyte.student.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFiftyHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout only when building the instance,
   * so another root type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MagicIndicator fiftyHomeMagic;

  @NonNull
  public final AppCompatImageView fiftyHomeTop;

  @NonNull
  public final ViewPager2 fiftyHomeViewPager2;

  @NonNull
  public final AppBarLayout secondRoundAppbarLayout;

  private ActivityFiftyHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MagicIndicator fiftyHomeMagic, @NonNull AppCompatImageView fiftyHomeTop,
      @NonNull ViewPager2 fiftyHomeViewPager2, @NonNull AppBarLayout secondRoundAppbarLayout) {
    this.rootView = rootView;
    this.fiftyHomeMagic = fiftyHomeMagic;
    this.fiftyHomeTop = fiftyHomeTop;
    this.fiftyHomeViewPager2 = fiftyHomeViewPager2;
    this.secondRoundAppbarLayout = secondRoundAppbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiftyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; the parent only shapes its layout params. A true
   * attachToParent then calls parent.addView, so it needs a non-null parent.
   */
  @NonNull
  public static ActivityFiftyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fifty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four lookups must succeed before the constructor runs, so a returned binding never holds a
   * null field.
   */
  @NonNull
  public static ActivityFiftyHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the first ID that found nothing;
    // for example, a missing pager stops here with R.id.fifty_home_view_pager2, and the app bar
    // check is never reached.
    missingId: {
      id = R.id.fifty_home_magic;
      MagicIndicator fiftyHomeMagic = ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeMagic == null) {
        break missingId;
      }

      id = R.id.fifty_home_top;
      AppCompatImageView fiftyHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeTop == null) {
        break missingId;
      }

      id = R.id.fifty_home_view_pager2;
      ViewPager2 fiftyHomeViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeViewPager2 == null) {
        break missingId;
      }

      id = R.id.second_round_appbar_layout;
      AppBarLayout secondRoundAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundAppbarLayout == null) {
        break missingId;
      }

      return new ActivityFiftyHomeBinding((CoordinatorLayout) rootView, fiftyHomeMagic,
          fiftyHomeTop, fiftyHomeViewPager2, secondRoundAppbarLayout);
    }
    // Builds the message from the full resource name of the failing ID, in the form
    // package:id/second_round_appbar_layout for a missing app bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
