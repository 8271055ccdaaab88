/*
 * Binds StudentAssessDialog's rating bar and comment field by id, and sends submit clicks to
 * onViewClicked through a debouncing listener. unbind works only once: it clears both fields,
 * detaches the click listener and drops its references. A second call throws.
 */
package com.dratalio.zsyte.student.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudentAssessDialog_ViewBinding implements Unbinder {
  private StudentAssessDialog target;

  /**
   * Kept so that unbind can detach the submit click listener.
   */
  private View submitView;

  public StudentAssessDialog_ViewBinding(final StudentAssessDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing or the view has the wrong type, binding fails with
    // an exception that names the field.
    target.dialogAssessRatingBar = Utils.findRequiredViewAsType(source, R.id.dialog_assess_ratingBar, "field 'dialogAssessRatingBar'", MaterialRatingBar.class);
    target.dialogAssessEt = Utils.findRequiredViewAsType(source, R.id.dialog_assess_et, "field 'dialogAssessEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_assess_tv_submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener runs onViewClicked only once for taps that come in quick succession,
    // so one submit is not sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudentAssessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAssessRatingBar = null;
    target.dialogAssessEt = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
