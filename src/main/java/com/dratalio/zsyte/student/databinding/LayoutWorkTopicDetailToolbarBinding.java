/*
 * Gives typed access to the views of the layout_work_topic_detail_toolbar layout, whose root is a
 * LinearLayout holding one required text view. Callers can inflate the layout through either
 * inflate overload, and both end in bind. They can also pass an already inflated root straight to
 * bind. bind looks up the text view and returns a binding, or throws if the view is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class LayoutWorkTopicDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvToolbarEndMode;

  private LayoutWorkTopicDetailToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvToolbarEndMode) {
    this.rootView = rootView;
    this.tvToolbarEndMode = tvToolbarEndMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkTopicDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkTopicDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent.
    // The attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_work_topic_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkTopicDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_toolbar_end_mode;
      AppCompatTextView tvToolbarEndMode =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarEndMode == null) {
        break missingId;
      }

      return new LayoutWorkTopicDetailToolbarBinding((LinearLayout) rootView, tvToolbarEndMode);
    }
    // getResourceName turns the int id into its resource name, so the exception message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
