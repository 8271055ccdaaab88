/*
 * Wraps the activity_logout layout in an object whose public fields point at its six named child
 * views. The inflate overloads build the view tree from the layout resource and pass its top view
 * to bind, which finds each child by ID in a fixed order. A binding is constructed only when all
 * six are present; otherwise bind throws, naming the first ID it could not find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts its argument to RelativeLayout, so a tree whose
   * top is another class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton logoutApplyBtn;

  @NonNull
  public final AppCompatTextView logoutErrorPrompt;

  @NonNull
  public final AppCompatImageView logoutLog;

  @NonNull
  public final AppCompatEditText logoutStudentAccountEdit;

  @NonNull
  public final AppCompatEditText logoutStudentPwEdit;

  @NonNull
  public final AppCompatTextView logoutTitlePrompt;

  private ActivityLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton logoutApplyBtn, @NonNull AppCompatTextView logoutErrorPrompt,
      @NonNull AppCompatImageView logoutLog, @NonNull AppCompatEditText logoutStudentAccountEdit,
      @NonNull AppCompatEditText logoutStudentPwEdit,
      @NonNull AppCompatTextView logoutTitlePrompt) {
    this.rootView = rootView;
    this.logoutApplyBtn = logoutApplyBtn;
    this.logoutErrorPrompt = logoutErrorPrompt;
    this.logoutLog = logoutLog;
    this.logoutStudentAccountEdit = logoutStudentAccountEdit;
    this.logoutStudentPwEdit = logoutStudentPwEdit;
    this.logoutTitlePrompt = logoutTitlePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is this layout's top view and
    // not parent. parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // A null lookup breaks out of this block to the error code below; the normal path returns from
    // inside the block.
    missingId: {
      // Lookups run in field order. When several views are absent, the exception reports whichever
      // comes first, for example logout_apply_btn ahead of logout_log.
      id = R.id.logout_apply_btn;
      AppCompatButton logoutApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutApplyBtn == null) {
        break missingId;
      }

      id = R.id.logout_error_prompt;
      AppCompatTextView logoutErrorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (logoutErrorPrompt == null) {
        break missingId;
      }

      id = R.id.logout_log;
      AppCompatImageView logoutLog = ViewBindings.findChildViewById(rootView, id);
      if (logoutLog == null) {
        break missingId;
      }

      id = R.id.logout_student_account_edit;
      AppCompatEditText logoutStudentAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (logoutStudentAccountEdit == null) {
        break missingId;
      }

      id = R.id.logout_student_pw_edit;
      AppCompatEditText logoutStudentPwEdit = ViewBindings.findChildViewById(rootView, id);
      if (logoutStudentPwEdit == null) {
        break missingId;
      }

      id = R.id.logout_title_prompt;
      AppCompatTextView logoutTitlePrompt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitlePrompt == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new ActivityLogoutBinding((RelativeLayout) rootView, logoutApplyBtn,
          logoutErrorPrompt, logoutLog, logoutStudentAccountEdit, logoutStudentPwEdit,
          logoutTitlePrompt);
    }
    // Converts the integer ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stops binding rather than leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
