/*
 * Binds the web view and the swipe refresh layout of LivePracticeDetailListFragment by view id,
 * and clears both fields when unbound.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;
import com.dratalio.zsyte.student.R;

public class LivePracticeDetailListFragment_ViewBinding implements Unbinder {

  private LivePracticeDetailListFragment target;

  public LivePracticeDetailListFragment_ViewBinding(LivePracticeDetailListFragment target, View source) {
    this.target = target;
    // A missing view, or one of the wrong type, makes findRequiredViewAsType throw, with the
    // quoted field name in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_live_practice_detail_list, "field 'webView'", CustomWebView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LivePracticeDetailListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (null == target) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind is detected by
    // the check above.
    this.target = null;
    target.webView = null;
    target.swipeRefreshLayout = null;
  }
}
