/*
 * Shows a list of work types built locally by ReportDataBuilder and marks which ones are new,
 * using a list fetched from the server. initView builds the entity, wires the RecyclerView,
 * adapter and pull-to-refresh, and fires one request. onRefresh and onStatusRetry repeat the same
 * request. On success the server's per-type showNew flags are copied onto the matching local items
 * and a fresh adapter is installed. Success, error and completion each clear the loading state.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.IntellectWorkAdapter;

import app.api.NetCallback;
import app.api.ResponseChecker;
import app.api.StudentApi;

import app.cache.BugLogManager;

import app.init.ReportDataBuilder;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.HomeTypeListEntity;
import com.dratalio.zsyte.student.net.entity.IntellectWorkEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

import app.api.NetworkManager;

import java.util.List;

import app.storage.GsonUtils;

import utils.AppUtils;

public class IntellectWorkDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mSwipeRefreshLayout)
    CustomSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private IntellectWorkAdapter adapter;
    private IntellectWorkEntity workEntity;
    /**
     * True until initView has fired the first request. It decides the request tag suffix and
     * whether onNetWorkStart shows the loading view, so later pull-to-refresh requests do not show
     * it.
     */
    private boolean firstLoad = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //Title
        toolbar.setTitle(2131820783);

        // workEntity is the single object the adapter renders, and the success handler changes its
        // items in place. If it is null, the success handler returns without touching anything.
        workEntity = ReportDataBuilder.buildIntellectWorkEntity();

        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // measuring itself again on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        setupItemAnimator(mRecyclerView);

        //事件处理
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Pull distance, in pixels, the user must drag before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(400);

        //Adapter
        adapter = new IntellectWorkAdapter(this, workEntity);
        mRecyclerView.setAdapter(adapter);

        //Request
        if (firstLoad) {
            // The first request runs while firstLoad is still true, so its tag ends in "true".
            // onNetWorkStart shows the loading view only if it is called before the next line
            // clears the flag.
            onStatusRetry();
            firstLoad = false;
        }

    }

    @Override
    public void onRefresh() {
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        // The tag is the path plus the flag, e.g. "work/work-type-listtrue" for the request from
        // initView and "work/work-type-listfalse" for later refreshes and retries. The bug log
        // records the path with mRequestData as it is at this moment.
        sendRequest("work/work-type-list" + firstLoad,
                NetworkManager.create(StudentApi.class).getWorkTypeList()
                        .map(new ResponseChecker<>()), new NetCallback<BaseEntity<Object>>(BugLogManager.buildBugLog("work/work-type-list", mRequestData)) {
            @Override
            public void onNetWorkStart() {
                if (firstLoad) {
                    showLoading();
                }
            }

            @Override
            public void onNetWorkSuccess(BaseEntity<Object> entity) {
                // Stopped before any parsing, so the spinner and loading view end even when the
                // method returns early because the data is null, not an array, or empty.
                stopRefreshing();

                // The entity is turned back into a JSON tree so that its "data" field, typed only
                // as Object, can be re-read as a list of HomeTypeListEntity.
                JsonObject jsonObject = GsonUtils.getGson().toJsonTree(entity).getAsJsonObject();
                JsonElement element = jsonObject.get("data");

                if (AppUtils.isNull(element)) {
                    return;
                }
                // A data value that is not an array is ignored and leaves the list as it was.
                if (element.isJsonArray()) {
                    List<HomeTypeListEntity> entityList = GsonUtils.fromJsonList(element.toString(), new TypeToken<List<HomeTypeListEntity>>() {
                    });
                    // An empty server list or a missing local entity leaves every item's showNew
                    // unchanged.
                    if (AppUtils.isEmpty(entityList) || !AppUtils.isNotNull(workEntity)) {
                        return;
                    }
                    // Nested match by work type: every server entry is checked for each local
                    // item. An item with no match keeps its flag, and if several entries share its
                    // type, the last one wins. E.g. local types 1 and 2 with a single server entry
                    // {2, showNew=true} change only item 2.
                    for (IntellectWorkEntity.IntellectWorkItemEntity itemEntity : workEntity.getItemEntity()) {

                        for (HomeTypeListEntity typeListEntity : entityList) {
                            if (itemEntity.getWorkType() == typeListEntity.getWorkType()) {
                                itemEntity.setShowNew(typeListEntity.isShowNew());
                            }
                        }
                    }
                    // A new adapter is built over the same changed workEntity and set, which
                    // rebinds every row with the new flags.
                    adapter = new IntellectWorkAdapter(IntellectWorkDetailActivity.this, workEntity);
                    mRecyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onNetWorkComplete() {
                hideLoading();
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // super runs the callback's default error handling before the refresh indicator
                // and loading view are cleared.
                super.onNetWorkError(e);
                stopRefreshing();
            }
        });
    }

    private void stopRefreshing() {
        hideLoading();

        // Guarded because this also runs when no pull gesture is active, such as for the initial
        // request.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return 2131492940;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * 设置添加add时，过度为0秒
     */
    public void setupItemAnimator(RecyclerView mRecycler) {
        // Returns early when there is no item animator. The cast below assumes the animator is a
        // SimpleItemAnimator; any other animator type throws ClassCastException.
        if (AppUtils.isNull(mRecycler) || AppUtils.isNull(mRecycler.getItemAnimator())) return;
        mRecycler.getItemAnimator().setAddDuration(0);
        mRecycler.getItemAnimator().setChangeDuration(0);
        mRecycler.getItemAnimator().setRemoveDuration(0);
        mRecycler.getItemAnimator().setMoveDuration(0);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
