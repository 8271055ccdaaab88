/*
 * Drives a paged list screen's status through one network request. The request starts with a
 * loading state, success either delivers data, ends the list or shows empty, and failure shows an
 * error. What each event shows depends on loadMode: 1 uses named layout states, 2 uses numeric
 * codes, and 0 uses stopRefreshing. Every status change goes to the shared ViewHandler, and
 * subclasses receive each page through onDataLoaded. The page number is fixed when the callback is
 * built, so the handler's page index must be set before construction.
 */
package app.api;

import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public abstract class PageListCallback<T extends ListEntity.ListBean> extends NetCallback<ListEntity<T>> {

    private ViewHandler statusLayout;
    private int page;
    private int loadMode;

    public PageListCallback(ViewHandler statusLayout, int loadMode, BugLogMsgBody mBugLogMsgBody) {
        super(mBugLogMsgBody);
        this.statusLayout = statusLayout;

        // page is read once here. The last-page check below reads statusLayout.getPageIndex() again when the
        // response arrives.
        this.page = statusLayout.getPageIndex();
        this.loadMode = loadMode;
    }

    @Override
    public void onNetWorkStart() {
        if (statusLayout == null)
            return;

        // loadMode 0, or any value other than 1 and 2, shows nothing when the request starts.
        switch (loadMode) {
            case 1:
                statusLayout.onStatusLayoutChanged("StatusLayout:Loading");
                break;

            case 2:
                statusLayout.postStatusChange(100);
                break;
        }
    }

    @Override
    public void onNetWorkSuccess(ListEntity<T> entity) {
        if (statusLayout == null)
            return;

        // A null entity shows the Empty layout in every load mode, and onDataLoaded is not called.
        if (entity == null) {
            statusLayout.onStatusLayoutChanged("StatusLayout:Empty");
            return;
        }

        switch (entity.getStatus()) {
            // Status "3" in loadMode 1 shows Empty but still hands the data over with isNodata
            // true. Other modes skip onDataLoaded and go to the overridable showLoadingMoreState.
            case "3":
                if (loadMode == 1) {
                    statusLayout.onStatusLayoutChanged("StatusLayout:Empty");
                    onDataLoaded(entity.getData(), entity.getStatus().equals("3"));
                } else
                    showLoadingMoreState();
                break;

            default:
                // 当前页已超过最后一页
                if (entity.getData().getLastPage() < statusLayout.getPageIndex()) {
                    // Example: with lastPage 3 and a current page index of 4, code 103 is posted
                    // and no data is delivered.
                    statusLayout.postStatusChange(103);
                    return;
                }

                // Clearing before delivery makes page 1 replace the old rows instead of being
                // appended to them.
                if (page == 1)
                    statusLayout.resetData();
                // isNodata is always false here, because status "3" was handled by the other case.
                onDataLoaded(entity.getData(), entity.getStatus().equals("3"));

                // Only page 1 with loadMode 1 or 0 gets its own state. Every other case, including
                // page 1 with loadMode 2, ends with postStatusChange(104).
                if (page == 1 && loadMode == 1)
                    statusLayout.onStatusLayoutChanged("StatusLayout:Success");
                else if (page == 1 && loadMode == 0)
                    statusLayout.stopRefreshing();
                else
                    statusLayout.postStatusChange(104);
                break;
        }
    }

    /**
     * 无数据且不是首次加载时的列表状态
     */
    protected void showLoadingMoreState() {
        // Reached from onNetWorkSuccess only after statusLayout has been checked for null.
        statusLayout.postStatusChange(101);
    }

    /**
     * 数据加载后回调
     *
     * @param entity
     */
    protected abstract void onDataLoaded(T entity, boolean isNodata);

    @Override
    public void onNetWorkError(Throwable e) {
        // The base error handling runs before any status change.
        super.onNetWorkError(e);

        if (statusLayout == null)
            return;

        // Unlike onNetWorkStart, loadMode 0 and unknown values still get stopRefreshing() on error.
        switch (loadMode) {
            case 1:
                statusLayout.onStatusLayoutChanged("StatusLayout:Error");
                break;

            case 2:
                statusLayout.postStatusChange(102);
                break;

            default:
                statusLayout.stopRefreshing();
                break;
        }
    }

    @Override
    public void onNetWorkComplete() {
    }
}
