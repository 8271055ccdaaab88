/*
 * Finds the four views SecondRoundActivity uses by id under the given root and assigns them to its
 * fields; unbind sets them all to null. Each lookup throws if the id is missing or the view is not
 * of the expected type. unbind works only once: it nulls target first, so a second call fails the
 * check with IllegalStateException.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

import butterknife.internal.Utils;

public class SecondRoundActivity_ViewBinding implements Unbinder {
    private SecondRoundActivity target;

    public SecondRoundActivity_ViewBinding(SecondRoundActivity target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPaper = Utils.findRequiredViewAsType(source, R.id.viewPaper, "field 'viewPaper'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SecondRoundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, which stopRefreshing checks for before
        // touching the layout.
        target.swipeRefreshLayout = null;
        target.appbarLayout = null;
        target.tabLayout = null;
        target.viewPaper = null;
    }
}
