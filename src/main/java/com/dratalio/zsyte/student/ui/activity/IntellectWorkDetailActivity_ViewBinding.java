/*
 * Connects IntellectWorkDetailActivity's two view fields to the views with those ids in the
 * inflated layout, and clears them again on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public class IntellectWorkDetailActivity_ViewBinding implements Unbinder {
  private IntellectWorkDetailActivity target;

  public IntellectWorkDetailActivity_ViewBinding(IntellectWorkDetailActivity target,
      View source) {
    this.target = target;

    // Each field receives the result of Utils.c for its id; the quoted text names the field.
    target.mRecyclerView = Utils.c(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.c(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntellectWorkDetailActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
