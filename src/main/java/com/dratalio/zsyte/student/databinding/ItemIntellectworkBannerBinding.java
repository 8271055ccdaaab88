/*
 * Binds the item_intellectwork_banner layout, whose root view is a Banner; that same object is
 * both the private root and the public banner field. bind performs no child lookups, only a null
 * check and a cast.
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

public final class ItemIntellectworkBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner itemIntellectWorkBanner;

  /**
   * When called from bind, both arguments are the same Banner.
   */
  private ItemIntellectworkBannerBinding(@NonNull Banner rootView,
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
  public static ItemIntellectworkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntellectworkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intellectwork_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntellectworkBannerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a Banner.
    Banner itemIntellectWorkBanner = (Banner) rootView;

    return new ItemIntellectworkBannerBinding((Banner) rootView, itemIntellectWorkBanner);
  }
}
