/*
 * Gives typed access to the popup_apply_success layout, whose root is a BLLinearLayout holding one
 * required text view. Inflation always goes through bind, which checks for that one child. If the
 * layout lacks it, bind throws a NullPointerException naming its id.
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

public final class PopupApplySuccessBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView popupForgotPwCancel;

  private PopupApplySuccessBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView popupForgotPwCancel) {
    this.rootView = rootView;
    this.popupForgotPwCancel = popupForgotPwCancel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_apply_success, parent, false);
    // With the one-argument overload, parent is null and attachToParent is false, so the root is
    // returned detached and the caller decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_forgot_pw_cancel;
      // The found view is cast to AppCompatTextView, so a view of another class under this id
      // fails with ClassCastException.
      AppCompatTextView popupForgotPwCancel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupForgotPwCancel == null) {
        break missingId;
      }

      return new PopupApplySuccessBinding((BLLinearLayout) rootView, popupForgotPwCancel);
    }
    // This is reached only through the break above, so id here holds the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
