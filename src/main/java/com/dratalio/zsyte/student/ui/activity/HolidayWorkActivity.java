/*
 * Shows a toolbar with two tabs above a pager of homework pages and keeps the two in step.
 * initView sets up the toolbar and reads an optional homeWorkType value from the arguments. It
 * hands that value to the pager adapter, and onSelectTab moves the pager whenever a tab is chosen.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.report.HomeWorkPagerAdapter;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomViewPager;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

import utils.AppUtils;

/*节日模块*/
public class HolidayWorkActivity extends BaseActivity implements SimpleToolbar.TabSelectListener {
    @BindView(R.id.holidayWorkViewPager)
    CustomViewPager holidayWorkViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_holiday_home_work;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle("");
        toolbar.setTabListener(this);
        toolbar.setSegmentedGroupId(2131493189);
        toolbar.setTab(new String[]{
                AppUtils.getString(R.string.text_holidayWork),
                AppUtils.getString(R.string.text_totalTest)});
        toolbar.setType(2);
        int intType = 0;
        // With no arguments the type stays 0, which is also the default getInt returns when the
        // key is absent.
        if (!AppUtils.isEmpty(arguments)) {
            intType = arguments.getInt("homeWorkType", 0);
        }
        HomeWorkPagerAdapter adapter = new HomeWorkPagerAdapter(getSupportFragmentManager(), intType);
        holidayWorkViewPager.setAdapter(adapter);
        holidayWorkViewPager.setOffscreenPageLimit(adapter.getCount());
    }

    @Override
    public void onSelectTab(View view, View v, int index) {
        // The tab index is used unchanged as the page index, so the tab order must match the
        // adapter's page order.
        holidayWorkViewPager.setCurrentItem(index, false);
    }
}
