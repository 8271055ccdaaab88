/*
 * Shows a tabbed list of subjects for one of two paper types, chosen by the "paperType" extra,
 * with a toolbar filter button and, for type 1, a semester menu. initView picks the title and
 * restores a saved ScreenBundleEntity filter, or builds a default one. Every reload then goes
 * through onStatusRetry, which fetches subjects and rebuilds the pager adapter with the current
 * filter. The filter screen result, a semester choice and a retry each update screenBundle or
 * semesterType first and only then call onStatusRetry, so the new adapter sees the latest values.
 * currentPageIndex carries the selected tab across these rebuilds.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.SchoolSubjectBody;
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.report.IPAndWTBPagerAdapter;
import app.storage.GsonUtils;
import app.storage.SpUtils;

import app.api.NetworkManager;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class IPAndWTBListNewActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    @BindView(R.id.tlTabView)
    TabLayout mTabLayout;
    @BindView(R.id.vpViewPaper)
    ViewPager mViewPaper;
    private AppCompatTextView modeTextView;

    private PopupMenu popupMenu;

    /**
     * Filled only by a successful subject load; openScreen indexes into it by the pager's current
     * item.
     */
    private List<SchoolSubjectEntity.SubjectListBean> subjectList = new ArrayList<>();
    private int paperType;//1:问题本 2:巩固提高试卷
    private ScreenBundleEntity screenBundle;

    /**
     * Semester choice: 1 or 2 from the two named menu items, 0 from any other item. It starts at
     * 1, which is also the value written into a freshly built default filter.
     */
    private int semesterType = 1;

    /**
     * Tab to reselect after the next adapter rebuild; page swipes and the filter screen's returned
     * item both update it.
     */
    private int currentPageIndex = 0;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras the activity stops at the empty status and never sends a request.
        if (extras == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        paperType = extras.getInt("paperType", 0);
        switch (paperType) {
            case 1:
                toolbar.setTitle(AppUtils.getString(R.string.app_name_problem));
                addToolbarMenu(true);
                //若存储了筛选条件，则给筛选对象赋值
                screenBundle = GsonUtils.fromJson(SpUtils.getString("WTBKey"), ScreenBundleEntity.class);
                if (screenBundle == null) {
                    screenBundle = new ScreenBundleEntity(
                            true, //（巩固提高：false）（问题本：true）
                            1,
                            "",
                            null,
                            null,
                            null,
                            null,
                            semesterType
                    );
                }
                break;
            case 2:
                toolbar.setTitle(AppUtils.getString(R.string.app_name_consolidate));
                addToolbarMenu(false);
                //若存储了筛选条件，则给筛选对象赋值
                screenBundle = GsonUtils.fromJson(SpUtils.getString("IPKey"), ScreenBundleEntity.class);
                if (screenBundle == null) {
                    screenBundle = new ScreenBundleEntity(
                            false,
                            0,
                            null,
                            null,
                            null,
                            null,
                            null,
                            semesterType
                    );
                }
                break;
            // An unknown type gets no toolbar buttons and leaves screenBundle null, so the adapter
            // is built with a null filter.
            default:
                toolbar.setTitle(AppUtils.getString(R.string.app_name));
                break;
        }
        // Records the selected page so that a reload can return to it instead of resetting to the
        // first tab.
        mViewPaper.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first load runs at the end of setup, after screenBundle is ready, because the
        // adapter built in onDataLoaded needs it.
        onStatusRetry();
    }

    /**
     * Static entry point; the "paperType" key here must match the one initView reads.
     */
    public static void launch(int paperType) {
        Bundle bundle = new Bundle();
        bundle.putInt("paperType", paperType);
        AppUtils.startActivity(IPAndWTBListNewActivity.class, bundle);
    }

    private void openScreen(View view) {
        // Until a subject load has filled the list there is no subject to pass to the screen.
        if (mViewPaper.getCurrentItem() >= subjectList.size()) return;
        Bundle bundle = new Bundle();
        // Writes the current tab and its subject id into the shared filter before passing it on,
        // so the filter screen can hand the tab back in its result.
        screenBundle.setViewPagerCurrentItem(mViewPaper.getCurrentItem());
        screenBundle.setSubjectId(subjectList.get(mViewPaper.getCurrentItem()).getSubjectId());
        bundle.putParcelable("bundleEntity", screenBundle);
        // Request code 103 must match the check in onActivityResult.
        AppUtils.startActivityForResult(this, ScreenActivity.class, 103, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        // Only the filter screen replaces screenBundle; an OK result with any other request code
        // goes straight to the reload.
        if (requestCode == 103) {
            // For code 103, a missing or empty result returns without reloading, which keeps the
            // old filter and tabs.
            if (data == null || data.getExtras() == null) return;
            screenBundle = data.getExtras().getParcelable("bundleEntity");
            if (screenBundle == null) return;
            // The returned item becomes the tab to reselect once the reload finishes.
            currentPageIndex = screenBundle.getViewPagerCurrentItem();
        }
        onStatusRetry();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_top:
                // Picking the semester that is already active returns early, so no reload is sent.
                if (semesterType == 1) return true;
                semesterType = 1;
                modeTextView.setText(AppUtils.getString(R.string.main_popup_menu));
                break;
            case R.id.menu_bottom:
                if (semesterType == 2) return true;
                semesterType = 2;
                modeTextView.setText(AppUtils.getString(R.string.main_popup_menu_two));
                break;
            default:
                if (semesterType == 0) return true;
                semesterType = 0;
                modeTextView.setText(AppUtils.getString(R.string.risk_analysis_report_all));
                break;
        }
        // Writes the semester into the filter and pins the current tab, so the reload keeps the
        // user on the same subject.
        if (screenBundle != null) {
            screenBundle.setIsMester(semesterType);
            screenBundle.setViewPagerCurrentItem(mViewPaper.getCurrentItem());
        }
        onStatusRetry();
        // Dismisses the popup after starting the reload; returning true marks the click as
        // handled.
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        return true;
    }

    @Override
    protected void onStatusRetry() {
        // Requests subjects with a SchoolSubjectBody built from 0; the same request serves both
        // paper types.
        sendRequest("school-subject/get-subject", NetworkManager.getApi(StudentApi.class).getSchoolSubject(new SchoolSubjectBody(0)),
                new StatusDataCallback<SchoolSubjectEntity>(BugLogManager.buildBugLog("school-subject/get-subject", null)) {
                    @Override
                    protected void onEmpty() {
                        showStatus("StatusLayout:Empty");
                    }

                    @Override
                    protected void onDataLoaded(SchoolSubjectEntity object) {
                        // Drops responses that arrive after the activity has begun finishing.
                        if (isFinishing()) return;
                        // Both paper types need a non-empty server list to pass this check, even
                        // though type 2 then ignores its contents.
                        if (AppUtils.isNull(object) || AppUtils.isEmpty(object.getSubjectList())) {
                            showStatus("StatusLayout:Empty");
                            return;
                        }
                        showStatus("StatusLayout:Success");
                        subjectList.clear();
                        // Type 1 shows the server's subjects; any other type shows three fixed
                        // entries with ids "3", "8" and "12". For example, a server reply of five
                        // subjects gives five tabs for type 1 but three for type 2.
                        if (paperType == 1) {
                            subjectList.addAll(object.getSubjectList());
                        } else {
                            subjectList.add(new SchoolSubjectEntity.SubjectListBean("3", "数学"));
                            subjectList.add(new SchoolSubjectEntity.SubjectListBean("8", "英语"));
                            subjectList.add(new SchoolSubjectEntity.SubjectListBean("12", "物理"));
                        }
                        // A new adapter is built on every load, so it picks up the current subject
                        // list, paper type and filter.
                        IPAndWTBPagerAdapter adapter = new IPAndWTBPagerAdapter(getSupportFragmentManager(), subjectList, paperType, screenBundle);
                        mViewPaper.setAdapter(adapter);
                        mTabLayout.setupWithViewPager(mViewPaper);
                        // Keeps every page alive offscreen; with three subjects the limit is 3.
                        mViewPaper.setOffscreenPageLimit(adapter.getCount());
                        // Restores the saved tab without animation; ViewPager clamps an index past
                        // the end of the new list to the last page.
                        mViewPaper.setCurrentItem(currentPageIndex, false);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        showStatus("StatusLayout:Error");
                    }
                });
    }

    /**
     * 创建模式切换按钮
     */
    protected void addToolbarMenu(boolean isAddStaypOut) {
        // Builds one toolbar view that holds both controls and places it at the toolbar's end. The
        // semester label appears only when the flag is true, while the filter button is always
        // visible. The label starts at the semester-1 text, which agrees with the initial
        // semesterType.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        // The view is inflated with no parent, so the layout params set here decide its size and
        // gravity.
        View actionBtnView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.layout_toolbar_menu, null);
        modeTextView = actionBtnView.findViewById(R.id.id_toolbar_tv_menu);
        modeTextView.setText(AppUtils.getString(R.string.main_popup_menu));
        modeTextView.setVisibility(isAddStaypOut ? View.VISIBLE : View.GONE);
        modeTextView.setOnClickListener(this::showPopupMenu);
        AppCompatImageView resultButton = actionBtnView.findViewById(R.id.id_toolbar_btn_screen);
        resultButton.setVisibility(View.VISIBLE);
        resultButton.setOnClickListener(this::openScreen);
        params.gravity = Gravity.END;
        toolbar.addView(actionBtnView, params);
    }

    /**
     * 显示下拉菜单
     */
    private void showPopupMenu(View v) {
        // The popup is built on the first tap and reused after that, with this activity as its
        // click listener.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, toolbar, Gravity.END);
            popupMenu.inflate(R.menu.menu_main_subject);
            popupMenu.setOnMenuItemClickListener(this);
        }
        popupMenu.show();
    }
}
