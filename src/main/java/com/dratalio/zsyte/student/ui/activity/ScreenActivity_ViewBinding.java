/*
 * Connects a ScreenActivity to its inflated views: the constructor fills the five view fields from
 * their ids and routes clicks on the status image to onViewClick, and unbind clears those fields
 * and detaches the click listener.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * Keeps the status image so unbind can still remove its listener after the activity's fields are
   * cleared.
   */
  private View view7f0901a8;

  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'recyclerViewTag'", RecyclerView.class);
    target.tvScreenMode = Utils.findRequiredViewAsType(source, R.id.tv_screen_mode, "field 'tvScreenMode'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The status image is looked up once and serves both the field, cast to AppCompatImageView,
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_screen_status, "field 'ivScreenStatus' and method 'onViewClick'");
    target.ivScreenStatus = Utils.castView(view, R.id.iv_screen_status, "field 'ivScreenStatus'", AppCompatImageView.class);
    view7f0901a8 = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in quick succession before
    // calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScreenActivity target = this.target;
    // Unbinding twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTag = null;
    target.tvScreenMode = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivScreenStatus = null;

    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
