/*
 * Binds and unbinds the mWebView field of a UserProtocolActivity: the constructor looks up the
 * required view by id inside the given source view, and unbind() clears the field.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.common.widget.CustomWebView;
import com.dratalio.zsyte.student.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
  private UserProtocolActivity target;

  public UserProtocolActivity_ViewBinding(UserProtocolActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_protocol, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    UserProtocolActivity target = this.target;
    // A second unbind() throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
