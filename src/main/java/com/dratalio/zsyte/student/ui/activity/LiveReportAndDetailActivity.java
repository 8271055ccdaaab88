/*
 * Shows a practice's result pages in a view pager, with segmented toolbar tabs titled from a
 * string array. start packs the live flag, the starting mode and the practice and subject ids into
 * extras. initView reads them back, builds the tabs with seeMode as the default tab, and gives the
 * ids to the pager adapter. Selecting a tab moves the pager to that position.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomViewPager;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

import app.report.LivePracticePagerAdapter;

import utils.AppUtils;

/**
 * 练习结果和数据学习报告
 */
public class LiveReportAndDetailActivity extends BaseActivity implements SimpleToolbar.TabSelectListener {

    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindArray(R.array.live_report)
    String[] tabValues;

    /**
     * seeMode is used both as the default tab and as the first pager page, so it must be a valid
     * tab index.
     */
    public static void start(boolean liveBack, int seeMode, String practiceId,String subjectId) {
        Bundle bundle = new Bundle();

        bundle.putBoolean("isLiveBack", liveBack);
        bundle.putInt("seeMode", seeMode);
        bundle.putString("practiceId", practiceId);
        bundle.putString("subjectId", subjectId);
        AppUtils.startActivity(LiveReportAndDetailActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_report;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * setType(2) builds the tab group from the listener, default tab, titles and group id, so all four
     * are set before it.
     */
    protected void initTabs(int seeMode) {
        toolbar.setTabListener(this);
        toolbar.setDefaultSelectTab(seeMode);
        toolbar.setTab(tabValues);
        toolbar.setSegmentedGroupId(R.layout.live_simple_toolbar_center);
        toolbar.setType(2);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle("");
    }

    @Override
    public void onSelectTab(View view, View tabView, int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (null == extras) {
            return;
        }
        boolean liveBack = extras.getBoolean("isLiveBack", false);
        int seeMode = extras.getInt("seeMode", 0);
        String practiceId = extras.getString("practiceId", "");
        String practiceSubjectId = extras.getString("subjectId", "");
        initTabs(seeMode);
        mViewPager.setAdapter(new LivePracticePagerAdapter(getSupportFragmentManager(), liveBack,practiceId,practiceSubjectId));
        // Set after the adapter is attached, so the pager opens on the same page as the default
        // tab.
        mViewPager.setCurrentItem(seeMode);


    }
}
