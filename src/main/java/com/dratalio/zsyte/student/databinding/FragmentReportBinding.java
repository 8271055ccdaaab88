/*
 * Binds the fragment_report layout, whose root is a single CustomWebView. inflate creates the tree
 * and passes its root to bind. bind checks for null and stores that root both as rootView and as
 * singleWebView, so either one gives the same web view.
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

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  /**
   * The same object as rootView; bind does no child lookup for it.
   */
  @NonNull
  public final CustomWebView singleWebView;

  private FragmentReportBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView singleWebView) {
    this.rootView = rootView;
    this.singleWebView = singleWebView;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the CustomWebView itself. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming the parameter before the cast can be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is checked. A root that is not a CustomWebView throws
    // ClassCastException here.
    CustomWebView singleWebView = (CustomWebView) rootView;

    return new FragmentReportBinding((CustomWebView) rootView, singleWebView);
  }
}
