/*
 * Connects the two subject images of PublicCourseTeacherFragment to its onViewClicked handler and
 * detaches them again. Each image gets a debouncing listener that forwards the clicked view, so
 * the handler can tell the images apart by id. The views are kept in fields so that unbind can
 * remove the listeners.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class PublicCourseTeacherFragment_ViewBinding implements Unbinder {
  private PublicCourseTeacherFragment target;

  private View liberalArtsView;

  private View scienceView;

  public PublicCourseTeacherFragment_ViewBinding(final PublicCourseTeacherFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLiberalArts, "method 'onViewClicked'");
    liberalArtsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScience, "method 'onViewClicked'");
    scienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    liberalArtsView.setOnClickListener(null);
    liberalArtsView = null;
    scienceView.setOnClickListener(null);
    scienceView = null;
  }
}
