/*
 * Binds the tab layout and view pager of WrongQuestionBookActivity and loads its tab-title array
 * from resources; unbind clears the two views, and may run only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class WrongQuestionBookActivity_ViewBinding implements Unbinder {
  private WrongQuestionBookActivity target;

  public WrongQuestionBookActivity_ViewBinding(WrongQuestionBookActivity target, View source) {
    this.target = target;

    target.wrongTabLayout = Utils.findRequiredViewAsType(source, R.id.wrong_tabLayout, "field 'wrongTabLayout'", TabLayout.class);
    target.wrongViewPaper = Utils.findRequiredViewAsType(source, R.id.wrong_viewPaper, "field 'wrongViewPaper'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title array is read from the source view's context at bind time; unbind leaves it set,
    // since only view fields are cleared.
    target.titleArray = res.getStringArray(R.array.wrong_book_title);
  }

  @Override
  public void unbind() {
    WrongQuestionBookActivity target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrongTabLayout = null;
    target.wrongViewPaper = null;
  }
}
