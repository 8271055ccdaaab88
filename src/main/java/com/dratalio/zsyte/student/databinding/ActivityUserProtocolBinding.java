/*
 * Wraps a layout whose root view is itself a CustomWebView, so bind checks the root for null,
 * casts it, and stores that one object both as the root and as webViewProtocol, without any id
 * lookup.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityUserProtocolBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  @NonNull
  public final CustomWebView webViewProtocol;

  /**
   * Both arguments are the same object when called from bind.
   */
  private ActivityUserProtocolBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView webViewProtocol) {
    this.rootView = rootView;
    this.webViewProtocol = webViewProtocol;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProtocolBinding bind(@NonNull View rootView) {
    // The only null guard, since there is no child lookup to report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CustomWebView webViewProtocol = (CustomWebView) rootView;

    return new ActivityUserProtocolBinding((CustomWebView) rootView, webViewProtocol);
  }
}
