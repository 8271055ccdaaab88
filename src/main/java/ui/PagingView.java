package ui;

/**
 * A paged list screen, as its requests (PagedListCallback, PagedJsonCallback) and its adapter
 * drive it. Load types: 0 first load or retry, 1 pull-to-refresh, 2 load more.
 */
public interface PagingView {
    /** The page the next request asks for. */
    int getPageNum();

    int getPage();

    void refresh();

    void showStatusLayout(String status);

    void showLoading();

    void hideLoading();

    void showError(String message);

    void finishRefresh();

    void finishLoadMore();

    /** Empties the list before a first page is shown. */
    void clearList();

    /** The last page is loaded: no more loading at the end of the list. */
    void setNoMoreData();

    void onLoadSuccess(int loadType);

    void onLoadFailed(int loadType);

    void onItemRemoved(int position);

    void onItemInserted(int position);
}
