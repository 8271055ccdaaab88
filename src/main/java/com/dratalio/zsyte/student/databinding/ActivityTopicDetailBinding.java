/*
 * Gives typed access to a CoordinatorLayout root and three views under it: a CustomWebView, a
 * TabLayout and a CustomViewPager. inflate creates the view tree from the layout resource and
 * hands its root to bind. bind checks the three ids one after another and builds an instance only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomWebView topicDetailWebView;

  @NonNull
  public final TabLayout topicTabLayout;

  @NonNull
  public final CustomViewPager topicViewPager;

  /**
   * Private, so instances exist only through bind, which guarantees all three arguments are
   * non-null.
   */
  private ActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomWebView topicDetailWebView, @NonNull TabLayout topicTabLayout,
      @NonNull CustomViewPager topicViewPager) {
    this.rootView = rootView;
    this.topicDetailWebView = topicDetailWebView;
    this.topicTabLayout = topicTabLayout;
    this.topicViewPager = topicViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while this
    // call still returns the layout's root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is web view, then tabs, then pager, so the first of these that is missing is
      // the one named in the error.
      id = R.id.topicDetail_webView;
      CustomWebView topicDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailWebView == null) {
        break missingId;
      }

      id = R.id.topicTabLayout;
      TabLayout topicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTabLayout == null) {
        break missingId;
      }

      id = R.id.topicViewPager;
      // Declared as CustomViewPager, so the view with this id must be of that class or a subclass,
      // or the assignment throws ClassCastException.
      CustomViewPager topicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topicViewPager == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityTopicDetailBinding((CoordinatorLayout) rootView, topicDetailWebView,
          topicTabLayout, topicViewPager);
    }
    // id holds whichever of the three ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
