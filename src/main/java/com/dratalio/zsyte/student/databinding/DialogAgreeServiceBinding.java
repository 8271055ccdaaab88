/*
 * Wraps the dialog_agree_service layout, whose root is a single AppCompatTextView, so callers get
 * typed access to it without lookups. Both inflate overloads build the view and hand it to bind,
 * which casts the root and exposes that one object both as the root and as permissionTextView.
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

public final class DialogAgreeServiceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView permissionTextView;

  private DialogAgreeServiceBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView permissionTextView) {
    this.rootView = rootView;
    this.permissionTextView = permissionTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agree_service, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch needs it: attachToParent true with a null parent
      // throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeServiceBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here and
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the text view, so both fields refer to
    // the same object; a root of any other type throws ClassCastException.
    AppCompatTextView permissionTextView = (AppCompatTextView) rootView;

    return new DialogAgreeServiceBinding((AppCompatTextView) rootView, permissionTextView);
  }
}
