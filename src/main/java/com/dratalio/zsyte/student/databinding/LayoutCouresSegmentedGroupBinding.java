/*
 * Binds the layout_coures_segmented_group layout, whose root is a SegmentedGroup, and exposes that
 * root under the field segmentedGroup. inflate builds the layout and calls bind, which needs no
 * child lookup because the root is the only view bound.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class LayoutCouresSegmentedGroupBinding implements ViewBinding {
  @NonNull
  private final SegmentedGroup rootView;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  private LayoutCouresSegmentedGroupBinding(@NonNull SegmentedGroup rootView,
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
  public static LayoutCouresSegmentedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouresSegmentedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coures_segmented_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouresSegmentedGroupBinding bind(@NonNull View rootView) {
    // A runtime null check is needed because @NonNull alone does not stop a null argument; the
    // message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same instance. A root that is not a SegmentedGroup throws
    // ClassCastException.
    SegmentedGroup segmentedGroup = (SegmentedGroup) rootView;

    return new LayoutCouresSegmentedGroupBinding((SegmentedGroup) rootView, segmentedGroup);
  }
}
