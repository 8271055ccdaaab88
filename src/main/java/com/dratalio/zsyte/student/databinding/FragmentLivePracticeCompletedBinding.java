/*
 * Binds fragment_live_practice_completed, whose entire layout is one CustomSwipeRefreshLayout
 * root. bind looks up no children: it rejects a null root, casts it, and stores it as both
 * rootView and swipeRefreshLayout.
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

public final class FragmentLivePracticeCompletedBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentLivePracticeCompletedBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePracticeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePracticeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_practice_completed, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePracticeCompletedBinding bind(@NonNull View rootView) {
    // Runtime null check, because @NonNull does not stop a null argument and no lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    return new FragmentLivePracticeCompletedBinding((CustomSwipeRefreshLayout) rootView,
        swipeRefreshLayout);
  }
}
