/*
 * Assigns HomeFragment's two view fields from views found by id under the given root, and fails if
 * either view is missing or has the wrong type. unbind nulls both fields so the fragment keeps no
 * views afterwards.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mRecyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recyclerView_home, "field 'mRecyclerViewHome'", RecyclerView.class);
    target.mHomeSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_SwipeRefresh_Layout, "field 'mHomeSwipeRefreshLayout'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewHome = null;
    target.mHomeSwipeRefreshLayout = null;
  }
}
