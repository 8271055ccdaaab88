/*
 * Binds the activity_intellect_work_detail layout, whose root is a CustomSwipeRefreshLayout with
 * no child looked up by id. bind only checks and casts the root, so the rootView and
 * intellectWorkSwipeRefreshLayout fields refer to the same object.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class ActivityIntellectWorkDetailBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout intellectWorkSwipeRefreshLayout;

  private ActivityIntellectWorkDetailBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout intellectWorkSwipeRefreshLayout) {
    this.rootView = rootView;
    this.intellectWorkSwipeRefreshLayout = intellectWorkSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntellectWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntellectWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching waits for the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intellect_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntellectWorkDetailBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently. Without this check, a null root would yield a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here, since there is no id lookup to report a
    // missing view by name.
    CustomSwipeRefreshLayout intellectWorkSwipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    return new ActivityIntellectWorkDetailBinding((CustomSwipeRefreshLayout) rootView,
        intellectWorkSwipeRefreshLayout);
  }
}
