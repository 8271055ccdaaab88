/*
 * Wraps the item_holiday_banner layout, whose root view is itself a Banner, so bind does no ID
 * lookups and stores the same Banner object in both rootView and itemIntellectWorkBanner.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class ItemHolidayBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner itemIntellectWorkBanner;

  private ItemHolidayBannerBinding(@NonNull Banner rootView,
      @NonNull Banner itemIntellectWorkBanner) {
    this.rootView = rootView;
    this.itemIntellectWorkBanner = itemIntellectWorkBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_holiday_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidayBannerBinding bind(@NonNull View rootView) {
    // Null fails with a NullPointerException named rootView, and a root that is not a Banner fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner itemIntellectWorkBanner = (Banner) rootView;

    return new ItemHolidayBannerBinding((Banner) rootView, itemIntellectWorkBanner);
  }
}
