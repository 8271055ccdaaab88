/*
 * Builds the home screen by running three requests in a fixed chain: a work-notification request,
 * then a holiday-work check, then the home exam data request. Each step fills the shared
 * homeEntity, and the last step hands that entity to a new HomeAdapter on the RecyclerView. Every
 * reload goes through onStatusRetry, whether it comes from the first lazy load, a pull-to-refresh
 * or the fragment becoming visible again. upgradeCheckFlag decides whether the hosting
 * MainActivity is asked to check for an upgrade when the chain ends. The adapter's banner follows
 * the fragment's start, stop and view destruction, and a separate flow fetches, edits and submits
 * the student's layered levels.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.report.HomeAdapter;

import butterknife.BindView;

import io.reactivex.rxjava3.core.Observable;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ktx.activity.LayeredInfoActivity;
import com.dratalio.zsyte.student.ktx.widget.LayeredScoreSettingPopup;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.HomeEntity;
import com.dratalio.zsyte.student.net.entity.HomeHolidayWork;
import com.dratalio.zsyte.student.net.entity.HomeLayeredEntity;
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity;
import com.dratalio.zsyte.student.net.entity.LayeredPopupEntity;
import com.dratalio.zsyte.student.net.entity.LayeredRequestEntity;
import com.dratalio.zsyte.student.ui.activity.MainActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.NetworkManager;

import app.api.ApiException;
import app.api.NetCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;
import app.cache.UserDataCache;

import utils.AppUtils;

import view.HomeView;

public class HomeFragment extends BaseFragment implements HomeView,
        SwipeRefreshLayout.OnRefreshListener, HomeAdapter.OnLoginRequiredListener {

    @BindView(R.id.recyclerView_home)
    RecyclerView mRecyclerViewHome;
    @BindView(R.id.home_SwipeRefresh_Layout)
    CustomSwipeRefreshLayout mHomeSwipeRefreshLayout;

    private HomeAdapter homeAdapter;
    /**
     * Replaced at the start of every reload and filled in step by step by the chained callbacks;
     * on a successful home data response this same instance is given to the adapter.
     */
    private HomeEntity homeEntity;

    /**
     * 非0时首页数据加载完成后检查更新
     */
    private int upgradeCheckFlag = 0;
    /**
     * True until lazyLoadData first starts the chain; while true, the first request shows the
     * loading status layout and setUserVisibleHint does not trigger a reload.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        // Raw layout resource id for this fragment's view.
        return 2131493052;
    }

    @Override
    public void showStatus(String status) {
        setStatus(status);
    }

    @Override
    public void onRefresh() {
        if(homeAdapter != null){
            // The banner is stopped before reloading because a fresh adapter replaces this one
            // once the home data arrives.
            homeAdapter.stopBanner();
        }
        // A pull-to-refresh asks for an upgrade check when the home data request finishes; a
        // reload caused by visibility sets this back to 0.
        upgradeCheckFlag = 1;
        onStatusRetry();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    protected void lazyLoadData() {
        //设置RecyclerView的性能以适配以及排布方式
        mRecyclerViewHome.setHasFixedSize(true);
        mRecyclerViewHome.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        //设置SwipeRefreshLayout的刷新监听
        mHomeSwipeRefreshLayout.setOnRefreshListener(this);
        //设置下拉刷新触发距离
        mHomeSwipeRefreshLayout.setDistanceToTriggerSync(400);

        // Later calls only reapply the RecyclerView and refresh setup, and only the first call
        // starts loading data.
        if(firstLoad){
            onStatusRetry();
            firstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        if(homeAdapter != null){
            homeAdapter.releaseBanner();
        }
        // Cancels the home data request by the tag given to it in loadHomeData; the two earlier
        // requests are sent under the class's simple name and are not cancelled here.
        NetworkManager.getInstance().cancel("index/new-exam");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(homeAdapter != null){
            // homeAdapter is null until the first home data response or error creates it, so the
            // banner can only resume after that.
            homeAdapter.startBanner();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(homeAdapter != null){
            homeAdapter.stopBanner();
        }
    }

    @Override
    protected void onStatusRetry() {

        // A new entity keeps values from a previous load out of this one; the three callbacks
        // below write into it in order.
        homeEntity = new HomeEntity();

        //从网络获取作业提醒信息
        Observable observable =
                NetworkManager.getService(StudentApi.class).getWorkNotify();
         request(getClass().getSimpleName(), observable,
                    new NetCallback<BaseEntity<HomeWorkTabChildEntity.DataBean>>(BugLogManager.buildBugLog("work/work-notify", null)) {
                        @Override
                        public void onNetWorkStart() {
                            // Only the first load shows the full loading status; later reloads
                            // show only the swipe indicator, if one is running.
                            if(firstLoad)setStatus("StatusLayout:Loading");
                        }

                        @Override
                        public void onNetWorkSuccess(BaseEntity<HomeWorkTabChildEntity.DataBean> data) {
                            // A missing response or missing data clears the notification, and the
                            // chain still moves on to the next step.
                            boolean isNull = AppUtils.isEmpty(data)||AppUtils.isEmpty(data.getData());

                            if(isNull) {
                                homeEntity.setWorkNotify(null);
                            }else {
                                homeEntity.setWorkNotify(data.getData());
                            }
                            loadHolidayNotice();
                        }

                        @Override
                        public void onNetWorkComplete() {
                        }

                        @Override
                        public void onNetWorkError(Throwable e) {
                            if (e instanceof ApiException){
                                ToastUtils.showToast(e.getMessage());
                                // An ApiException with code "4" clears the cached user data and
                                // starts login, and every error handler in this class does the
                                // same.
                                if(TextUtils.equals(((ApiException) e).getCode(), "4")){
                                    UserDataCache.clearCacheAndStartLogin(true);
                                }
                            }
                            // A failure does not stop the chain, so the home screen still loads
                            // without a work notification.
                            homeEntity.setWorkNotify(null);
                            loadHolidayNotice();
                        }
                    });
    }

    /**
     * 判断假期作业是否有提醒
     */
    private void loadHolidayNotice() {
        Observable observable =
                NetworkManager.getService(StudentApi.class).getHolidayWorkIndex();
        request(getClass().getSimpleName(), observable,
                new NetCallback<BaseEntity<HomeHolidayWork>>(BugLogManager.buildBugLog("work/work-notify", null)) {
                    @Override
                    public void onNetWorkStart() {
                    }

                    @Override
                    public void onNetWorkSuccess(BaseEntity<HomeHolidayWork> data) {

                        boolean isNull = AppUtils.isEmpty(data)||AppUtils.isEmpty(data.getData());

                        if(isNull) {
                            homeEntity.setHasReport(false);
                        }else {
                            // Only hasHoliday == 1 sets the report flag; every other value gives
                            // false.
                            homeEntity.setHasReport(data.getData().getHasHoliday()==1? true:false);
                        }

                        // The home data request starts only after the holiday result has been
                        // stored, so the adapter sees all three results.
                        loadHomeData();
                    }

                    @Override
                    public void onNetWorkComplete() {
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        if (e instanceof ApiException){
                            ToastUtils.showToast(e.getMessage());
                            if(TextUtils.equals(((ApiException) e).getCode(), "4")){
                                UserDataCache.clearCacheAndStartLogin(true);
                            }
                        }
                        homeEntity.setHasReport(false);
                        loadHomeData();
                    }
                });
    }

    /**
     * 获取首页考试信息
     */
    private void loadHomeData() {
        // The tag "index/new-exam" is the one onDestroyView cancels.
        request("index/new-exam", NetworkManager.getService(StudentApi.class).getHomeExam(1),
                new NetCallback<BaseEntity<HomeEntity>>(BugLogManager.buildBugLog("index/new-exam", null)) {
            @Override
            public void onNetWorkStart() {
            }

            @Override
            public void onNetWorkSuccess(BaseEntity<HomeEntity> data) {
                // The upgrade check runs on success and on error, but only after a pull-to-refresh
                // and only when the host is MainActivity.
                if (upgradeCheckFlag != 0&&mActivity instanceof MainActivity) {
                    ((MainActivity)mActivity).onUpgrade();
                }

                // A status of "3" is handled like an empty response, which gives the adapter a
                // null entity.
                boolean isNull = AppUtils.isEmpty(data) || AppUtils.isEmpty(data.getData()) ||
                        TextUtils.equals(data.getStatus(),"3");

                if (!isNull){
                    // Holds zero to two drawables, video notice first; for example, videoNotice 1
                    // and workNotice 0 give a single entry.
                    List<Drawable> noticeBannerList = new ArrayList<>();
                    if (data.getData().getVideoNotice() == 1) {
                        noticeBannerList.add(AppUtils.getDrawable(2131230908));
                    }
                    if (data.getData().getWorkNotice() == 1) {
                        noticeBannerList.add(AppUtils.getDrawable(2131230920));
                    }

                    homeEntity.setNoticeBannerList(noticeBannerList);
                    homeEntity.setBannerBean(data.getData().getBannerBean());
                    // Falls back to the exam info bean when the detail bean is empty.
                    homeEntity.setDetailBean(AppUtils.isEmpty(data.getData().getDetailBean()) ?
                            data.getData().getExamInfoBean() : data.getData().getDetailBean());
                    homeEntity.setVideos(data.getData().getVideos());
                    homeEntity.setVideoNotice(data.getData().getVideoNotice());
                    homeEntity.setIsKnowledgeBill(data.getData().getIsKnowledgeBill());

                    // A new adapter is built on every load; the banner of the previous adapter was
                    // already stopped by onRefresh or setUserVisibleHint.
                    homeAdapter = new HomeAdapter(mActivity, homeEntity, HomeFragment.this);
                    if(AppUtils.isNotNull(mRecyclerViewHome)){
                        mRecyclerViewHome.setAdapter(homeAdapter);
                    }

                } else {
                    // The adapter gets null here, so the work notification and holiday flag
                    // gathered earlier are not passed on.
                    homeAdapter = new HomeAdapter(mActivity, null, HomeFragment.this);
                    mRecyclerViewHome.setAdapter(homeAdapter);
                }

                finishLoading();
            }

            @Override
            public void onNetWorkComplete() {
                // finishLoading only stops the refresh indicator while it is refreshing, so
                // calling it from both success and complete is not a problem.
                finishLoading();
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // On error the adapter is still replaced with one built from null, so the list
                // never keeps showing data from an earlier load.
                homeAdapter = new HomeAdapter(mActivity, null, HomeFragment.this);
                if(AppUtils.isNotNull(mRecyclerViewHome)){
                    mRecyclerViewHome.setAdapter(homeAdapter);
                }
                if (upgradeCheckFlag != 0&&mActivity instanceof MainActivity) {
                    ((MainActivity)mActivity).onUpgrade();
                }
                finishLoading();
                // The base callback's error handling runs only after the fallback adapter and the
                // status are in place.
                super.onNetWorkError(e);
            }
        });
    }

    /**
     * Switches the status layout to success and stops the swipe spinner; the null check covers a
     * view that is already gone.
     */
    private void finishLoading() {
        showStatus("StatusLayout:Success");
        if (mHomeSwipeRefreshLayout != null && mHomeSwipeRefreshLayout.isRefreshing()) {
            mHomeSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on becoming visible only after the first load and only while no load is showing
        // the loading status, so two chains do not overlap.
        if (!firstLoad && isVisibleToUser && AppUtils.isNotNull(mStatusLayout) &&
                !TextUtils.equals(mStatusLayout.getStatus(), "StatusLayout:Loading")) {
            if(homeAdapter != null){
                homeAdapter.stopBanner();
            }
            // Visibility reloads skip the upgrade check that a pull-to-refresh asks for.
            upgradeCheckFlag = 0;
            onStatusRetry();
        }
    }

    @Override
    public void onLayeredClick() {
        // Fetches the student's layered levels with a progress dialog, then either opens the info
        // screen directly or first lets the student pick levels in a popup and submits them.
        Observable observable =
                NetworkManager.getService(StudentApi.class)
                        .getLayeredLevelInfo();
        request(getClass().getSimpleName(), observable,
                new NetCallback<BaseEntity<HomeLayeredEntity>>(BugLogManager.buildBugLog("work/work-notify", null)) {
                    @Override
                    public void onNetWorkStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onNetWorkSuccess(BaseEntity<HomeLayeredEntity> data) {
                        dismissProgressDialog();
                        boolean isNull = AppUtils.isEmpty(data) || AppUtils.isEmpty(data.getData());
                        if (!isNull) {
                            // When every level is already set, the response is cached and the info
                            // screen opens without the popup.
                            if (data.getData().isAllLevel()) {
                                UserDataCache.saveLayered(data.getData());
                                AppUtils.startActivity(LayeredInfoActivity.class);
                            } else {
                                // 已有的层次覆盖弹窗中的选择后提交
                                new LayeredScoreSettingPopup(mActivity, popupEntity -> {
                                    // A level the server already has (non-zero) overrides the
                                    // popup choice, and 0 counts as unset; for example, a server
                                    // math level of 2 and a popup choice of 3 submit 2.
                                    if (data.getData().getMathLevel() != 0) {
                                        popupEntity.setMathLevel(data.getData().getMathLevel());
                                    }
                                    if (data.getData().getPhysicalLevel() != 0) {
                                        popupEntity.setPhysicalLevel(data.getData().getPhysicalLevel());
                                    }
                                    if (data.getData().getEnglishLevel() != 0) {
                                        popupEntity.setEnglishLevel(data.getData().getEnglishLevel());
                                    }
                                    submitLayeredLevels(popupEntity);
                                    return null;
                                }).show();
                            }
                        } else {
                            ToastUtils.showToast("获取星辰伴读层次信息失败");
                        }
                    }

                    @Override
                    public void onNetWorkComplete() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        dismissProgressDialog();
                        if (e instanceof ApiException) {
                            ToastUtils.showToast(e.getMessage());
                            if (TextUtils.equals(((ApiException) e).getCode(), "4")) {
                                UserDataCache.clearCacheAndStartLogin(true);
                            }
                        }
                        // This failure toast also shows after an ApiException's own message, so
                        // two toasts can appear.
                        ToastUtils.showToast("获取星辰伴读层次信息失败");
                    }
                });
    }

    /**
     * Copies the three chosen levels into a request entity and sends them; a non-empty response is
     * cached and the info screen opens.
     */
    private void submitLayeredLevels(LayeredPopupEntity popupEntity) {
        LayeredRequestEntity entity = new LayeredRequestEntity();
        entity.setMathLevel(popupEntity.getMathLevel());
        entity.setPhysicalLevel(popupEntity.getPhysicalLevel());
        entity.setEnglishLevel(popupEntity.getEnglishLevel());

        Observable observable =
                NetworkManager.getService(StudentApi.class)
                        .setLayeredLevel(entity);
        request(getClass().getSimpleName(), observable,
                new NetCallback<BaseEntity<HomeLayeredEntity>>(BugLogManager.buildBugLog("work/work-notify", null)) {
                    @Override
                    public void onNetWorkStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onNetWorkSuccess(BaseEntity<HomeLayeredEntity> data) {
                        dismissProgressDialog();
                        boolean isNull = AppUtils.isEmpty(data) || AppUtils.isEmpty(data.getData());
                        if (!isNull) {
                            // Cached in UserDataCache in the same way as the all-levels path in
                            // onLayeredClick, before LayeredInfoActivity opens.
                            UserDataCache.saveLayered(data.getData());
                            AppUtils.startActivity(LayeredInfoActivity.class);
                        } else {
                            ToastUtils.showToast("提交星辰伴读层次信息失败");
                        }
                    }

                    @Override
                    public void onNetWorkComplete() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        dismissProgressDialog();
                        // Unlike onLayeredClick, no general failure toast is shown here, so an
                        // error that is not an ApiException shows nothing.
                        if (e instanceof ApiException){
                            ToastUtils.showToast(e.getMessage());
                            if(TextUtils.equals(((ApiException) e).getCode(), "4")){
                                UserDataCache.clearCacheAndStartLogin(true);
                            }
                        }
                    }
                });
    }

}
