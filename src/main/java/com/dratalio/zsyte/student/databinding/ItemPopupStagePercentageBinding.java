/*
 * Gives typed access to the item_popup_stage_percentage layout, whose top-level view is the only
 * view exposed, so rootView and itemPopupStagePercentageTv hold the same TextView. Either inflate
 * overload builds the view and hands it to bind, and bind is also the entry point for a view
 * inflated elsewhere.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemPopupStagePercentageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemPopupStagePercentageTv;

  private ItemPopupStagePercentageBinding(@NonNull TextView rootView,
      @NonNull TextView itemPopupStagePercentageTv) {
    this.rootView = rootView;
    this.itemPopupStagePercentageTv = itemPopupStagePercentageTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupStagePercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupStagePercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own TextView rather than parent, while a
    // non-null parent still shapes its layout params; attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.item_popup_stage_percentage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupStagePercentageBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check, and a non-null view that is not a
    // TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemPopupStagePercentageTv = (TextView) rootView;

    return new ItemPopupStagePercentageBinding((TextView) rootView, itemPopupStagePercentageTv);
  }
}
