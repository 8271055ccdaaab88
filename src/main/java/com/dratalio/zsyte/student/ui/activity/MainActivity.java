/*
 * Hosts the student app's main screen. A bottom navigation bar picks a page in a ViewPager, and
 * the toolbar shows a title, a segmented tab group or nothing, depending on the chosen item. The
 * user's createType sets isPrimaryMode, which decides which menu is inflated, how MainPagerAdapter
 * builds its pages, and how menu items and segments map to page indexes. menuState, currentTab and
 * selectedSegment carry the last choice between onBottomNavItemSelected and onSelectTab. Startup
 * also routes push extras, uploads usage time and the device id, and fetches user info when none
 * is cached. onResume checks for upgrades and for agreement to the service terms.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.XPopup;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.UseDeviceIdBody;
import com.dratalio.zsyte.student.net.body.UseTimeBody;
import com.dratalio.zsyte.student.net.entity.SemesterEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.fragment.HomeFragment;
import com.dratalio.zsyte.student.ui.fragment.PaperSingleSubjectFragment;
import com.dratalio.zsyte.student.ui.fragment.PaperUnifiedSubjectFragment;
import com.dratalio.zsyte.student.ui.fragment.SingleSubjectChildFragment;
import com.dratalio.zsyte.student.ui.widget.SemesterPopupView;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomViewPager;
import com.alnevel.library.jetpack.base.AppContext;
import com.alnevel.library.jetpack.widget.SimpleToolbar;
import com.alnevel.library.upgrade.Upgrade;

import app.push.PushJumpRouter;
import app.push.PushManager;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.UserDataCache;
import app.report.MainPagerAdapter;
import app.storage.GsonUtils;
import app.storage.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import navigation.MainTabNavigator;

import app.api.NetworkManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import utils.AppUtils;
import app.utils.CryptoUtils;

import kotlin.Unit;

public class MainActivity extends BaseActivity
        implements SimpleToolbar.TabSelectListener, MainTabNavigator {


    /**
     * Read by showSemesterPopup; while it is empty the popup does not open.
     */
    public List<SemesterEntity> semesters = new ArrayList<>();
    public SemesterEntity currentSemester;
    @BindView(R.id.main_navigation)
    public BottomNavigationView mainNavigation;
    @BindView(R.id.main_viewpager)
    public CustomViewPager mainViewPager;
    /**
     * Segment of the peer-report tab group: 0 shows page 1 and any other value shows page 2.
     */
    public int currentTab;
    private Upgrade upgrade;
    /**
     * Time in ms of the last back press that showed the exit toast; starts at 0, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime = 0;
    // createType == 1
    private boolean isPrimaryMode = true;
    private MainPagerAdapter pagerAdapter;
    /**
     * Last segment chosen in the my-report tab group; it is restored as the default tab when that
     * menu item is chosen again.
     */
    private int selectedSegment;
    /**
     * Active bottom item: 0 home, 1 peer report, 2 my report, 3 my. onSelectTab treats only 1
     * specially.
     */
    private int menuState;
    /**
     * Created on first open from a copy of semesters and reused on later opens.
     */
    private SemesterPopupView semesterPopup;

    /**
     * Maps a segment to a page without animation. In primary mode segments 0 and 1 give pages 0
     * and 1; otherwise segments 0, 1 and 2 give pages 3, 4 and 5. Negative or unmapped segments,
     * or a missing pager, change nothing.
     */
    private void selectPageByTab(int tabIndex) {
        if (tabIndex < 0 || mainViewPager == null) return;

        if (isPrimaryMode) {
            switch (tabIndex) {
                case 0:
                    mainViewPager.setCurrentItem(0, false);
                    break;
                case 1:
                    mainViewPager.setCurrentItem(1, false);
                    break;
            }
        } else {
            switch (tabIndex) {
                case 0:
                    mainViewPager.setCurrentItem(3, false);
                    break;
                case 1:
                    mainViewPager.setCurrentItem(4, false);
                    break;
                case 2:
                    mainViewPager.setCurrentItem(5, false);
                    break;
            }
        }
    }


    /**
     * Observer for the device id LiveData, so it runs on each new value; null or empty ids are not
     * uploaded.
     */
    private void logDeviceIdIfPresent(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            uploadDeviceLog(deviceId);
        }
    }


    /**
     * Reconfigures the toolbar and semester view for the chosen item and moves the pager without
     * animation. Returning true for every id lets the navigation view show the item as selected.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home:
                menuState = 0;
                toolbar.setTitle(2131820889);
                toolbar.setType(1);
                toolbar.setVisibility(View.VISIBLE);
                semesterView.setVisibility(View.GONE);
                mainViewPager.setCurrentItem(0, false);
                break;
            case R.id.menu_my_report:
                menuState = 2;
                this.toolbar.setDefaultSelectTab(selectedSegment);
                // Primary mode shows two segments and the other mode three, matching the two and
                // three cases in selectPageByTab.
                if (isPrimaryMode) {
                    this.toolbar.setSegmentedGroupId(2131493189);
                    toolbar.setTab(new String[]{AppUtils.getString(2131820786), AppUtils.getString(2131821226)});
                } else {
                    this.toolbar.setSegmentedGroupId(2131493181);
                    toolbar.setTab(new String[]{AppUtils.getString(2131820786), AppUtils.getString(2131821226), AppUtils.getString(2131821082)});
                }
                toolbar.setType(2);
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setTitle("");
                selectPageByTab(selectedSegment);
                semesterView.setVisibility(View.GONE);
                break;
            case R.id.menu_peer_report:
                menuState = 1;
                this.toolbar.setDefaultSelectTab(currentTab);
                toolbar.setTab(new String[]{AppUtils.getString(2131821109), AppUtils.getString(2131821202)});
                this.toolbar.setSegmentedGroupId(2131493189);
                toolbar.setType(2);
                toolbar.setVisibility(View.VISIBLE);
                semesterView.setVisibility(View.VISIBLE);
                toolbar.setTitle("");
                // Peer report uses pages 1 and 2 in both modes; currentTab 0 picks page 1.
                mainViewPager.setCurrentItem(currentTab == 0 ? 1 : 2, false);
                break;
            case R.id.menu_my:
                menuState = 3;
                toolbar.setVisibility(View.GONE);
                // The "my" page sits at index 3 in primary mode and index 6 otherwise.
                if (isPrimaryMode) {
                    mainViewPager.setCurrentItem(3, false);
                } else {
                    mainViewPager.setCurrentItem(6, false);
                }
                semesterView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Shortens the name to its first four characters, "..." and its last two characters. For
     * example, "ABCDEFGHIJ" becomes "ABCD...IJ". Names shorter than four characters are shown
     * whole. The null return satisfies the Kotlin Unit callback.
     */
    private Unit onSemesterSelected(SemesterEntity semester) {
        currentSemester = semester;
        String semesterName = currentSemester.getSemesterName();
        // A name of exactly four characters still gets the suffix: "ABCD" becomes "ABCD...CD".
        semesterText.setText(semesterName.length() < 4 ? semesterName
                : semesterName.substring(0, 4) + "..." + semesterName.substring(semesterName.length() - 2));

        // Pushes the semester id into every unified-subject fragment and into each child of every
        // single-subject fragment the adapter holds, so report pages already created switch
        // semester.
        if (AppUtils.isNotNull(pagerAdapter) && !AppUtils.isEmpty(pagerAdapter.getFragments())) {
            for (Fragment fm : pagerAdapter.getFragments()) {
                if (fm instanceof PaperSingleSubjectFragment) {
                    for (SingleSubjectChildFragment singleSubjectChildFragment : ((PaperSingleSubjectFragment) fm).childFragments) {
                        singleSubjectChildFragment.setSemesterId(currentSemester.getSemesterId());
                    }
                }
                if (fm instanceof PaperUnifiedSubjectFragment) {
                    ((PaperUnifiedSubjectFragment) fm).setSemesterId(currentSemester.getSemesterId());
                }
            }
        }
        return null;
    }

    private void showSemesterPopup(View view) {
        // Without semesters there is nothing to pick. The popup starts at the index of
        // currentSemester, which indexOf gives as -1 when it is null or not in the list.
        if (semesters == null || semesters.isEmpty()) return;
        if (semesterPopup == null) {
            semesterPopup = new SemesterPopupView(this, new ArrayList<>(semesters),
                    semesters.indexOf(currentSemester), this::onSemesterSelected);
        }
        // The popup is anchored to the toolbar, not to the semester view that was clicked.
        new XPopup.Builder(this)
                .atView(toolbar)
                .asCustom(semesterPopup)
                .show();
    }


    private static void onAgreeClick(MaterialDialog dialog, DialogAction action) {
        // Stores acceptance so that later resumes can skip the privacy dialog.
        SpUtils.putBoolean2("agreeService", true);
        dialog.dismiss();

    }

    private static void onAgreementDismiss(DialogInterface dialog) {
    }

    /**
     * Declining closes the activity without storing anything, so the dialog appears again on the
     * next launch.
     */
    private void onDisagreeClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        finish();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 2131492960;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Only the first argument is used. Selecting the peer-report item then runs
     * onBottomNavItemSelected, which opens page 1 or 2 from currentTab.
     */
    public void setCurrentSubTab(int title, int selectTab) {
        currentTab = title;
        mainNavigation.setSelectedItemId(R.id.menu_peer_report);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        PushManager.INSTANCE.showNotifyDialog();

        // Push extras on the launch intent are routed by redirectType before the rest of setup; an
        // empty type skips routing.
        if (extras != null) {
            String redirectType = extras.getString("redirectType", "");
            if (!TextUtils.isEmpty(redirectType)) {
                PushJumpRouter.handleJump(this, redirectType, extras);
            }
        }

        UserInfoEntity userInfoEntity = UserDataCache.getUserInfo();
        // With no cached user info a fetch starts and setup continues in primary mode.
        // loadUserInfo rebuilds the menu and pages if the fetched createType points to the other
        // mode.
        if (userInfoEntity == null) {
            loadUserInfo();
        }
        if (savedInstanceState != null) {
            toolbar.setVisibility(View.GONE);
        }
        // Usage time is uploaded on each creation; its stored counter is zeroed however the
        // request ends.
        uploadUseTime();
        AppContext.getInstance().getDeviceIdData().observe(this, this::logDeviceIdIfPresent);
        toolbar.setTitle(2131820889);
        toolbar.setTabListener(this);

        // 根据用户createType设置模式
        if (userInfoEntity != null) {
            // Any createType other than 1 selects the non-primary layout; without user info the
            // default true stays.
            isPrimaryMode = userInfoEntity.getCreateType() == 1;
        }

        if (isPrimaryMode) {
            mainNavigation.inflateMenu(2131558404);
        } else {
            mainNavigation.inflateMenu(2131558403);
        }
        mainNavigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), isPrimaryMode);
        mainViewPager.setAdapter(pagerAdapter);

        // An offscreen limit equal to the page count keeps every page created and retained instead
        // of destroying pages away from the current one.
        mainViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mainNavigation.setOnItemSelectedListener(this::onBottomNavItemSelected);
        semesterView.setOnClickListener(this::showSemesterPopup);

        // Selecting my report fires onBottomNavItemSelected, so primary mode opens on that tab.
        // The other mode stays on page 0 under the home title set above.
        if (isPrimaryMode) {
            mainNavigation.setSelectedItemId(R.id.menu_my_report);
        }
    }

    protected void loadUserInfo() {
        sendRequest("student/student-info", NetworkManager.create(StudentApi.class).getStudentInfo().subscribeOn(Schedulers.io()), new StatusDataCallback<UserInfoEntity>(BugLogManager.buildBugLog("student/student-info", null)) {
            @Override
            protected void onDataLoaded(UserInfoEntity data) {
                // The fetched info is stored encrypted under userInfo before the mode is compared.
                SpUtils.putString2("userInfo", CryptoUtils.encrypt(GsonUtils.toJson(data), "com.dratalio.zsyte.student", 1));
                boolean wasPrimaryMode = isPrimaryMode;
                // When createType is absent the current mode is kept.
                if (AppUtils.isNotNull(data.getCreateType())) {
                    isPrimaryMode = data.getCreateType() == 1;

                }
                // The menu is cleared and reinflated and the adapter replaced only when the mode
                // actually changed, so the pages match the new mode.
                if (isPrimaryMode != wasPrimaryMode) {
                    mainNavigation.getMenu().clear();
                    if (isPrimaryMode) {
                        mainNavigation.inflateMenu(2131558404);
                    } else {
                        mainNavigation.inflateMenu(2131558403);
                    }
                    pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), isPrimaryMode);
                    mainViewPager.setAdapter(pagerAdapter);
                    mainViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
                }

            }

            @Override
            protected void onEmpty() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the user-info and use-time requests by the path tags they were sent with.
        NetworkManager.getInstance().cancel("student/student-info");
        NetworkManager.getInstance().cancel("student/use-time-log");
        if (AppUtils.isNotNull(upgrade)) {
            upgrade.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down, and each press zeroes chronometerTimer. A press more than
        // 2000 ms after the last toast shows the toast again and restarts the window; a press
        // within 2000 ms clears the cache and opens login. Example: presses at 0 and 1500 ms exit,
        // while presses at 0 and 2500 ms show the toast twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            SpUtils.putLong2("chronometerTimer", 0L);
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.showToast(AppUtils.getString(2131820715));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                UserDataCache.clearCacheAndStartLogin(false);

            }
            return true; // 拦截返回键事件，不让它继续传播
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent; its redirectType is then routed
        // the same way as in initView.
        setIntent(intent);
        if (AppUtils.isNotNull(intent) && AppUtils.isNotNull(intent.getExtras())) {
            Bundle bundle = intent.getExtras();
            String redirectType = bundle.getString("redirectType", "");
            if (!TextUtils.isEmpty(redirectType)) {
                PushJumpRouter.handleJump(this, redirectType, bundle);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onUpgrade();
        // In non-primary mode the first page is cast to HomeFragment and refreshed on every
        // resume; primary mode skips this.
        if (AppUtils.isNotNull(pagerAdapter) && !AppUtils.isEmpty(pagerAdapter.getFragments())) {
            if (isPrimaryMode == false) {
                HomeFragment homeFragment = (HomeFragment) pagerAdapter.getFragments().get(0);
                if (AppUtils.isNotNull(homeFragment)) {
                    homeFragment.refresh();
                }
            }
        }

        //服务协议
        if (!SpUtils.getBoolean("agreeService", false)) {
            // The privacy dialog appears on every resume while getBoolean reports agreeService as
            // unset or false.
            DialogUtils.showPrivacyDialog(this, MainActivity::onAgreeClick,
                    this::onDisagreeClick, MainActivity::onAgreementDismiss);
        }
    }

    @Override
    public void onSelectTab(View view, View view2, int position) {
        // In peer report, segments 0 and 1 open pages 1 and 2. In any other state the segment is
        // stored and mapped by selectPageByTab.
        if (menuState == 1) {
            currentTab = position;
            mainViewPager.setCurrentItem(position == 0 ? 1 : 2, false);
        } else {
            selectedSegment = position;
            selectPageByTab(position);
        }
    }

    /**
     * Builds an Upgrade on each call and keeps the latest one, so onDestroy can release it.
     */
    public void onUpgrade() {
        upgrade = Upgrade
                .getInstance(this)
                .setType(0)
                .setIcon(2131623936)
                .setApkName("zsy-student")
                .setSoftwareId("7")
                .setPackageName("com.dratalio.zsyte.student")
                .start();
    }

    @Override
    public void showMyReportTab(int segment, int selectTab) {
        // The segment is stored first so that onBottomNavItemSelected, triggered by selecting my
        // report, uses it as both the default tab and the page.
        selectedSegment = segment;
        mainNavigation.setSelectedItemId(R.id.menu_my_report);
    }


    /**
     * 上传设备id
     */
    protected void uploadDeviceLog(String deviceId) {
        // dataMap is an inherited field, replaced per request so the bug log carries only this
        // body.
        dataMap = null;
        dataMap = new HashMap<>();
        UseDeviceIdBody body = new UseDeviceIdBody(deviceId);
        dataMap.put("body", body);
        sendRequest("student/device-log", NetworkManager.create(StudentApi.class).logDevice(body), new StatusDataCallback<Object>(BugLogManager.buildBugLog("student/device-log", dataMap)) {

            @Override
            protected void onDataLoaded(Object data) {

            }

            @Override
            protected void onEmpty() {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                super.onNetWorkError(throwable);
            }
        });
    }

    /**
     * 上传使用时长
     */
    protected void uploadUseTime() {
        dataMap = null;
        dataMap = new HashMap<>();
        // The stored long timer is cast to int for the body. It is zeroed on success, on an empty
        // result and on error, so the next upload starts from 0 unless the timer is written again.
        UseTimeBody body = new UseTimeBody((int) SpUtils.getLong("chronometerTimer", 0L));
        dataMap.put("body", body);
        sendRequest("student/use-time-log", NetworkManager.create(StudentApi.class).logUseTime(body), new StatusDataCallback<Object>(BugLogManager.buildBugLog("student/use-time-log", dataMap)) {

            @Override
            protected void onDataLoaded(Object data) {
                SpUtils.putLong2("chronometerTimer", 0L);
            }

            @Override
            protected void onEmpty() {
                SpUtils.putLong2("chronometerTimer", 0L);
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                super.onNetWorkError(throwable);
                SpUtils.putLong2("chronometerTimer", 0L);
            }
        });
    }
}
