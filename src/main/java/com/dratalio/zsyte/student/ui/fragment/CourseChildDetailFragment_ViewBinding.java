/*
 * Connects CourseChildDetailFragment's annotated image view to its layout and later disconnects
 * it. The constructor looks up the required view by id and assigns it to the fragment's field.
 * unbind clears both the field and the stored target, and it may be called once per binding.
 */
package com.dratalio.zsyte.student.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class CourseChildDetailFragment_ViewBinding implements Unbinder {
  private CourseChildDetailFragment target;

  @UiThread
  public CourseChildDetailFragment_ViewBinding(CourseChildDetailFragment target, View source) {
    this.target = target;

    // Looks up the view by id and casts it to AppCompatImageView. The message names the field if
    // the required view is missing.
    target.courseChildDetailAnswer = Utils.findRequiredViewAsType(source, R.id.course_child_detail_answer, "field 'courseChildDetailAnswer'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseChildDetailFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field makes any later call fail at the check above.
    this.target = null;

    target.courseChildDetailAnswer = null;
  }
}
