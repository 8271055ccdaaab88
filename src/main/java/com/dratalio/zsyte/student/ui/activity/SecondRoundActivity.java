/*
 * Lists the snatch-points groups as tabs over a ViewPager inside a pull-to-refresh layout.
 * initView wires the listeners and calls onStatusRetry, which also runs on pull-to-refresh and on
 * every activity result. Each successful request rebuilds the adapter and the tabs from the
 * returned list and keeps that list in snatchPoints. Selecting a page, and each successful load,
 * posts an EventBusEntity tagged 10 that carries the chosen group's list. currentPage survives
 * reloads and is clamped to the new list length.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.init.ReportDataBuilder;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.SnatchPointsListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

import java.util.List;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;

import app.report.SecondRoundPagerAdapter;

import org.greenrobot.eventbus.EventBus;

import app.api.NetworkManager;

import utils.AppUtils;

import view.HomeView;

public class SecondRoundActivity extends BaseActivity implements HomeView, SwipeRefreshLayout.OnRefreshListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPaper)
    ViewPager viewPaper;
    /**
     * Index of the selected tab, kept across reloads so that a refresh returns to the same page.
     */
    private int currentPage = 0;
    private List<SnatchPointsListEntity> snatchPoints;
    /**
     * Passed to StatusDataCallback: it starts at 1 and becomes 2 once the user pulls to refresh.
     */
    private int loadMode = 1;

    @Override
    protected int getLayoutId() {
        return 2131492973;
    }

    /**
     * AppBarLayout reports 0 when fully expanded and a negative offset while collapsing, so
     * pull-to-refresh is enabled only while the bar is fully expanded.
     */
    private void updateRefreshEnabled(AppBarLayout appbar, int verticalOffset) {
        swipeRefreshLayout.setEnabled(verticalOffset >= 0);
    }

    public static void start() {
        AppUtils.startActivity(SecondRoundActivity.class, new Bundle());
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    private void stopRefreshing() {
        // The null check covers calls made after the bindings are cleared, and only an active
        // spinner is stopped.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        showStatus(error);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(2131821102);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The distance is in pixels: the user must pull 400 px before a refresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(400);
        appbarLayout.addOnOffsetChangedListener((appbar, verticalOffset) -> updateRefreshEnabled(appbar, verticalOffset));
        viewPaper.addOnPageChangeListener(this);
        onStatusRetry();
    }

    @Override
    public void onRefresh() {
        loadMode = 2;
        onStatusRetry();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    /**
     * Must run after tabLayout.setupWithViewPager, because that call creates the tabs iterated
     * here. Each tab gets a custom view whose root_view marker is shown only when the entity at
     * the same index has getIsImperfect() equal to 1; tabs past the end of snatchPoints get it
     * hidden. tabTitleList needs an entry for every tab.
     */
    public void bindTabViews(TabLayout tabLayout, List<SnatchPointsListEntity> snatchPoints, List<String> tabTitleList) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (AppUtils.isNotNull(tabLayout.getTabAt(i))) {
                tabLayout.getTabAt(i).setCustomView(2131493185);
                AppCompatTextView tvtabTitle = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_title);
                View root = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.root_view);
                if (i < snatchPoints.size() && AppUtils.isNotNull(snatchPoints.get(i)) && snatchPoints.get(i).getIsImperfect() == 1) {
                    root.setVisibility(View.VISIBLE);
                } else {
                    root.setVisibility(View.GONE);
                }
                tvtabTitle.setText(tabTitleList.get(i));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request or result code, returning from another activity reloads the list.
        onStatusRetry();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        if (!AppUtils.isEmpty(snatchPoints)) {
            // The guard avoids posting before the first load has filled snatchPoints.
            EventBus.getDefault().post(new EventBusEntity(10, snatchPoints.get(position).getList()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onStatusRetry() {
        sendRequest("snatch-points/index", NetworkManager.create(StudentApi.class).getSnatchPointsList(),
                new StatusDataCallback<List<SnatchPointsListEntity>>(this, loadMode, BugLogManager.buildBugLog("snatch-points/index", dataMap)) {
                    @Override
                    protected void onEmpty() {
                        // An empty result still stops the spinner, so a pull-to-refresh does not
                        // stay spinning.
                        stopRefreshing();
                    }

                    @Override
                    protected void onDataLoaded(List<SnatchPointsListEntity> data) {
                        stopRefreshing();
                        if (AppUtils.isEmpty(data)) {
                            showStatus("StatusLayout:Empty");
                            return;
                        }
                        // Both lists are derived from data; bindTabViews later pairs tab i with
                        // data.get(i).
                        List<String> tabTitleList = ReportDataBuilder.getPcNamePrefixes(data);

                        List<String> tabContentList = ReportDataBuilder.getPcNameSuffixes(data);
                        SecondRoundPagerAdapter mSecondRoundAdapter = new SecondRoundPagerAdapter(getSupportFragmentManager(), tabTitleList, tabContentList);
                        viewPaper.setAdapter(mSecondRoundAdapter);
                        tabLayout.setupWithViewPager(viewPaper);
                        // The limit equals the page count, so every page is kept alive once it is
                        // created instead of being rebuilt on swipe.
                        viewPaper.setOffscreenPageLimit((mSecondRoundAdapter.getCount()));
                        bindTabViews(tabLayout, data, tabTitleList);
                        snatchPoints = data;
                        // Clamps a stale index after the list shrinks. For example, on page 4 a
                        // reload that returns 3 groups sets currentPage to 2. data is non-empty
                        // here, so the index never goes negative.
                        if (currentPage >= data.size()) {
                            currentPage = data.size() - 1;
                        }
                        viewPaper.setCurrentItem(currentPage);
                        // Posted directly because onPageSelected need not fire when the current
                        // item does not change.
                        EventBus.getDefault().post(new EventBusEntity(10, data.get(currentPage).getList()));

                    }

                    @Override
                    public void onNetWorkError(Throwable t) {
                        // super runs first so the base error handling is kept; the spinner is
                        // stopped after it.
                        super.onNetWorkError(t);
                        stopRefreshing();
                    }

                });
    }
}
