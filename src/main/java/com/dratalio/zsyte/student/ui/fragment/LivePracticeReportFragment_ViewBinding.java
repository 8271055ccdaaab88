/*
 * Binds LivePracticeReportFragment's web view from its layout when constructed and clears it on
 * unbind.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.common.widget.CustomWebView;
import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class LivePracticeReportFragment_ViewBinding implements Unbinder {

  private LivePracticeReportFragment target;

  /**
   * Binds webView from the inflated layout by id.
   */
  public LivePracticeReportFragment_ViewBinding(LivePracticeReportFragment target, View source) {
    this.target = target;
    // Fails at once if livePRWebView is missing or of another type, naming the field in the error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.livePRWebView, "field 'webView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    LivePracticeReportFragment target = this.target;
    if (null == target) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;
    target.webView = null;
  }
}
