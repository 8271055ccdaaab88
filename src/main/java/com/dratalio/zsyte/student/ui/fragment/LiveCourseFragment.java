/*
 * Hosts the live-course tabs: a ViewPager fed by LiveCourseAdapter on the child fragment manager,
 * linked to a TabLayout.
 */
package com.dratalio.zsyte.student.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

import com.dratalio.zsyte.student.ui.adapter.LiveCourseAdapter;

/**
 * 直播界面
 */
public class LiveCourseFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_paper)
    ViewPager viewPaper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_course;
    }

    @Override
    protected void lazyLoadData() {
        LiveCourseAdapter adapter = new LiveCourseAdapter(getChildFragmentManager());
        // An offscreen limit equal to the page count keeps every tab's fragment alive, so
        // switching tabs does not reload the lists.
        viewPaper.setOffscreenPageLimit(adapter.getCount());
        viewPaper.setAdapter(adapter);
        // This runs after setAdapter, so the TabLayout builds its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPaper);
        viewPaper.setOffscreenPageLimit(adapter.getCount());
    }
}
