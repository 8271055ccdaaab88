/*
 * Wraps the splash layout, whose root is itself a single image view, so bind has no child lookups
 * to do. inflate inflates the layout and hands the root to bind, which only checks for null and
 * casts.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView splashRootView;

  private ActivitySplashBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView splashRootView) {
    this.rootView = rootView;
    this.splashRootView = splashRootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A null root fails here with its own short message, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // splashRootView and rootView end up as the same object; the cast throws ClassCastException if
    // the root is not an AppCompatImageView.
    AppCompatImageView splashRootView = (AppCompatImageView) rootView;

    return new ActivitySplashBinding((AppCompatImageView) rootView, splashRootView);
  }
}
