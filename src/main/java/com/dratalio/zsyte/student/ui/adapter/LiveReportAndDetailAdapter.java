/*
 * Builds the two pages of a live practice report, the report and the per-question detail list.
 * Both pages get the same practice id, subject id and isLiveBack flag. No titles are defined, and
 * POSITION_NONE makes the pager detach and reattach both pages on each notifyDataSetChanged.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.LivePracticeDetailListFragment;
import com.dratalio.zsyte.student.ui.fragment.LivePracticeReportFragment;

/**
 * 直播课练习报告页
 */

public class LiveReportAndDetailAdapter extends FragmentPagerAdapter {

    private String practiceId;
    private String subjectId;
    private boolean isLiveBack;

    public LiveReportAndDetailAdapter(FragmentManager fm, boolean isLiveBack, String practiceId, String subjectId) {
        super(fm);
        this.isLiveBack = isLiveBack;
        this.practiceId = practiceId;
        this.subjectId = subjectId;
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 is the report and every other position the detail list; getCount limits
        // positions to 0 and 1.
        return position == 0 ? LivePracticeReportFragment.newInstance(isLiveBack, practiceId, subjectId) : LivePracticeDetailListFragment.newInstance(isLiveBack, practiceId, subjectId);

    }

    @Override
    public int getCount() {

        return 2;

    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // With a FragmentPagerAdapter, existing fragments are found again by tag, so this
        // reattaches them rather than rebuilding them with new arguments.
        return POSITION_NONE;

    }
}
