/*
 * Wraps the layout_live_report_and_detail_toolbar layout, whose root is itself a SimpleToolbar.
 * bind casts the root once and exposes it both through getRoot and as activityToolbar.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

public final class LayoutLiveReportAndDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final SimpleToolbar rootView;

  /**
   * The same object as the root, not a child found by id.
   */
  @NonNull
  public final SimpleToolbar activityToolbar;

  private LayoutLiveReportAndDetailToolbarBinding(@NonNull SimpleToolbar rootView,
      @NonNull SimpleToolbar activityToolbar) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
  }

  @Override
  @NonNull
  public SimpleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveReportAndDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveReportAndDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the SimpleToolbar as the returned view; attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_report_and_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveReportAndDetailToolbarBinding bind(@NonNull View rootView) {
    // Guards at run time, since the NonNull annotation does not reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. No child lookup is made, so there
    // is no missing-view case.
    SimpleToolbar activityToolbar = (SimpleToolbar) rootView;

    return new LayoutLiveReportAndDetailToolbarBinding((SimpleToolbar) rootView, activityToolbar);
  }
}
