/*
 * Binds the item_user_info layout, a LinearLayout root with two AppCompatTextView children. The
 * inflate overloads produce the tree and forward it to bind, which looks up userInfoMessage before
 * userInfoTitle and throws a NullPointerException naming the first one that is absent.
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

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both text views are absent the exception names userInfoMessage.
   */
  @NonNull
  public final AppCompatTextView userInfoMessage;

  @NonNull
  public final AppCompatTextView userInfoTitle;

  private ItemUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView userInfoMessage, @NonNull AppCompatTextView userInfoTitle) {
    this.rootView = rootView;
    this.userInfoMessage = userInfoMessage;
    this.userInfoTitle = userInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root, not parent, is what reaches bind; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and reaches the throw below with id set to the
    // failing lookup.
    missingId: {
      id = R.id.userInfoMessage;
      AppCompatTextView userInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (userInfoMessage == null) {
        break missingId;
      }

      id = R.id.userInfoTitle;
      AppCompatTextView userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ItemUserInfoBinding((LinearLayout) rootView, userInfoMessage, userInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
