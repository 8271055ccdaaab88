/*
 * Gives typed access to the two text views of the layout_wrong_list_head layout, which sit under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child in turn and either builds the binding or throws, naming the first
 * child it could not find.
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

public final class LayoutWrongListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView wrongListHeadCount;

  @NonNull
  public final AppCompatTextView wrongListHeadName;

  private LayoutWrongListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView wrongListHeadCount, @NonNull AppCompatTextView wrongListHeadName) {
    this.rootView = rootView;
    this.wrongListHeadCount = wrongListHeadCount;
    this.wrongListHeadName = wrongListHeadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWrongListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWrongListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wrong_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWrongListHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // pointing at exactly that missing view.
    missingId: {
      id = R.id.wrong_list_head_count;
      AppCompatTextView wrongListHeadCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongListHeadCount == null) {
        break missingId;
      }

      // This is checked only after the count view was found; if both are absent, the exception
      // names wrong_list_head_count, the first in order.
      id = R.id.wrong_list_head_name;
      AppCompatTextView wrongListHeadName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongListHeadName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException rather than the missing-view exception.
      return new LayoutWrongListHeadBinding((LinearLayout) rootView, wrongListHeadCount,
          wrongListHeadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
