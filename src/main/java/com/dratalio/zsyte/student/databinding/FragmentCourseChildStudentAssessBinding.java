/*
 * Wraps the fragment_course_child_student_assess layout, whose root is a CustomSwipeRefreshLayout
 * and the only bound view. bind looks up no children: it checks the root for null, casts it, and
 * stores that one object as both the root and swipeRefreshLayout.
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

public final class FragmentCourseChildStudentAssessBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentCourseChildStudentAssessBinding(
      @NonNull CustomSwipeRefreshLayout rootView,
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
  public static FragmentCourseChildStudentAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChildStudentAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_course_child_student_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChildStudentAssessBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this is the only check made on the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomSwipeRefreshLayout throws a ClassCastException here.
    CustomSwipeRefreshLayout CustomSwipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    // Both arguments are the same object, so getRoot and swipeRefreshLayout return the same view.
    return new FragmentCourseChildStudentAssessBinding((CustomSwipeRefreshLayout) rootView,
        CustomSwipeRefreshLayout);
  }
}
