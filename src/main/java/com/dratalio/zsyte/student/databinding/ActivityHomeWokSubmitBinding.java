/*
 * Wraps the activity_home_wok_submit layout in a typed holder that exposes its ConstraintLayout
 * root and six child views as final fields: a button, a check box, two linear layouts, a recycler
 * view and a text view. Callers get an instance from inflate, which inflates the layout and then
 * delegates to bind, or from bind on a view tree that already exists. bind looks up each child by
 * resource ID in a fixed order and throws at the first one that is absent, so a holder is only
 * built when every field is non-null.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityHomeWokSubmitBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHomeWorkSubmitAnswer;

  @NonNull
  public final AppCompatCheckBox checkboxHomeWorkSubmitAnswer;

  @NonNull
  public final LinearLayout llLayoutHomeWorkSubmitAnswerExamine;

  @NonNull
  public final LinearLayout llLayoutHomeWorkSubmitAnswerFalse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHomeWorkSubmitAnswerWarning;

  private ActivityHomeWokSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHomeWorkSubmitAnswer,
      @NonNull AppCompatCheckBox checkboxHomeWorkSubmitAnswer,
      @NonNull LinearLayout llLayoutHomeWorkSubmitAnswerExamine,
      @NonNull LinearLayout llLayoutHomeWorkSubmitAnswerFalse,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHomeWorkSubmitAnswerWarning) {
    this.rootView = rootView;
    this.btnHomeWorkSubmitAnswer = btnHomeWorkSubmitAnswer;
    this.checkboxHomeWorkSubmitAnswer = checkboxHomeWorkSubmitAnswer;
    this.llLayoutHomeWorkSubmitAnswerExamine = llLayoutHomeWorkSubmitAnswerExamine;
    this.llLayoutHomeWorkSubmitAnswerFalse = llLayoutHomeWorkSubmitAnswerFalse;
    this.recyclerView = recyclerView;
    this.tvHomeWorkSubmitAnswerWarning = tvHomeWorkSubmitAnswerWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWokSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and its layout params
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWokSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards. The
    // parent then only supplies layout params, and bind receives the layout's own root instead of
    // the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_home_wok_submit, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWokSubmitBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup breaks out of this block on a null result. Reaching the constructor call means
    // all six views were found.
    missingId: {
      id = R.id.btn_home_work_submit_answer;
      // The cast assumes the XML declares this ID on an AppCompatButton or a subclass of it. Any
      // other type makes the cast throw ClassCastException instead of the missing-view error.
      AppCompatButton btnHomeWorkSubmitAnswer = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHomeWorkSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.checkbox_home_work_submit_answer;
      AppCompatCheckBox checkboxHomeWorkSubmitAnswer = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxHomeWorkSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.ll_layout_home_work_submit_answer_examine;
      LinearLayout llLayoutHomeWorkSubmitAnswerExamine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutHomeWorkSubmitAnswerExamine == null) {
        break missingId;
      }

      id = R.id.ll_layout_home_work_submit_answer_false;
      LinearLayout llLayoutHomeWorkSubmitAnswerFalse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutHomeWorkSubmitAnswerFalse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_home_work_submit_answer_warning;
      AppCompatTextView tvHomeWorkSubmitAnswerWarning = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkSubmitAnswerWarning == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded, so the constructor never receives a null
      // view.
      return new ActivityHomeWokSubmitBinding((ConstraintLayout) rootView, btnHomeWorkSubmitAnswer,
          checkboxHomeWorkSubmitAnswer, llLayoutHomeWorkSubmitAnswerExamine,
          llLayoutHomeWorkSubmitAnswerFalse, recyclerView, tvHomeWorkSubmitAnswerWarning);
    }
    // For example, if the recycler view is absent, id still equals R.id.recyclerView here, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
