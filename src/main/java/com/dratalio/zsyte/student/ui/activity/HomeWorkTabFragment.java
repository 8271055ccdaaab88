/*
 * Embeds the same homework tab pager in a fragment. newInstance stores only homeWorkType, and the
 * pager is built in lazyLoadData with the child fragment manager, so the nested pages belong to
 * this fragment.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

import app.report.HomeWorkTabPagerAdapter;

import utils.AppUtils;

public class HomeWorkTabFragment extends BaseFragment {


  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPaper)
  ViewPager viewPaper;

  public static HomeWorkTabFragment newInstance(int type, int homeWorkType) {
    HomeWorkTabFragment fragment = new HomeWorkTabFragment();
    Bundle bundle = new Bundle();
    // 这里并没有根据type做区分
    bundle.putInt("homeWorkType", homeWorkType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_home_work_tab;
  }

  @Override
  protected void lazyLoadData() {
    HomeWorkTabPagerAdapter pagerAdapter = new HomeWorkTabPagerAdapter(getChildFragmentManager(), AppUtils.isNull(args) ? 0 : args.getInt("homeWorkType", 0));
    // All pages are kept alive, matching HomeWorkTabActivity's setup.
    viewPaper.setOffscreenPageLimit(pagerAdapter.getCount());
    viewPaper.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPaper);
    viewPaper.setCurrentItem(AppUtils.isNull(args) ? 0 : args.getInt("viewPagerItem", 0));

  }
  


}
