/*
 * Supplies the homework tab pager with one HomeWorkTabChildFragment per tab index 0 to 4, all
 * created up front in the constructor with the same stageId. Page titles come from a string array
 * resource, and its length sets the page count, so the array must have at most five entries or
 * getItem reads past the list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen
 * reaches the resumed state.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.HomeWorkTabChildFragment;

import java.util.ArrayList;

import utils.AppUtils;

/**
 * @功能：作业Tab PagerAdapter
 */
@SuppressLint("WrongConstant")
public class HomeWorkTabPagerAdapter extends FragmentPagerAdapter {

    private int stageId;
    //Tab标题
    private String[] titles = AppUtils.getStringArray(R.array.student_home_work_tabs);
    //Tab 对应的Fragment
    private ArrayList<HomeWorkTabChildFragment> fragments = new ArrayList<>();


    public HomeWorkTabPagerAdapter(FragmentManager fm, int stageId) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.stageId = stageId;
        fragments.add(0, HomeWorkTabChildFragment.newInstance(0, stageId));
        fragments.add(1, HomeWorkTabChildFragment.newInstance(1, stageId));
        fragments.add(2, HomeWorkTabChildFragment.newInstance(2, stageId));
        fragments.add(3, HomeWorkTabChildFragment.newInstance(3, stageId));
        fragments.add(4, HomeWorkTabChildFragment.newInstance(4, stageId));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see the same fragment instances the
     * pager shows.
     */
    public ArrayList<HomeWorkTabChildFragment> getFragments() {
        return fragments;
    }
}
