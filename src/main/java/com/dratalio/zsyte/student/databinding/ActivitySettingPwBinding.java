/*
 * Binds the password setting layout, a ConstraintLayout root with fourteen child views. These are
 * two LinearLayout groups for the verify code; three edit texts for verify code, password and
 * confirm password; their titles and error labels; a get-code label; a tips label; and a submit
 * button. bind looks up every child by id in the order of the fields. It returns a binding only
 * when all fourteen exist; otherwise it throws naming the first missing id. The inflate overloads
 * create the tree and always finish in bind, so a binding never holds a null view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivitySettingPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two verify code LinearLayouts are bound as containers alongside, not instead of, the
   * verify code title, edit text and error views, which have their own fields.
   */
  @NonNull
  public final LinearLayout llSettingPwVerifyCode;

  @NonNull
  public final LinearLayout llSettingPwVerifyCodeTitle;

  /**
   * Each edit text has a matching title and error label, bound as separate fields: confirm
   * password here, and password and verify code below.
   */
  @NonNull
  public final AppCompatTextView settingConfirmPwError;

  @NonNull
  public final AppCompatEditText settingConfirmPwEt;

  @NonNull
  public final AppCompatTextView settingConfirmPwTitle;

  @NonNull
  public final AppCompatButton settingPwBtnSubmit;

  @NonNull
  public final AppCompatTextView settingPwError;

  @NonNull
  public final AppCompatEditText settingPwEt;

  @NonNull
  public final AppCompatTextView settingPwGetCode;

  @NonNull
  public final AppCompatTextView settingPwTips;

  @NonNull
  public final AppCompatTextView settingPwTitle;

  @NonNull
  public final AppCompatTextView settingPwVerifyCodeError;

  @NonNull
  public final AppCompatEditText settingPwVerifyCodeEt;

  @NonNull
  public final AppCompatTextView settingPwVerifyCodeTitle;

  /**
   * This constructor is private and only bind calls it, after every lookup succeeded, so no
   * argument reaches it null.
   */
  private ActivitySettingPwBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSettingPwVerifyCode,
      @NonNull LinearLayout llSettingPwVerifyCodeTitle,
      @NonNull AppCompatTextView settingConfirmPwError,
      @NonNull AppCompatEditText settingConfirmPwEt,
      @NonNull AppCompatTextView settingConfirmPwTitle, @NonNull AppCompatButton settingPwBtnSubmit,
      @NonNull AppCompatTextView settingPwError, @NonNull AppCompatEditText settingPwEt,
      @NonNull AppCompatTextView settingPwGetCode, @NonNull AppCompatTextView settingPwTips,
      @NonNull AppCompatTextView settingPwTitle,
      @NonNull AppCompatTextView settingPwVerifyCodeError,
      @NonNull AppCompatEditText settingPwVerifyCodeEt,
      @NonNull AppCompatTextView settingPwVerifyCodeTitle) {
    this.rootView = rootView;
    this.llSettingPwVerifyCode = llSettingPwVerifyCode;
    this.llSettingPwVerifyCodeTitle = llSettingPwVerifyCodeTitle;
    this.settingConfirmPwError = settingConfirmPwError;
    this.settingConfirmPwEt = settingConfirmPwEt;
    this.settingConfirmPwTitle = settingConfirmPwTitle;
    this.settingPwBtnSubmit = settingPwBtnSubmit;
    this.settingPwError = settingPwError;
    this.settingPwEt = settingPwEt;
    this.settingPwGetCode = settingPwGetCode;
    this.settingPwTips = settingPwTips;
    this.settingPwTitle = settingPwTitle;
    this.settingPwVerifyCodeError = settingPwVerifyCodeError;
    this.settingPwVerifyCodeEt = settingPwVerifyCodeEt;
    this.settingPwVerifyCodeTitle = settingPwVerifyCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and with false the inflater returns the ConstraintLayout
    // root. The explicit addView below attaches it when asked, and a true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_setting_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Fourteen lookups run in field order, and each sets id first. Example: if all views exist
    // except settingPwTips and settingPwVerifyCodeEt, the block breaks at tips, the tenth lookup,
    // with id holding R.id.setting_pw_tips. The verify code views after it are never searched.
    missingId: {
      id = R.id.ll_setting_pw_verify_code;
      LinearLayout llSettingPwVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPwVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_setting_pw_verify_code_title;
      LinearLayout llSettingPwVerifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPwVerifyCodeTitle == null) {
        break missingId;
      }

      id = R.id.setting_confirm_pw_error;
      AppCompatTextView settingConfirmPwError = ViewBindings.findChildViewById(rootView, id);
      if (settingConfirmPwError == null) {
        break missingId;
      }

      id = R.id.setting_confirm_pw_et;
      AppCompatEditText settingConfirmPwEt = ViewBindings.findChildViewById(rootView, id);
      if (settingConfirmPwEt == null) {
        break missingId;
      }

      id = R.id.setting_confirm_pw_title;
      AppCompatTextView settingConfirmPwTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingConfirmPwTitle == null) {
        break missingId;
      }

      // Type matters as well as id: the view found is assigned to AppCompatButton, so a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // message.
      id = R.id.setting_pw_btn_submit;
      AppCompatButton settingPwBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (settingPwBtnSubmit == null) {
        break missingId;
      }

      id = R.id.setting_pw_error;
      AppCompatTextView settingPwError = ViewBindings.findChildViewById(rootView, id);
      if (settingPwError == null) {
        break missingId;
      }

      id = R.id.setting_pw_et;
      AppCompatEditText settingPwEt = ViewBindings.findChildViewById(rootView, id);
      if (settingPwEt == null) {
        break missingId;
      }

      id = R.id.setting_pw_get_code;
      AppCompatTextView settingPwGetCode = ViewBindings.findChildViewById(rootView, id);
      if (settingPwGetCode == null) {
        break missingId;
      }

      id = R.id.setting_pw_tips;
      AppCompatTextView settingPwTips = ViewBindings.findChildViewById(rootView, id);
      if (settingPwTips == null) {
        break missingId;
      }

      id = R.id.setting_pw_title;
      AppCompatTextView settingPwTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingPwTitle == null) {
        break missingId;
      }

      id = R.id.setting_pw_verify_code_error;
      AppCompatTextView settingPwVerifyCodeError = ViewBindings.findChildViewById(rootView, id);
      if (settingPwVerifyCodeError == null) {
        break missingId;
      }

      id = R.id.setting_pw_verify_code_et;
      AppCompatEditText settingPwVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (settingPwVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.setting_pw_verify_code_title;
      AppCompatTextView settingPwVerifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingPwVerifyCodeTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a layout whose root is not a ConstraintLayout passes every
      // child lookup and then throws ClassCastException.
      return new ActivitySettingPwBinding((ConstraintLayout) rootView, llSettingPwVerifyCode,
          llSettingPwVerifyCodeTitle, settingConfirmPwError, settingConfirmPwEt,
          settingConfirmPwTitle, settingPwBtnSubmit, settingPwError, settingPwEt, settingPwGetCode,
          settingPwTips, settingPwTitle, settingPwVerifyCodeError, settingPwVerifyCodeEt,
          settingPwVerifyCodeTitle);
    }
    // Only the first missing id is reported. Once that view is added, the next bind may name
    // another missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
