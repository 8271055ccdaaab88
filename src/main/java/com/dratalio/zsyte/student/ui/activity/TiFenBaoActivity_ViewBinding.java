/*
 * Binds TiFenBaoActivity's two views and its title array from the inflated layout, and clears the
 * views again on unbind. The constructor does the binding, and unbind may run only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public class TiFenBaoActivity_ViewBinding implements Unbinder {
  private TiFenBaoActivity target;

  public TiFenBaoActivity_ViewBinding(TiFenBaoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is missing or the view has another
    // type, naming the field in the message.
    target.subjectTabLayout = Utils.findRequiredViewAsType(source, R.id.subject_tab_layout, "field 'subjectTabLayout'", TabLayout.class);
    target.viewPaper = Utils.findRequiredViewAsType(source, R.id.view_paper, "field 'viewPaper'", ViewPager.class);
    Context context = source.getContext();
    // The string array is read once from the view's context resources; unbind clears only the two
    // views, not this array.
    target.titleArray = context.getResources().getStringArray(R.array.physics_tifenbao_title_array);
  }

  @Override
  public void unbind() {
    TiFenBaoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectTabLayout = null;
    target.viewPaper = null;
  }
}
