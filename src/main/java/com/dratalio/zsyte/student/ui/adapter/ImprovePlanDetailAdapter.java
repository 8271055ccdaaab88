/*
 * Provides exactly two pages for one topic detail, an answer mode page and a view mode page, both
 * built from the same TopicDetailBundleEntity. It defines no page titles, so the default null
 * title is used.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.ui.fragment.TopicDetailAnswerModeFragment;
import com.dratalio.zsyte.student.ui.fragment.TopicDetailSeeModeFragment;

/**
 * 专题详情适配器
 */

public class ImprovePlanDetailAdapter extends FragmentPagerAdapter {

    private TopicDetailBundleEntity entity;

    public ImprovePlanDetailAdapter(FragmentManager fm, TopicDetailBundleEntity entity) {
        super(fm);
        this.entity = entity;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the answer mode and every other position the view mode; getCount limits
        // positions to 0 and 1.
        return position == 0 ? TopicDetailAnswerModeFragment.newInstance(entity) : TopicDetailSeeModeFragment.newInstance(entity);
    }

    @Override
    public int getCount() {
        return 2;
    }

}
