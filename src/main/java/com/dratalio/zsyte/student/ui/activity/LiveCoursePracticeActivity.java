/*
 * Hosts practice pages in tabs. start passes whether the practice is for a live replay and which
 * tab to open, and initView picks the title and builds the pager from those values.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import com.dratalio.zsyte.student.ui.adapter.LiveCoursePracticeAdapter;

import utils.AppUtils;

/**
 * Describe: 在线练习
 */
public class LiveCoursePracticeActivity extends BaseActivity {

    @BindView(R.id.tabLayoutLiveBackPractice)
    TabLayout tabLayout;
    @BindView(R.id.viewPagerLiveBackPractice)
    ViewPager viewPager;

    public static void start(boolean isLiveBack, int currentItem) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLiveBack", isLiveBack);
        bundle.putInt("currentItem", currentItem);
        AppUtils.startActivity(LiveCoursePracticeActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_course_practice;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, the screen is left with no title or pages.
        if (bundle == null) return;
        boolean isLiveBack = bundle.getBoolean("isLiveBack", false);
        int currentItem = bundle.getInt("currentItem", 0);

        toolbar.setTitle(isLiveBack ? R.string.live_back_practice : R.string.live_course_practice);

        LiveCoursePracticeAdapter pagerAdapter = new LiveCoursePracticeAdapter(getSupportFragmentManager(), isLiveBack);
        // An offscreen limit equal to the page count keeps every tab loaded; it is set before the
        // adapter is attached.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The tab is selected after the tabs are linked so the strip follows it. The default 0
        // opens the first tab, and ViewPager clamps out-of-range values to the first or last page.
        viewPager.setCurrentItem(currentItem);
    }
}
