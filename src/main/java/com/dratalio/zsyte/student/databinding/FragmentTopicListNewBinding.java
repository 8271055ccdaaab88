/*
 * Wraps a layout whose root LinearLayout is itself the only named view. bind therefore does no
 * child lookups: it checks for null, casts the root, and stores the same object in both fields.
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

public final class FragmentTopicListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout examTopicWebView;

  private FragmentTopicListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examTopicWebView) {
    this.rootView = rootView;
    // Same object as rootView; the layout root carries this field's ID.
    this.examTopicWebView = examTopicWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added by hand, so bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_topic_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListNewBinding bind(@NonNull View rootView) {
    // The only failure check in bind, because there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    LinearLayout examTopicWebView = (LinearLayout) rootView;

    return new FragmentTopicListNewBinding((LinearLayout) rootView, examTopicWebView);
  }
}
