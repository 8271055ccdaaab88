/*
 * Gives typed access to the popup_forgot_pw layout, a BLLinearLayout root with two required text
 * views. inflate creates the view tree and passes its root to bind. bind checks the cancel view
 * and then the mobile view. It throws on the first one absent and otherwise returns a binding
 * holding both.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dratalio.zsyte.student.R;

public final class PopupForgotPwBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView popupForgotPwCancel;

  @NonNull
  public final AppCompatTextView popupForgotPwMobile;

  private PopupForgotPwBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView popupForgotPwCancel,
      @NonNull AppCompatTextView popupForgotPwMobile) {
    this.rootView = rootView;
    this.popupForgotPwCancel = popupForgotPwCancel;
    this.popupForgotPwMobile = popupForgotPwMobile;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForgotPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForgotPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_forgot_pw, parent, false);
    // When attachToParent is true, the root is added to parent after inflation, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForgotPwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_forgot_pw_cancel;
      AppCompatTextView popupForgotPwCancel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupForgotPwCancel == null) {
        break missingId;
      }

      // This is looked up only once the cancel view was found, so a layout missing both reports
      // popup_forgot_pw_cancel.
      id = R.id.popup_forgot_pw_mobile;
      AppCompatTextView popupForgotPwMobile =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupForgotPwMobile == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to get an instance, and every instance
      // has passed both checks.
      return new PopupForgotPwBinding((BLLinearLayout) rootView, popupForgotPwCancel,
          popupForgotPwMobile);
    }
    // The int id is turned into its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
