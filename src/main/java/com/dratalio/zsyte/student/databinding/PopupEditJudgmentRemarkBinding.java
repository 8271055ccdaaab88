/*
 * Gives typed access to the popup_edit_judgment_remark layout: a BLLinearLayout root holding
 * cancel and confirm text views and an editable text field. inflate hands the new root to bind,
 * which finds the three children in the order cancel, confirm, text field. It either returns a
 * binding whose fields are all non-null or throws, naming the first missing child.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dratalio.zsyte.student.R;

public final class PopupEditJudgmentRemarkBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView judgmentRemarkCancel;

  @NonNull
  public final AppCompatTextView judgmentRemarkConfirm;

  /**
   * Unlike the other two children, this field is an AppCompatEditText, so callers can read and set
   * editable text through it.
   */
  @NonNull
  public final AppCompatEditText judgmentRemarkTitleEt;

  private PopupEditJudgmentRemarkBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView judgmentRemarkCancel,
      @NonNull AppCompatTextView judgmentRemarkConfirm,
      @NonNull AppCompatEditText judgmentRemarkTitleEt) {
    this.rootView = rootView;
    this.judgmentRemarkCancel = judgmentRemarkCancel;
    this.judgmentRemarkConfirm = judgmentRemarkConfirm;
    this.judgmentRemarkTitleEt = judgmentRemarkTitleEt;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditJudgmentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditJudgmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters; attaching, if requested, happens in
    // the next step, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.popup_edit_judgment_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditJudgmentRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null, so the throw below reports whichever
    // child failed.
    missingId: {
      id = R.id.judgment_remark_cancel;
      AppCompatTextView judgmentRemarkCancel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (judgmentRemarkCancel == null) {
        break missingId;
      }

      id = R.id.judgment_remark_confirm;
      AppCompatTextView judgmentRemarkConfirm =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (judgmentRemarkConfirm == null) {
        break missingId;
      }

      // The edit field is cast to AppCompatEditText, so a plain text view under this id would fail
      // the cast rather than the null check.
      id = R.id.judgment_remark_title_et;
      AppCompatEditText judgmentRemarkTitleEt =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (judgmentRemarkTitleEt == null) {
        break missingId;
      }

      // The cast to BLLinearLayout assumes the layout's top element is that class; it runs only
      // after all three children were found.
      return new PopupEditJudgmentRemarkBinding((BLLinearLayout) rootView, judgmentRemarkCancel,
          judgmentRemarkConfirm, judgmentRemarkTitleEt);
    }
    // id still holds the value assigned just before the failed lookup. For example, it is
    // judgment_remark_confirm if cancel was found but confirm was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
