/*
 * Supplies the live course detail pages from one LiveCourseDetailEntity. The constructor's count
 * chooses which tab title array is loaded, and getItem then picks fragments by that array's
 * length. Because getItemPosition reports POSITION_NONE and the base is a state pager adapter,
 * notifyDataSetChanged removes every page and builds each one again from the same entity.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveCourseDetailEntity;
import com.dratalio.zsyte.student.ui.fragment.LiveHistoryLessonHourFragment;
import com.dratalio.zsyte.student.ui.fragment.LiveLessonHourIntroduceFragment;
import com.dratalio.zsyte.student.ui.fragment.LiveStudentAssessFragment;
import com.dratalio.zsyte.student.ui.fragment.LiveTeacherIntroduceFragment;

/**
 * 直播课程详情
 */

public class LiveCourseDetailAdapter extends FragmentStatePagerAdapter {

    private String[] tabValues;
    private LiveCourseDetailEntity entity;

    public LiveCourseDetailAdapter(FragmentManager fm, int count, LiveCourseDetailEntity entity) {
        super(fm);
        // count 2 loads the three_tab array and any other count loads the two_tab array; the page
        // count is that array's length.
        tabValues = count == 2 ? AppUtils.getStringArray(R.array.live_course_detail_three_tab_array) : AppUtils.getStringArray(R.array.live_course_detail_two_tab_array);
        this.entity = entity;
    }

    @Override
    public Fragment getItem(int position) {

        // The branch keys on the loaded array's length, not on count. With a 2-entry array, page 0
        // is the lesson hour introduction and page 1 the teacher; with any other length, page 0 is
        // the history lesson hours, page 1 the student assessment and later pages the teacher.
        switch (position) {

            case 0:
                // The history and assessment pages read the course id, so entity must be non-null
                // whenever the array length is not 2.
                return tabValues.length != 2 ? LiveHistoryLessonHourFragment.newInstance(entity.getCourseId()) : LiveLessonHourIntroduceFragment.newInstance(entity);
            case 1:
                return tabValues.length != 2 ? LiveStudentAssessFragment.newInstance(entity.getCourseId()) : LiveTeacherIntroduceFragment.newInstance(entity);
            default:
                return LiveTeacherIntroduceFragment.newInstance(entity);

        }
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
