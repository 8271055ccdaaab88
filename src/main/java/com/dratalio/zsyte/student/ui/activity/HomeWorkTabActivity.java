/*
 * Shows the homework list as tabs, using a ViewPager with its pages supplied by
 * HomeWorkTabPagerAdapter. The launch bundle can set the title ("homeWorkTitle"), the adapter's
 * homework type ("homeWorkType") and the first page shown ("viewPagerItem"). Each missing value
 * falls back to the default title or 0. A new intent refreshes the page at index 1, and both the
 * back key and the toolbar up button go through exitHomeWork.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Intent;
import com.dratalio.zsyte.student.ktx.activity.MainActivity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.ui.fragment.HomeWorkTabChildFragment;

import app.report.HomeWorkTabPagerAdapter;

import utils.AppUtils;

public class HomeWorkTabActivity extends BaseActivity {

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPaper)
  ViewPager viewPaper;

  private HomeWorkTabPagerAdapter pagerAdapter;
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_home_work_tab;
  }

  @Override
  protected boolean showToolBar() {
    return true;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    if (AppUtils.isNotNull(bundle)){
      String title = bundle.getString("homeWorkTitle");
      toolbar.setTitle(TextUtils.isEmpty(title) ? AppUtils.getString(R.string.homework) : title);
    }else {
      toolbar.setTitle(AppUtils.getString(R.string.homework));
    }
    pagerAdapter = new HomeWorkTabPagerAdapter(getSupportFragmentManager(), AppUtils.isNull(bundle) ? 0 : bundle.getInt("homeWorkType", 0));
    // The offscreen limit equals the page count, so every page stays alive and keeps its state
    // while switching tabs.
    viewPaper.setOffscreenPageLimit(pagerAdapter.getCount());
    viewPaper.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPaper);
    // The current item is set after the adapter and tabs are attached, so the matching tab is
    // selected too.
    viewPaper.setCurrentItem(AppUtils.isNull(bundle) ? 0 : bundle.getInt("viewPagerItem", 0));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    // Nothing is refreshed if the adapter was never built or has not created its fragments yet.
    if (AppUtils.isNull(pagerAdapter) || AppUtils.isEmpty(pagerAdapter.getFragments())){
      return;
    }
    // Assumes page 1 is a HomeWorkTabChildFragment; the cast throws if it is another type.
    RefreshFragment fragment = (HomeWorkTabChildFragment) pagerAdapter.getFragments().get(1);
    if (AppUtils.isNotNull(fragment)){
      fragment.refreshData();
    }
  }

  /**
   * 返回键按退出作业页处理
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the down event is handled and returned as consumed, so the default back handling never
    // finishes the activity on its own.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      exitHomeWork();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        exitHomeWork();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void exitHomeWork(){
    // 以默认作业标题进入时，退出后回到主页
    if (!AppUtils.isNull(bundle)
        && TextUtils.equals(bundle.getString("homeWorkTitle", ""), AppUtils.getString(R.string.homework))){
      AppUtils.openActivity(MainActivity.class);
    }
    // finish runs in every case; MainActivity is opened first only for the default title.
    finish();
  }
}
