/*
 * Shows two live practice lists, pending and completed, and passes the isLiveBack flag to both.
 * The tab count and the titles come from the live_practice_tab_array resource. getItemPosition
 * returns POSITION_NONE, so notifyDataSetChanged detaches every page and adds it again.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.LivePracticeCompletedFragment;
import com.dratalio.zsyte.student.ui.fragment.LivePracticeTBDFragment;

public class LiveCoursePracticeAdapter extends FragmentPagerAdapter {

    private String[] tabValues = AppUtils.getStringArray(R.array.live_practice_tab_array);
    private boolean isLiveBack;

    public LiveCoursePracticeAdapter(FragmentManager fm, boolean isLiveBack) {
        super(fm);
        this.isLiveBack = isLiveBack;
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 is the pending list and every other position the completed list, so any extra
        // array entry also shows completed.
        if (position == 0)
            return LivePracticeTBDFragment.newInstance(isLiveBack);
        else
            return LivePracticeCompletedFragment.newInstance(isLiveBack);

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

        // FragmentPagerAdapter finds the old fragment by its tag when the page is added again, so
        // the same fragment instances are reattached and getItem is not called for them.
        return POSITION_NONE;

    }
}
