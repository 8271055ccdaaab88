/*
 * Wraps the score report layout, whose root view is itself a CustomWebView, so the binding holds
 * one view under two names. inflate builds the layout and passes its root to bind, which casts
 * that root and stores it as both rootView and unifiedWebView.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityScoreReportBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  /**
   * This is the same object as rootView, because bind assigns the one cast root view to both
   * fields.
   */
  @NonNull
  public final CustomWebView unifiedWebView;

  private ActivityScoreReportBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView unifiedWebView) {
    this.rootView = rootView;
    this.unifiedWebView = unifiedWebView;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params.
    // It also makes inflate return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_score_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a CustomWebView. There are no
    // child lookups, so this cast and the null check are the only checks bind makes.
    CustomWebView unifiedWebView = (CustomWebView) rootView;

    return new ActivityScoreReportBinding((CustomWebView) rootView, unifiedWebView);
  }
}
