/*
 * Wraps the fragment_course_list layout, whose root is a CustomSwipeRefreshLayout and the only
 * bound view. inflate builds the tree and passes it to bind, which checks the root for null, casts
 * it, and stores the one object as both getRoot's result and swipeRefreshLayout.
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

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentCourseListBinding(@NonNull CustomSwipeRefreshLayout rootView,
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
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation; any attach is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // The only check made, since bind looks up no child views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    CustomSwipeRefreshLayout CustomSwipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    // The same object goes in twice, so swipeRefreshLayout and getRoot always refer to one view.
    return new FragmentCourseListBinding((CustomSwipeRefreshLayout) rootView,
        CustomSwipeRefreshLayout);
  }
}
