/*
 * Binds UnifiedScoreReportActivity's CustomWebView from the inflated layout and nulls the field on
 * unbind, which may run only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public class UnifiedScoreReportActivity_ViewBinding implements Unbinder {
  private UnifiedScoreReportActivity target;

  public UnifiedScoreReportActivity_ViewBinding(UnifiedScoreReportActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or the view is not a CustomWebView, naming the
    // field.
    target.unifiedWebView = Utils.findRequiredViewAsType(source, R.id.unified_web_view, "field 'unifiedWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    UnifiedScoreReportActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedWebView = null;
  }
}
