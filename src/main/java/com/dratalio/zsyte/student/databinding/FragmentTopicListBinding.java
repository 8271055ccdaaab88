/*
 * Holds typed references to the status image, swipe-refresh container and web view of the topic
 * list layout. inflate loads the layout and passes its root to bind, which looks up the three
 * views by ID and fails with a NullPointerException naming the first one it cannot find.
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

public final class FragmentTopicListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final CustomSwipeRefreshLayout topicSwipeRefreshLayout;

  /**
   * Found by ID topic_web_view, which differs from the topic_webView ID used in the answer-mode
   * detail layout.
   */
  @NonNull
  public final CustomWebView topicWebView;

  private FragmentTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivStatus,
      @NonNull CustomSwipeRefreshLayout topicSwipeRefreshLayout,
      @NonNull CustomWebView topicWebView) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.topicSwipeRefreshLayout = topicSwipeRefreshLayout;
    this.topicWebView = topicWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added afterwards, so root is the layout root that bind
    // expects and not the parent.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.topic_swipe_refresh_layout;
      CustomSwipeRefreshLayout topicSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topic_web_view;
      CustomWebView topicWebView = ViewBindings.findChildViewById(rootView, id);
      if (topicWebView == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new FragmentTopicListBinding((FrameLayout) rootView, ivStatus,
          topicSwipeRefreshLayout, topicWebView);
    }
    // getResourceName gives package:type/entry, so a missing iv_status produces a message ending
    // in id/iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
