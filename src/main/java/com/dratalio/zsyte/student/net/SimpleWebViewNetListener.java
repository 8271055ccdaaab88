/*
 * Runs a paged list request for a web-view screen in one of three states: refresh, first load and
 * load-more. The start, error and success callbacks translate the request into full-screen status
 * changes or the LOAD_ codes sent through onLoadChangeStatusUI. On the first page the web view is
 * rebuilt through initWebView before data is delivered. Subclasses get the data and an empty flag
 * through onNetSuccess.
 */
package com.dratalio.zsyte.student.net;

import com.dorraro.layout.Status;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public abstract class SimpleWebViewNetListener<T extends ListEntity.ListBean> extends BaseNetListener<ListEntity<T>> {
    private IWebView iWebView;
//刷新时情况
    public static final int TYPE_REFRESH_PROGRESS = 0;
    //第一次加载
    public static final int TYPE_PROGRESS = 1;
    //加载更多
    public static final int TYPE_LOAD_PROGRESS = 2;

    /**
     * 对静默刷新数据处理
     * */
    public static final int LOAD_PROGRESS = 100;
    /**
     * The LOAD_ values are passed to onLoadChangeStatusUI, so they must stay distinct from one
     * another and from the state constants.
     */
    public static final int LOAD_NO_MORE = 101;
    public static final int LOAD_ERROR = 102;
    public static final int LOAD_EMPTY = 103;
    public static final int LOAD_SUCCESS = 104;

    /**
     * The page is read once at construction time, and the success branches test this captured
     * value.
     */
    private int page;
    private int state;


    public SimpleWebViewNetListener() {

    }

    /**
     * getPage is called on the view immediately, so this constructor needs a non-null view.
     */
    public SimpleWebViewNetListener(IWebView view, int state) {
        this.iWebView = view;
        this.page = iWebView.getPage();
        this.state = state;
    }

    @Override
    public void onNetWorkStart() {
        if (iWebView == null) {
            return;
        }
        switch (state) {
            // A refresh makes no UI change when the request starts.
            case TYPE_REFRESH_PROGRESS:

                break;
            case TYPE_PROGRESS:
                iWebView.onChangeStatusUI(Status.LOADING);
                break;
            case TYPE_LOAD_PROGRESS:
                iWebView.onLoadChangeStatusUI(LOAD_PROGRESS);
                break;
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (iWebView == null) {
            return;
        }
        switch (state) {
            case TYPE_PROGRESS:
                iWebView.onChangeStatusUI(Status.ERROR);
                break;
            case TYPE_LOAD_PROGRESS:
                iWebView.onLoadChangeStatusUI(LOAD_ERROR);
                break;
            // Refresh, and any unrecognized state, only stops the refresh animation on error.
            default:
                iWebView.hideRefresh();
                break;
        }
    }

    @Override
    public void onNetWorkComplete() {

    }

    @Override
    public void onNetWorkSuccess(ListEntity<T> tListEntity) {
        if (tListEntity == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        switch (tListEntity.getStatus()) {
            // On status 3, a first load shows the empty layout and still calls onNetSuccess with
            // isEmpty true. Refresh and load-more end in onLoadNoMore, and a page-1 refresh first
            // rebuilds the web view.
            case "3":
                if (state == TYPE_PROGRESS) {
                    iWebView.onChangeStatusUI(Status.EMPTY);
                    onNetSuccess(tListEntity.getData(), tListEntity.getStatus().equals("3"));
                } else {
                    if (state == TYPE_REFRESH_PROGRESS) {
                        if (page == 1) {
                            iWebView.initWebView();
                        }
                        iWebView.hideRefresh();
                    }
                    onLoadNoMore();
                }
                break;
            default:
                // This compares against the view's current page. For example, with lastPage 2 and
                // page 3 it sends LOAD_EMPTY and delivers no data.
                if (tListEntity.getData().getLastPage() < iWebView.getPage()) {
                    iWebView.onLoadChangeStatusUI(LOAD_EMPTY);
                } else {
                    // The web view is rebuilt before onNetSuccess so that first-page data does not
                    // land on old content.
                    if (page == 1) {
                        iWebView.initWebView();
                    }
                    // Status 3 never reaches this branch, so isEmpty is always false here.
                    onNetSuccess(tListEntity.getData(), tListEntity.getStatus().equals("3"));
                    // A first load on page 1 shows the success layout, and a page-1 refresh only
                    // hides the animation. Every other case reports LOAD_SUCCESS.
                    if (page == 1 && state == TYPE_PROGRESS) {
                        iWebView.onChangeStatusUI(Status.SUCCESS);
                    } else if (page == 1 && state == TYPE_REFRESH_PROGRESS) {
                        iWebView.hideRefresh();
                    } else {
                        iWebView.onLoadChangeStatusUI(LOAD_SUCCESS);
                    }
                }
                break;
        }
    }

    /**
     * Subclasses can override this hook to change how the no-more state is reported.
     */
    protected void onLoadNoMore() {
        iWebView.onLoadChangeStatusUI(LOAD_NO_MORE);
    }

    protected abstract void onNetSuccess(T listEntity, boolean isEmpty);
}
