/*
 * Supplies the four course detail pages, each built from the same CourseDetailEntity given at
 * construction. The number of pages and their titles come from the course_detail_array resource.
 * It also records which fragment the pager reports as primary, so the owner can reach the visible
 * page through getCurrentPrimaryItem.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.fragment.CourseChildDetailFragment;
import com.dratalio.zsyte.student.ui.fragment.CourseChildInfoFragment;
import com.dratalio.zsyte.student.ui.fragment.CourseChildStudentAssessFragment;
import com.dratalio.zsyte.student.ui.fragment.CourseChildTeacherInfoFragment;

/**
 * app首页-课程详情适配器
 */

public class CourseDetailAdapter extends FragmentPagerAdapter {

    private final String[] tabArray;
    /**
     * Passed unchanged to every page factory, so all pages show the same course; changing it later
     * does not reach fragments that already exist.
     */
    private CourseDetailEntity entity;

    /**
     * Null until the pager first calls setPrimaryItem, then updated on each page change.
     */
    private Fragment mCurrentPrimaryItem;

    public CourseDetailAdapter(FragmentManager fm, CourseDetailEntity entity) {
        super(fm);
        this.entity = entity;
        tabArray = AppUtils.getStringArray(R.array.course_detail_array);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map to fixed fragments and any other position returns null, so every
        // position below getCount must fall in that range.
        switch (position) {
            case 0:
                return CourseChildTeacherInfoFragment.newInstance(entity);
            case 1:
                return CourseChildInfoFragment.newInstance(entity);
            case 2:
                return CourseChildStudentAssessFragment.newInstance(entity);
            case 3:
                return CourseChildDetailFragment.newInstance(entity);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The resource array sets both the page count and the titles, so its order must match the
        // switch above.
        return tabArray.length;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this with the object returned from instantiateItem, which for a
        // FragmentPagerAdapter is the page's Fragment, so the cast holds.
        super.setPrimaryItem(container, position, object);
        mCurrentPrimaryItem = (Fragment) object;
    }

    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabArray[position];
    }

}
