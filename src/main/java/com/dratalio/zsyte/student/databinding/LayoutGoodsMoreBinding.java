/*
 * Wraps the layout_goods_more layout, which exposes no child views; the binding holds only its
 * LinearLayout root, reached through getRoot.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class LayoutGoodsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGoodsMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent. When
    // attachToParent is true, addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsMoreBinding bind(@NonNull View rootView) {
    // A run-time guard, since the NonNull annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutGoodsMoreBinding((LinearLayout) rootView);
  }
}
