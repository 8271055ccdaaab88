/*
 * Binds fragment_live_practice_tbd, whose whole layout is one CustomSwipeRefreshLayout root. bind
 * does no child lookups: it rejects a null root and casts it, and the same object backs both
 * getRoot and swipeRefreshLayout.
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

public final class FragmentLivePracticeTbdBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentLivePracticeTbdBinding(@NonNull CustomSwipeRefreshLayout rootView,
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
  public static FragmentLivePracticeTbdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePracticeTbdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_practice_tbd, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePracticeTbdBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull is not enforced at runtime and no lookup would
    // otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomSwipeRefreshLayout throws ClassCastException here.
    CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    return new FragmentLivePracticeTbdBinding((CustomSwipeRefreshLayout) rootView,
        swipeRefreshLayout);
  }
}
