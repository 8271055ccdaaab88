/*
 * Wraps the item_home_banner_new layout, whose top view is itself the Banner. No child lookup is
 * needed, so bind can never report a missing id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.dratalio.zsyte.student.R;

public final class ItemHomeBannerNewBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner homeBanner;

  private ItemHomeBannerNewBinding(@NonNull Banner rootView, @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerNewBinding bind(@NonNull View rootView) {
    // With no child to look up, this is the only check before the casts. A null root fails with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner field and the root are the same object. A root of another type throws
    // ClassCastException here.
    Banner homeBanner = (Banner) rootView;

    return new ItemHomeBannerNewBinding((Banner) rootView, homeBanner);
  }
}
