/*
 * Wraps the success screen's layout so callers reach its background image, submit button and tip
 * text through typed fields instead of repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and passes the root to bind, or from bind directly on a root they
 * already hold. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, so every instance holds all three views. A missing view ends the lookups with an
 * exception that names the first id not found.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivitySettingPwSuccessBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, after a cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView SettingPwSuccessTopBg;

  @NonNull
  public final AppCompatButton settingPwSuccessBtnSubmit;

  @NonNull
  public final AppCompatTextView settingPwSuccessTips;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private ActivitySettingPwSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView SettingPwSuccessTopBg,
      @NonNull AppCompatButton settingPwSuccessBtnSubmit,
      @NonNull AppCompatTextView settingPwSuccessTips) {
    this.rootView = rootView;
    this.SettingPwSuccessTopBg = SettingPwSuccessTopBg;
    this.settingPwSuccessBtnSubmit = settingPwSuccessBtnSubmit;
    this.settingPwSuccessTips = settingPwSuccessTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params; the addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_pw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwSuccessBinding bind(@NonNull View rootView) {
    // id keeps the view that was not found when the block is left early.
    int id;
    // Lookups run in this order and stop at the first null, so only one missing id is ever
    // reported: with the first two found and the tips view absent, the message names
    // setting_pw_success_tips.
    missingId: {
      id = R.id.SettingPwSuccessTopBg;
      // The cast throws ClassCastException if a view with this id exists but is of another type.
      AppCompatImageView SettingPwSuccessTopBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (SettingPwSuccessTopBg == null) {
        break missingId;
      }

      id = R.id.setting_pw_success_btn_submit;
      AppCompatButton settingPwSuccessBtnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (settingPwSuccessBtnSubmit == null) {
        break missingId;
      }

      id = R.id.setting_pw_success_tips;
      AppCompatTextView settingPwSuccessTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingPwSuccessTips == null) {
        break missingId;
      }

      return new ActivitySettingPwSuccessBinding((ConstraintLayout) rootView, SettingPwSuccessTopBg,
          settingPwSuccessBtnSubmit, settingPwSuccessTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
