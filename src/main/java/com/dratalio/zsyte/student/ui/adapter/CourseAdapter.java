/*
 * Serves the pages of the course schedule tabs, one per entry in the course_array resource. Page 0
 * is a CourseTeacherFragment, and every later page is a CourseListFragment built from fixed
 * arguments plus the page's index shifted by one.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.CourseListFragment;
import com.dratalio.zsyte.student.ui.fragment.CourseTeacherFragment;

/**
 * app首页-课表适配器
 */

public class CourseAdapter extends FragmentPagerAdapter {

    private final String[] tabArray = AppUtils.getStringArray(R.array.course_array);

    public CourseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The second argument is the position plus one as text, for example position 1 gives "2"
        // and position 2 gives "3"; the first and third arguments are fixed.
        return position == 0 ? new CourseTeacherFragment() : CourseListFragment.newInstant("1",String.valueOf(position + 1),"2");
    }

    @Override
    public int getCount() {
        return tabArray.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabArray[position];
    }

}
