/*
 * Binds the activity_home_work_topic_list layout, whose root is a CustomSwipeRefreshLayout that
 * holds a CustomWebView. The root is also exposed publicly as swipeRefreshLayout, so the private
 * rootView and that field refer to the same object. bind casts the root before any lookup and then
 * checks only the web view ID.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityHomeWorkTopicListBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * The same instance as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomWebView webViewHomeWorkTopicList;

  private ActivityHomeWorkTopicListBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomWebView webViewHomeWorkTopicList) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webViewHomeWorkTopicList = webViewHomeWorkTopicList;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. The later addView call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_work_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkTopicListBinding bind(@NonNull View rootView) {
    // The root view is itself the swipe refresh layout.
    CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    // The cast above runs before this block, so a root of another type fails with
    // ClassCastException rather than the missing-view exception.
    int id;
    missingId: {
      id = R.id.web_view_home_work_topic_list;
      CustomWebView webViewHomeWorkTopicList = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewHomeWorkTopicList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRefreshLayout.
      return new ActivityHomeWorkTopicListBinding((CustomSwipeRefreshLayout) rootView,
          swipeRefreshLayout, webViewHomeWorkTopicList);
    }
    // The only ID that can be missing here is the web view's, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
