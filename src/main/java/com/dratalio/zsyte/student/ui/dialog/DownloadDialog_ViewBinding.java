/*
 * Binds DownloadDialog's progress bar and stop button from its inflated view, and sends stop
 * clicks to onViewClicked through a debouncing listener. unbind undoes this once: it clears the
 * dialog's field and detaches the click listener.
 */
package com.dratalio.zsyte.student.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View stopButton;

  public DownloadDialog_ViewBinding(final DownloadDialog target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_stop, "method 'onViewClicked'");
    stopButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    stopButton.setOnClickListener(null);
    stopButton = null;
  }
}
