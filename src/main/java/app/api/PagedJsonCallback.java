/*
 * Turns paged network responses whose data arrives as an untyped object into updates on a
 * PagingView. The constructor records the view's current page as startPage. On success, a
 * startPage of 1 clears the list, the data is converted to JsonEntity and passed to onPageLoaded,
 * and the view then finishes through its full-screen status layout or through onLoadSuccess. The
 * page argument chooses between those two routes at start, success and error alike.
 */
package app.api;

import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.JsonEntity;

import app.storage.GsonUtils;

import ui.PagingView;

/**
 * 拓展回调-分页Json
 */

public abstract class PagedJsonCallback extends NetCallback<BaseEntity<Object>> {

    // 传入的PagingView
    private final PagingView view;
    // 起始页码
    private final int startPage;
    private final int page;

    public PagedJsonCallback(PagingView view, int page, BugLogMsgBody bugLogMsgBody) {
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
    public void onNetWorkSuccess(BaseEntity<Object> response) {
        if (view == null) {
            return;
        }
        if (response == null) {
            view.showStatusLayout("StatusLayout:Empty");
            return;
        }
        // Status "3" shows the Empty layout whatever page is loading; every other status value,
        // not only one success code, takes the data path.
        switch (response.getStatus()) {
            case "3":
                view.showStatusLayout("StatusLayout:Empty");
                break;
            default:
                // 成功
                if (startPage == 1) {
                    view.clearList();
                }
                // The data is typed as Object, so it is written back to JSON and parsed again to
                // get a JsonEntity; a null result ends paging without calling onPageLoaded.
                JsonEntity listEntity = GsonUtils.fromJson(GsonUtils.toJson(response.getData()), JsonEntity.class);
                if (listEntity != null) {
                    // Compares with the view's page at response time, not startPage: with lastPage
                    // 2 and the view on page 3, 2 < 3 marks no more data and returns before
                    // onPageLoaded or any success signal.
                    if (listEntity.getLastPage() < view.getPage()) {
                        view.setNoMoreData();
                        return;
                    }
                    onPageLoaded(listEntity);
                } else {
                    view.setNoMoreData();
                    return;
                }
                if (startPage == 1 && page == 0) {
                    view.showStatusLayout("StatusLayout:Success");
                } else {
                    view.onLoadSuccess(page);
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
        if (page == 0) {
            view.showStatusLayout("StatusLayout:Loading");
        }
    }

    /**
     * 加载分页数据
     *
     * @param listEntity 分列表实体
     */
    protected abstract void onPageLoaded(JsonEntity listEntity);
}
