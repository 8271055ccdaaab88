package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.adapter.RecyclerAdapter;
import listener.PageLoadListener;

/**
 * A paged list: pull-to-refresh through the given SwipeRefreshLayout, and, with load-more
 * enabled, a request for the next page each time the list is scrolled to its last row, until the
 * screen reports there is no more data.
 */
public class PageRecyclerAdapter<T> extends RecyclerAdapter<T> {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private boolean loadingMore;
    private boolean noMoreData;

    public PageRecyclerAdapter(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::onPullRefresh);
        }
    }

    private void onPullRefresh() {
        noMoreData = false;
        loadingMore = false;
        if (refreshAction != null) refreshAction.run();
        else if (pagingView != null) pagingView.refresh();
        else refreshComplete();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            if (dy <= 0 || !(view.getLayoutManager() instanceof LinearLayoutManager)) return;
            int last = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
            if (last == getItemCount() - 1) loadMore();
        }
    };

    /**
     * Asks for the next page, once at a time, unless load-more is off, the last page is in, or
     * the list is still empty.
     */
    public void loadMore() {
        if (!loadMoreEnabled || loadingMore || noMoreData || data.isEmpty()) return;
        PageLoadListener listener = loadMoreListener != null ? loadMoreListener
                : pagingView instanceof PageLoadListener ? (PageLoadListener) pagingView : null;
        if (listener == null) return;
        loadingMore = true;
        listener.loadMore();
    }

    /** Ends the pull-to-refresh spinner. */
    public void refreshComplete() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    public void finishRefresh() { refreshComplete(); }

    /** Refreshes as a pull on the list does, with its spinner. */
    public void refresh() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
        onPullRefresh();
    }

    /**
     * A load of the given type (1 refresh, 2 load more) has ended, well or not: its spinner
     * stops, or the end of the list may ask again.
     */
    public void loadPage(int loadType) {
        if (loadType == 1) refreshComplete();
        else if (loadType == 2) loadMoreComplete();
    }

    public void setPage(int loadType) { loadPage(loadType); }

    /** Adds a loaded page's rows. */
    public void setPageData(List<T> items) { addData(items); }

    /** The page asked for has come in, or failed: the end of the list may ask again. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** Drops the load-more footer (position -1: wherever it is): the end of the list may ask again. */
    public void removeFooter(int position) {
        loadMoreComplete();
    }

    /** The last page is in: no more pages are asked for until the next refresh. */
    public void setNoMoreData() {
        noMoreData = true;
        loadingMore = false;
    }
}
