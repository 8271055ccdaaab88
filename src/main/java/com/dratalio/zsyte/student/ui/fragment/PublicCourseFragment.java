/*
 * Hosts the public-course pages in tabs: a ViewPager fed by PublicCoursePagerAdapter and linked to
 * a TabLayout. The toolbar from the shared layout is hidden.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

import app.report.PublicCoursePagerAdapter;

public class PublicCourseFragment extends BaseFragment {

    @BindView(R.id.courseTabLayout)
    TabLayout courseTabLayout;
    @BindView(R.id.courseViewPager)
    ViewPager courseViewPager;
    @BindView(R.id.courseToolbar)
    SimpleToolbar courseToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.main_course_fragment;
    }

    @Override
    protected void lazyLoadData() {
        courseToolbar.setVisibility(View.GONE);
        // The child fragment manager keeps the pages' fragments owned by this fragment.
        PublicCoursePagerAdapter pagerAdapter = new PublicCoursePagerAdapter(getChildFragmentManager());
        courseViewPager.setAdapter(pagerAdapter);
        courseTabLayout.setupWithViewPager(courseViewPager);
        // Setting the limit to the page count keeps every page alive once created, so switching
        // tabs does not rebuild them.
        courseViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }
}
