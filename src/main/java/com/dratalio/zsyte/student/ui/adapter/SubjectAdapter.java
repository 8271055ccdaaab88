/*
 * Shows one SingleSubjectChildFragment per subject, taking the tab titles and the subject ids from
 * two parallel resource arrays. The title array sets the page count, and each page gets the id at
 * its own index. POSITION_NONE with a state pager adapter makes notifyDataSetChanged rebuild every
 * page.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.SingleSubjectChildFragment;

/**
 * app首页-课表-学科适配器
 */

public class SubjectAdapter extends FragmentStatePagerAdapter {

    private final String[] tabArray;
    private final String[] subjectIdArray;

    public SubjectAdapter(FragmentManager fm) {
        super(fm);
        // The id array is indexed by page position, so it needs at least as many entries as
        // subject_array, or getItem throws for the extra tabs.
        subjectIdArray = AppUtils.getStringArray(R.array.subject_id_array);
        tabArray = AppUtils.getStringArray(R.array.subject_array);
    }

    @Override
    public Fragment getItem(int position) {
        return SingleSubjectChildFragment.newInstance(subjectIdArray[position]);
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
