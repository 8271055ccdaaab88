/*
 * Binds WebViewActivity's single CustomWebView field from the layout and clears it again in
 * unbind, which may run only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
