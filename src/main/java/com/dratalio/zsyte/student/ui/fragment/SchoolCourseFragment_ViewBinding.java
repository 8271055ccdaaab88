/*
 * Binds the school course screen's two spinners, its status image and four string arrays into a
 * SchoolCourseFragment, in addition to the views handled by its RefreshFragment base binding. The
 * constructor runs the base binding first and then its own lookups. unbind clears its own fields
 * and the status-image listener before calling the base unbind, and a second call throws.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;
import com.alnevel.library.common.spinner.NiceSpinner;

public class SchoolCourseFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private SchoolCourseFragment target;

  private View statusClickView;

  public SchoolCourseFragment_ViewBinding(final SchoolCourseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.spinnerSchoolSubject = Utils.findRequiredViewAsType(source, R.id.spinnerSchoolSubject, "field 'spinnerSchoolSubject'", NiceSpinner.class);
    target.spinnerSchoolGrade = Utils.findRequiredViewAsType(source, R.id.spinnerSchoolGrade, "field 'spinnerSchoolGrade'", NiceSpinner.class);
    // The status image is looked up once and serves two uses: after a type check it fills the
    // field, and it gets a debounced click listener that forwards to onClick.
    View statusView = Utils.findRequiredView(source, R.id.ivStatus, "field 'ivStatus' and method 'onClick'");
    target.ivStatus = Utils.castView(statusView, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
    statusClickView = statusView;
    statusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The arrays come from the root view's resources, so the fragment's array fields hold the
    // values that fit the current configuration.
    Resources res = source.getContext().getResources();

    target.gradeValueArray = res.getStringArray(R.array.select_grade_value_array);
    target.gradeIdArray = res.getStringArray(R.array.select_grade_id_array);

    target.subjectValueArray = res.getStringArray(R.array.select_subject_value_array);
    target.subjectIdArray = res.getStringArray(R.array.select_subject_id_array);
  }

  @Override
  public void unbind() {
    SchoolCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSchoolSubject = null;
    target.spinnerSchoolGrade = null;
    target.ivStatus = null;

    statusClickView.setOnClickListener(null);
    statusClickView = null;

    super.unbind();
  }
}
