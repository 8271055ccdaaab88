/*
 * Course tab page: a toolbar titled with the bottom-bar course string and a ViewPager of
 * CourseAdapter pages linked to a TabLayout, which takes its tabs from the pager.
 */
package com.dratalio.zsyte.student.ui.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnevel.library.jetpack.widget.SimpleToolbar;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.adapter.CourseAdapter;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

public class CourseFragment extends BaseFragment {
    @BindView(R.id.course_tab_layout)
    TabLayout courseTabLayout;
    @BindView(R.id.course_viewPager)
    ViewPager courseViewPager;
    @BindView(R.id.course_toolbar)
    SimpleToolbar courseToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initActivityCreated() {
        courseToolbar.setTitle(R.string.main_bottom_course);

        // Uses the child fragment manager because the pager's pages are nested inside this
        // fragment.
        CourseAdapter adapter = new CourseAdapter(getChildFragmentManager());
        courseViewPager.setAdapter(adapter);
        courseTabLayout.setupWithViewPager(courseViewPager);
        // The offscreen limit equals the page count, so every page stays alive once created
        // instead of being destroyed when swiped out of range.
        courseViewPager.setOffscreenPageLimit(adapter.getCount());
    }
}
