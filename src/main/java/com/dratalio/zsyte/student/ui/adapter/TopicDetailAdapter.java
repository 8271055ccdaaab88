/*
 * Provides two topic detail pages, answer analysis and statistics analysis, each built from its
 * own entity given at construction. The titles are two string resources in page order. Because
 * getItemPosition returns POSITION_NONE on a state pager adapter, notifyDataSetChanged rebuilds
 * both pages from the same two entities.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.dratalio.zsyte.student.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.ui.fragment.AnswerTopicAnalysisFragment;
import com.dratalio.zsyte.student.ui.fragment.StatisticsAnalysisFragment;

/**
 * 改进计划-专题详情适配器
 */

public class TopicDetailAdapter extends FragmentStatePagerAdapter {

    private TopicDetailBundleEntity bundleEntity;
    /**
     * Used only by the statistics page; it can be null only if
     * StatisticsAnalysisFragment.newInstance accepts null.
     */
    private StatisticsAnalysisEntity analysisEntity;
    private final String[] tabArray = {AppUtils.getString(R.string.answer_analysis), AppUtils.getString(R.string.statistics_analysis)};

    public TopicDetailAdapter(FragmentManager fm, TopicDetailBundleEntity bundleEntity, StatisticsAnalysisEntity analysisEntity) {
        super(fm);
        this.bundleEntity = bundleEntity;
        this.analysisEntity = analysisEntity;
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 gets the bundle entity and position 1 the analysis entity, so each page sees
        // only its own data.
        return position == 0 ? AnswerTopicAnalysisFragment.newInstance(bundleEntity) : StatisticsAnalysisFragment.newInstance(analysisEntity);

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
