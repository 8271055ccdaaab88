/*
 * Backs the main screen pager with five fragment instances that are created once, when the adapter
 * is built. getItem returns the stored instance for an index, so each index always maps to the
 * same fragment object. There are no titles, so the screen must map indices to its own navigation.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.CourseFragment;
import com.dratalio.zsyte.student.ui.fragment.HomeFragment;
import com.dratalio.zsyte.student.ui.fragment.PaperSingleSubjectFragment;
import com.dratalio.zsyte.student.ui.fragment.PaperUnifiedSubjectFragment;
import com.dratalio.zsyte.student.ui.fragment.UserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * app主页适配器
 */

public class MainAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public MainAdapter(FragmentManager fm) {
        super(fm);
        // The order of these adds fixes the page indices: 0 home, 1 single-subject paper, 2
        // course, 3 user and 4 unified-subject paper.
        fragmentList.add(new HomeFragment());
        fragmentList.add(new PaperSingleSubjectFragment());
        fragmentList.add(new CourseFragment());
        fragmentList.add(new UserFragment());
        fragmentList.add(new PaperUnifiedSubjectFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

}
