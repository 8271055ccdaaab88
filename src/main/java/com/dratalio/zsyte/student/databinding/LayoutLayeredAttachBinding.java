/*
 * Wraps the layout_layered_attach layout, which exposes only its FrameLayout root, so bind needs
 * no child lookups and cannot fail for a missing view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class LayoutLayeredAttachBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLayeredAttachBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayeredAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayeredAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the FrameLayout root itself; addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_layered_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayeredAttachBinding bind(@NonNull View rootView) {
    // Kept as a run-time guard because the NonNull annotation does not stop null arguments.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new LayoutLayeredAttachBinding((FrameLayout) rootView);
  }
}
