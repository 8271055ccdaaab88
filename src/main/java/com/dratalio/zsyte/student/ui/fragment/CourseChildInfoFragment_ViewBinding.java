/*
 * Connects CourseChildInfoFragment's annotated text view to its layout and later disconnects it.
 * The constructor assigns the required view found by id. unbind then clears the field and the
 * stored target, and it may be called only once.
 */
package com.dratalio.zsyte.student.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class CourseChildInfoFragment_ViewBinding implements Unbinder {
  private CourseChildInfoFragment target;

  @UiThread
  public CourseChildInfoFragment_ViewBinding(CourseChildInfoFragment target, View source) {
    this.target = target;

    // Looks up the required view by id and casts it to AppCompatTextView, naming the field in the
    // failure message.
    target.courseChildInfoRemark = Utils.findRequiredViewAsType(source, R.id.course_child_info_remark, "field 'courseChildInfoRemark'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseChildInfoFragment target = this.target;
    // A repeated unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseChildInfoRemark = null;
  }
}
