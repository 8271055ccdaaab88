/*
 * Shows live courses as swipeable pages under a tab strip. LiveCourseAdapter supplies the pages as
 * fragments, and the tabs follow the pager.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.dratalio.zsyte.student.ui.adapter.LiveCourseAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

public class LiveCourseActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPaper)
    ViewPager viewPaper;

    private LiveCourseAdapter pagerAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.title_live_course);
        pagerAdapter = new LiveCourseAdapter(getSupportFragmentManager());
        // The page limit equals the page count, so every page stays loaded once created, whichever
        // page is current.
        viewPaper.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPaper.setAdapter(pagerAdapter);
        // Tabs are built from the pager's adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPaper);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_course;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
