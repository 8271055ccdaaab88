/*
 * ButterKnife binding for IPAndWTBListNewActivity. The constructor finds the tab layout and view
 * pager in the source view and assigns them to the activity's fields, failing if either id is
 * missing or has the wrong type. unbind clears both fields and the stored target, so a second call
 * throws.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public class IPAndWTBListNewActivity_ViewBinding implements Unbinder {
    private IPAndWTBListNewActivity target;

    public IPAndWTBListNewActivity_ViewBinding(IPAndWTBListNewActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlTabView, "field 'mTabLayout'", TabLayout.class);
        target.mViewPaper = Utils.findRequiredViewAsType(source, R.id.vpViewPaper, "field 'mViewPaper'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IPAndWTBListNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPaper = null;
    }
}
