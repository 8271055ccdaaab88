/*
 * Connects TopicListFragment's three view fields to views found by id under the given root view,
 * failing when a view is missing or has the wrong type. unbind sets those fields back to null and
 * can only be called once.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.topicWebView = Utils.findRequiredViewAsType(source, R.id.topicWebView, "field 'topicWebView'", CustomWebView.class);
    target.topicSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topicSwipeRefreshLayout, "field 'topicSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TopicListFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicWebView = null;
    target.topicSwipeRefreshLayout = null;
    target.ivStatus = null;
  }
}
