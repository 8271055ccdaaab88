/*
 * Builds one LiveCourseChildFragment per tab of the live_course_tab_array resource and passes the
 * page index to it. The same array gives the titles, so page count and labels always match.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.LiveCourseChildFragment;

public class LiveCourseAdapter extends FragmentPagerAdapter {

    private String[] tabValues = AppUtils.getStringArray(R.array.live_course_tab_array);

    public LiveCourseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // The fragment receives only its index and must tell the tab's content apart from it.
        return LiveCourseChildFragment.newInstance(position);

    }

    @Override
    public int getCount() {
        return tabValues.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabValues[position];
    }
}
