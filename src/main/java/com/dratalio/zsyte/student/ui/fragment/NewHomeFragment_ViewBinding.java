/*
 * Puts a debouncing click listener on btn_test that calls NewHomeFragment.onViewClicked. No view
 * field is stored on the fragment; only the button reference is kept here so that unbind can
 * detach the listener.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  private View btnTestView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClicked'");
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTestView.setOnClickListener(null);
    btnTestView = null;
  }
}
