package ui;

/**
 * A paged list screen, as its requests (PagedListCallback, PagedJsonCallback) and its adapter
 * drive it. Load types: 0 first load or retry, 1 pull-to-refresh, 2 load more.
 */
public interface PagingView {
    /** The page the next request asks for. */
    int getPage();

    void showStatusLayout(String status);

    /** Empties the list before a first page is shown. */
    void clearList();

    /** The last page is in: no more loading at the end of the list. */
    void setNoMoreData();

    void onLoadSuccess(int loadType);

    void onLoadFailed(int loadType);

    /** Reloads from the first page; the adapter calls it on pull-to-refresh. */
    void refresh();

    // What the paged base screens also offer; other paged screens need not.
    default int getPageNum() {
        return getPage();
    }

    default void finishRefresh() {
    }

    default void finishLoadMore() {
    }

    default void showError(String message) {
    }

    default void onItemRemoved(int position) {
    }

    default void onItemInserted(int position) {
    }
}
