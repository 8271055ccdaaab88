/*
 * Drives a paged list screen through one request's lifecycle. The constructor records the page the
 * view is on, and the start, error and success callbacks then choose between the full-screen
 * status layout and the inline load-more hooks. Type 0 with page 1 uses the status layout; any
 * other combination reports through onNetError or onNetComplete with the type. Subclasses receive
 * only the inner data through onNetSuccess.
 */
package com.dratalio.zsyte.student.net;

import com.android.common.view.IListView;
import com.dorraro.layout.Status;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public abstract class SimpleListNetListener<T extends ListEntity.ListBean> extends BaseNetListener<ListEntity<T>> {
    /**
     * 列表网络请求回调
     */
    private final IListView rootView;
    private final int page;
    private final int type;

    public SimpleListNetListener(IListView rootView, int type) {
        this.rootView = rootView;
        // The page is captured when the request is created, so later page changes on the view do
        // not alter which branch this response takes.
        this.page = rootView.getPage();
        this.type = type;
    }

    @Override
    public void onNetWorkStart() {
        if (this.type == 0) {
            rootView.onChangeStatusUI(Status.LOADING);
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        // Only a first-page, type-0 failure replaces the screen with the error layout; a failed
        // later page keeps the existing rows and reports the type.
        if (page == 1 && this.type == 0) {
            rootView.onChangeStatusUI(Status.ERROR);
        } else {
            rootView.onNetError(type);
        }
    }

    @Override
    public void onNetWorkSuccess(ListEntity<T> tListEntity) {
        // A null response is turned into an error, so the view still leaves its loading state.
        if (tListEntity == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        switch (tListEntity.getStatus()) {
            // Status "3" shows the Empty layout for the first page of type 0.
            case "3":
                //数据为空
                if (page == 1 && this.type == 0) {
                    rootView.onChangeStatusUI(Status.EMPTY);
                } else {
                    rootView.onNetComplete(type);
                }
                break;
            default:
                // Page 1 clears the old rows before any new ones are added, which keeps a refresh
                // from duplicating items.
                if (page == 1) {
                    rootView.onRemoveAll();
                }
                // This reads the view's current page, not the captured one. For example, with
                // lastPage 3 and page 4 it calls onLoadNoMore and skips onNetSuccess.
                if (tListEntity.getData().getLastPage() < rootView.getPage()) {
                    rootView.onLoadNoMore();
                } else {
                    onNetSuccess(tListEntity.getData());
                    if (page == 1 && this.type == 0) {
                        rootView.onChangeStatusUI(Status.SUCCESS);
                    } else {
                        rootView.onNetComplete(type);
                    }
                }
                break;
        }
    }

    @Override
    public void onNetWorkComplete() {

    }

    protected abstract void onNetSuccess(T listEntity);
}
