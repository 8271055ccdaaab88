/*
 * Binds the activity_ip_and_wtb layout: a FrameLayout root with a CustomWebView, an
 * AppCompatImageView under the id progressbar, and a CustomSwipeRefreshLayout found beneath it.
 * inflate creates the tree and passes the root to bind. bind resolves the three ids in order,
 * returns the binding only if all are found, and otherwise throws a NullPointerException carrying
 * the resource name of the first absent id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityIpAndWtbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomWebView ipAndWtbWebView;

  @NonNull
  public final AppCompatImageView progressbar;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private ActivityIpAndWtbBinding(@NonNull FrameLayout rootView,
      @NonNull CustomWebView ipAndWtbWebView, @NonNull AppCompatImageView progressbar,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ipAndWtbWebView = ipAndWtbWebView;
    this.progressbar = progressbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpAndWtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpAndWtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, while attaching is done
    // separately below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ip_and_wtb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpAndWtbBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ip_and_wtb_web_view;
      // The generic lookup casts to the declared type on assignment. A view of another class under
      // one of these ids throws ClassCastException rather than taking the missingId path.
      CustomWebView ipAndWtbWebView = ViewBindings.findChildViewById(rootView, id);
      if (ipAndWtbWebView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Typed as AppCompatImageView, so callers get image view methods on this field, not progress
      // bar methods.
      AppCompatImageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes last. A root of the wrong type is only detected after all three
      // lookups have succeeded.
      return new ActivityIpAndWtbBinding((FrameLayout) rootView, ipAndWtbWebView, progressbar,
          swipeRefreshLayout);
    }
    // id holds the last value assigned before the break. If the web view id is missing, the
    // message names it and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
