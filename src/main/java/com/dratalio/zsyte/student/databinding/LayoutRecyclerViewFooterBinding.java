/*
 * Binds the layout_recycler_view_footer layout, whose root is a single AppCompatTextView. bind
 * checks for null, casts the root and stores it as both rootView and tvFooter, so they refer to
 * the same view.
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

public final class LayoutRecyclerViewFooterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvFooter;

  private LayoutRecyclerViewFooterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the add happens below when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the text view is the root; any other root type throws
    // ClassCastException here.
    AppCompatTextView tvFooter = (AppCompatTextView) rootView;

    return new LayoutRecyclerViewFooterBinding((AppCompatTextView) rootView, tvFooter);
  }
}
