/*
 * Looks up the CustomWebView by id when constructed and stores it in the fragment's singleWebView
 * field, throwing if it is missing or of the wrong type. unbind nulls that field, and a second
 * unbind throws because the target is already cleared.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class SingleScoreReportFragment_ViewBinding implements Unbinder {
  private SingleScoreReportFragment target;

  public SingleScoreReportFragment_ViewBinding(SingleScoreReportFragment target, View source) {
    this.target = target;

    target.singleWebView = Utils.findRequiredViewAsType(source, R.id.single_web_view, "field 'singleWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    SingleScoreReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleWebView = null;
  }
}
