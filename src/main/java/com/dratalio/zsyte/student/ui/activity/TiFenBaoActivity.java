/*
 * Shows a tabbed pager whose titles come from a string-array resource. The titles feed
 * PhysicsTiFenBaoPagerAdapter, the TabLayout mirrors the ViewPager's pages, and every page is kept
 * in memory.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import app.report.PhysicsTiFenBaoPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class TiFenBaoActivity extends BaseActivity {
    @BindView(R.id.subject_tab_layout)
    TabLayout subjectTabLayout;
    @BindView(R.id.view_paper)
    ViewPager viewPaper;
    @BindArray(R.array.physics_tifenbao_title_array)
    String[] titleArray;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.tv_common_tifenbao);
        // The array order becomes the tab order.
        List<String> titles = Arrays.asList(titleArray);
        PhysicsTiFenBaoPagerAdapter pagerAdapter = new PhysicsTiFenBaoPagerAdapter(getSupportFragmentManager(), titles);
        viewPaper.setAdapter(pagerAdapter);
        subjectTabLayout.setupWithViewPager(viewPaper);
        // Fixed mode gives every tab an equal share of the width with no scrolling.
        subjectTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not recreate them; with 3 pages the limit is 3.
        viewPaper.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tifenbao_container;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
