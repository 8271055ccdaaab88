/*
 * Binds the layout_menu layout, whose root is a single AppCompatTextView. bind checks the root for
 * null, casts it and stores the one view as both rootView and tvMenuActionLayout. No child lookup
 * happens, and a root of another type throws ClassCastException at the cast.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMenuActionLayout;

  private LayoutMenuBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMenuActionLayout) {
    this.rootView = rootView;
    this.tvMenuActionLayout = tvMenuActionLayout;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it below only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvMenuActionLayout = (AppCompatTextView) rootView;

    return new LayoutMenuBinding((AppCompatTextView) rootView, tvMenuActionLayout);
  }
}
