/*
 * Binds the layout_banner_view layout, whose root view is itself a Banner, so the only exposed
 * view is that root. inflate builds the layout and passes it to bind, which casts rather than
 * searching for children.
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

public final class LayoutBannerViewBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner itemBannerView;

  private LayoutBannerViewBinding(@NonNull Banner rootView, @NonNull Banner itemBannerView) {
    this.rootView = rootView;
    this.itemBannerView = itemBannerView;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check turns a null argument into an
    // immediate NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner field and the root are the same object. A root of any other type throws
    // ClassCastException here.
    Banner itemBannerView = (Banner) rootView;

    return new LayoutBannerViewBinding((Banner) rootView, itemBannerView);
  }
}
