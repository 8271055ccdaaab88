/*
 * Serves the improvement plan topic lists, one page per tab title, each built from the shared
 * report entity and refresh listener. The tabs start empty, so the pager shows no pages until
 * setTabArray fills them. setTabArray does not notify the pager itself, so the owner must follow
 * it with a setReportAndAnalysisEntity call or another notifyDataSetChanged.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.listener.OnTopicListRefreshListener;
import com.dratalio.zsyte.student.ui.fragment.TopicListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 改进计划适配器
 */

public class TopicListAdapter extends FragmentPagerAdapter {

    /**
     * The adapter owns this list; setTabArray copies into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<String> tabValues = new ArrayList<>();
    private ReportAndAnalysisEntity reportAndAnalysisEntity;
    private OnTopicListRefreshListener onTopicListRefreshListener;

    public TopicListAdapter(FragmentManager fm, OnTopicListRefreshListener onTopicListRefreshListener) {
        super(fm);
        this.onTopicListRefreshListener = onTopicListRefreshListener;
    }

    public void setReportAndAnalysisEntity(ReportAndAnalysisEntity reportAndAnalysisEntity) {
        this.reportAndAnalysisEntity = reportAndAnalysisEntity;
        // The default getItemPosition keeps existing fragments, so the new entity reaches only
        // pages created after this call.
        notifyDataSetChanged();
    }

    public void setTabArray(List<String> values) {
        tabValues.clear();
        // A null argument throws here, after the old titles were already cleared.
        tabValues.addAll(values);
    }

    @Override
    public Fragment getItem(int position) {

        // Every page gets the same entity, and only page 0 gets true for the first-page flag.
        return TopicListFragment.newInstance(reportAndAnalysisEntity, position == 0, onTopicListRefreshListener);

    }

    @Override
    public int getCount() {

        return tabValues.size();

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return tabValues.get(position);

    }

}
