/*
 * Wraps the layout_exam_segmented_group layout, whose root is itself a SegmentedGroup, so inflate
 * only builds the view and bind only casts it.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class LayoutExamSegmentedGroupBinding implements ViewBinding {
  @NonNull
  private final SegmentedGroup rootView;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  private LayoutExamSegmentedGroupBinding(@NonNull SegmentedGroup rootView,
      @NonNull SegmentedGroup segmentedGroup) {
    this.rootView = rootView;
    this.segmentedGroup = segmentedGroup;
  }

  @Override
  @NonNull
  public SegmentedGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamSegmentedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamSegmentedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exam_segmented_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamSegmentedGroupBinding bind(@NonNull View rootView) {
    // The check runs at run time because the NonNull annotation is not enforced; passing null
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: segmentedGroup and the root are the same object, and a root of any
    // other type throws ClassCastException.
    SegmentedGroup segmentedGroup = (SegmentedGroup) rootView;

    return new LayoutExamSegmentedGroupBinding((SegmentedGroup) rootView, segmentedGroup);
  }
}
