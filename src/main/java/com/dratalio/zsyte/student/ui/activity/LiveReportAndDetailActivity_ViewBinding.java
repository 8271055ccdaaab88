/*
 * Binds the pager view and the tab title array into the activity's fields. unbind nulls the pager
 * and throws if it is called a second time.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

import butterknife.internal.Utils;

public class LiveReportAndDetailActivity_ViewBinding implements Unbinder {
  private LiveReportAndDetailActivity target;

  public LiveReportAndDetailActivity_ViewBinding(LiveReportAndDetailActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabValues = res.getStringArray(R.array.live_report);
  }

  @Override
  public void unbind() {
    LiveReportAndDetailActivity target = this.target;
    // The target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
