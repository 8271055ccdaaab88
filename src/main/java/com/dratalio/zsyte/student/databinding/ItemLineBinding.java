/*
 * Binds the item_line layout, which consists of one view. rootView and itemLine are the same
 * object, so bind performs no lookup or cast and accepts any non-null View.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemLine;

  private ItemLineBinding(@NonNull View rootView, @NonNull View itemLine) {
    this.rootView = rootView;
    this.itemLine = itemLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBinding bind(@NonNull View rootView) {
    // Only null is rejected, and the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View itemLine = rootView;

    return new ItemLineBinding(rootView, itemLine);
  }
}
