package app.api;

/**
 * A paged list screen that PageListCallback drives: its status layout, its page, the list's load
 * state (100 loading, 101 no data on a later page, 102 error, 103 no more, 104 loaded), clearing
 * the list and ending a pull-to-refresh.
 */
public interface ViewHandler {

    void stopRefreshing();

    void onStatusLayoutChanged(String status);

    void resetData();

    void postStatusChange(int netWorkStatus);

    int getPageIndex();
}
