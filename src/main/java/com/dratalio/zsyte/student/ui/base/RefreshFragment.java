/*
 * Bases a paged list fragment on a swipe refresh layout and a RecyclerView bound by id. Refresh,
 * load-more and status retry call the subclass's loadData with load types 1, 2 and 0, and the
 * load-result and list callbacks are forwarded to the adapter, each skipped while the adapter is
 * null. refreshData, refreshList and onLoadMore are aliases for refresh and loadMore.
 */
package com.dratalio.zsyte.student.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;

import utils.AppUtils;

import ui.PagingView;

import binder.ItemBinder;
import listener.PageLoadListener;
import listener.UploadListener;

import recycler.PageRecyclerAdapter;

/**
 * 描    述：带有Recyclerview的，下拉刷新和上拉加载更多的Fragment
 */
public abstract class RefreshFragment<T> extends BaseFragment implements ItemBinder<T>, UploadListener<T>, PageLoadListener, PagingView {
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    protected RecyclerView recyclerView;
    protected PageRecyclerAdapter<T> adapter;
    /**
     * Page to request; refresh and retry reset it to 1, and getPageNum and getPage both return it.
     */
    protected int pageNum = 1;
    protected abstract void loadData(int loadType);

    @Override
    public int getPageNum() {
        return pageNum;
    }
    @Override
    public void refresh() {
        this.pageNum = 1;
        // Load type 1 is a pull refresh from the first page.
        loadData(1);
    }

    @Override
    public void loadMore() {
        // Load type 2 asks for the next page without touching pageNum.
        loadData(2);
    }

    @Override
    public void showLoading() {
        // Loading is shown in the status layout, not in a dialog.
        showLoadingView();
    }
    @Override
    public void finishRefresh() {
        if (AppUtils.isNotNull(adapter)) {
            adapter.refreshComplete();
        }
    }

    @Override
    public void finishLoadMore() {
        if (AppUtils.isNotNull(adapter)) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    public void showError(String message) {
        showErrorView(message);
    }

    @Override
    protected void onStatusRetry() {
        this.pageNum = 1;
        // A retry from the error or empty view reloads from page 1 with load type 0.
        loadData(0);
    }
    @Override
    public void onItemRemoved(int position) {
        if (AppUtils.isNotNull(adapter)) {
            adapter.removeItem(position);
        }
    }

    @Override
    public void onItemInserted(int position) {
        if (AppUtils.isNotNull(adapter)) {
            adapter.insertItem(position);
        }
    }

    @Override
    public void onItemClick(View itemView, int position, T data) {
        //默认空实现，子类按需重写
    }

    /**
     * Same value as getPageNum, under the name the other interface asks for.
     */
    @Override
    public int getPage() {
        return pageNum;
    }

    @Override
    public void clearList() {
        if (AppUtils.isNotNull(adapter)) {
            adapter.clear();
        }
    }

    @Override
    public void setNoMoreData() {
        if (AppUtils.isNotNull(adapter)) {
            adapter.setNoMoreData();
        }
    }

    /**
     * A refresh ends the spinner, a next page lets the end of the list ask again.
     */
    @Override
    public void onLoadSuccess(int loadType) {
        if (AppUtils.isNotNull(adapter)) {
            adapter.loadPage(loadType);
        }
    }

    @Override
    public void onLoadFailed(int loadType) {
        // A failed load finishes the adapter's state exactly as a successful one does, so its
        // refresh or load-more indicator still stops.
        onLoadSuccess(loadType);
    }

    /** Reloads the list from its first page. */
    public void refreshData() {
        // Same as refresh: pageNum goes back to 1 and loadData runs with type 1.
        refresh();
    }

    public void refreshList() {
        refresh();
    }

    public void onLoadMore() {
        loadMore();
    }
}
