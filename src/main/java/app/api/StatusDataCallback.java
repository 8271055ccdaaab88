/*
 * Drives a HomeView's loading, empty, error and success states around one request, and passes the
 * response data to a subclass. layoutMode sets how the view reacts: 0 uses the full-screen status
 * layout, 1 shows a loading indicator at start and hides it on finish, and 2 shows nothing at
 * start or on error but still shows the success layout. Without a view, only the subclass hooks
 * run.
 */
package app.api;

import android.text.TextUtils;

import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;

import view.HomeView;

/**
 * 拓展回调-数据(分状态)
 */

public abstract class StatusDataCallback<T> extends NetCallback<BaseEntity<T>> {

    // 传入的HomeView
    private HomeView view;
    // 状态显示模式
    private int layoutMode;

    {
        // 默认值
        layoutMode = 0;
    }

    public StatusDataCallback(BugLogMsgBody bugLogMsgBody) {
        super(bugLogMsgBody);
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
    public void onNetWorkSuccess(BaseEntity<T> response) {
        // TextUtils.equals accepts a null status, which then counts as data. onEmpty is called
        // only when there is no view; with a view, status "3" shows Empty in every mode, including
        // 2.
        if (TextUtils.equals(response.getStatus(), "3")) {
            if (view != null) {
                if (layoutMode == 1) {
                    view.hideLoading();
                }
                view.showStatusLayout("StatusLayout:Empty");
            } else {
                onEmpty();
            }
        } else {
            if (view != null) {
                switch (layoutMode) {
                    case 0:
                        view.showStatusLayout("StatusLayout:Success");
                        break;
                    case 1:
                        view.hideLoading();
                        break;
                    case 2:
                        view.showStatusLayout("StatusLayout:Success");
                        break;
                }
            }
            // Runs whether or not a view is attached; layoutMode values outside 0 to 2 skip the
            // view update but still deliver the data.
            onDataLoaded(response.getData());
        }
    }

    /**
     * 网络请求失败
     *
     * @param e 错误消息
     */
    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        // Returning here means onSessionExpired is reached only when a view is attached.
        if (view == null) {
            return;
        }
        switch (layoutMode) {
            case 0:
                view.showStatusLayout("StatusLayout:Error");
                break;
            case 1:
                view.hideLoading();
                break;
            case 2:
                break;
        }

        // 错误码为2时回调
        if (e instanceof ApiException) {
            if (((ApiException) e).getCode().equals("2")) {
                // 回调
                onSessionExpired();
            }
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
        switch (layoutMode) {
            case 0:
                view.showStatusLayout("StatusLayout:Loading");
                break;
            case 1:
                view.showLoading();
                break;
            case 2:
                // 2不显示
                break;
        }
    }

    public StatusDataCallback(HomeView view, int layoutMode, BugLogMsgBody bugLogMsgBody) {
        super(bugLogMsgBody);
        this.view = view;
        this.layoutMode = layoutMode;
    }

    protected abstract void onEmpty();

    /**
     * 加载数据
     *
     * @param data 数据实体
     */
    protected abstract void onDataLoaded(T data);

    /**
     * Session超时
     */
    protected void onSessionExpired() {

    }
}
