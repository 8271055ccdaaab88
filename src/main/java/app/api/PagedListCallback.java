/*
 * Follows the same paging flow as the JSON variant, but for responses already typed as ListEntity,
 * so the data object goes straight to onListLoaded without a conversion step. After a successful
 * load it also marks the end of paging when the reported current page equals the last page.
 */
package app.api;

import android.text.TextUtils;

import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.net.entity.ListEntity;

import ui.PagingView;

/**
 * 拓展回调-分页
 */

public abstract class PagedListCallback<T extends ListEntity.ListBean> extends NetCallback<ListEntity<T>> {

    // 传入的PagingView
    private final PagingView view;
    // 起始页码
    private final int startPage;
    private final int page;

    public PagedListCallback(PagingView view, int page, BugLogMsgBody bugLogMsgBody) {
        super(bugLogMsgBody);
        this.view = view;
        // 初始化
        this.startPage = view.getPage();
        this.page = page;
    }

    /**
     * 网络请求完成
     */
    @Override
    public void onNetWorkComplete() {

    }

    /**
     * 网络请求成功
     *
     * @param response 返回结果
     */
    @Override
    public void onNetWorkSuccess(ListEntity<T> response) {
        if (view == null) {
            return;
        }
        if (response == null) {
            view.showStatusLayout("StatusLayout:Empty");
            return;
        }
        switch (response.getStatus()) {
            case "3":
                view.showStatusLayout("StatusLayout:Empty");
                break;
            default:
                // 成功
                if (startPage == 1) {
                    view.clearList();
                }
                // Relies on getData() being non-null. With lastPage 5 and the view on page 6,
                // paging stops here before onListLoaded runs.
                if (response.getData().getLastPage() < view.getPage()) {
                    view.setNoMoreData();
                    return;
                }
                onListLoaded(response.getData());
                // Only a first-page snapshot together with page 0 uses the full-screen layout;
                // anything else reports through onLoadSuccess with the page value.
                if (startPage == 1 && page == 0) {
                    view.showStatusLayout("StatusLayout:Success");
                    // currentPage is a string, so it is parsed only when non-empty, and
                    // Integer.parseInt throws NumberFormatException on non-numeric text. With
                    // lastPage 5 and currentPage "5", the view shows its result and then gets
                    // setNoMoreData.
                    if (!TextUtils.isEmpty(response.getData().getCurrentPage()))
                        if (response.getData().getLastPage() == Integer.parseInt(response.getData().getCurrentPage()))
                            view.setNoMoreData();
                } else {
                    view.onLoadSuccess(page);
                    if (!TextUtils.isEmpty(response.getData().getCurrentPage()))
                        if (response.getData().getLastPage() == Integer.parseInt(response.getData().getCurrentPage()))
                            view.setNoMoreData();
                }
                break;
        }
    }

    /**
     * 网络请求失败
     *
     * @param e 错误信息
     */
    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (view == null) {
            return;
        }
        if (startPage == 1 && page == 0) {
            view.showStatusLayout("StatusLayout:Error");
        } else {
            view.onLoadFailed(page);
        }
    }

    /**
     * 网络请求调用
     */
    @Override
    public void onNetWorkStart() {
        if (view == null) {
            return;
        }
        // Only the page argument decides this; startPage is not checked here, unlike the success
        // and error paths.
        if (page == 0) {
            view.showStatusLayout("StatusLayout:Loading");
        }
    }

    /**
     * 加载分页数据
     *
     * @param data 分列表实体
     */
    protected abstract void onListLoaded(T data);
}
