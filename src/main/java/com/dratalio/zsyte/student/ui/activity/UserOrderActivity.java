/*
 * Shows the user's orders in tabs. An OrderPagerAdapter fills the ViewPager and the TabLayout
 * follows it, while the layout's own SimpleToolbar takes the place of the base toolbar.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

import app.report.OrderPagerAdapter;

public class UserOrderActivity extends BaseActivity  {
    @BindView(R.id.user_order_tab_layout)
    TabLayout userOrderTabLayout;
    @BindView(R.id.user_order_view_pager)
    ViewPager userOrderViewPager;
    @BindView(R.id.user_order_toolbar)
    SimpleToolbar userOrderToolbar;
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // showToolBar returns false, so the toolbar from this layout is titled here and then
        // handed to initToolbar.
        userOrderToolbar.setTitle(R.string.tv_user_order);
        userOrderViewPager.setAdapter( new OrderPagerAdapter(getSupportFragmentManager()) );
        userOrderTabLayout.setupWithViewPager(userOrderViewPager);
        initToolbar(userOrderToolbar);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_order;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }
}
