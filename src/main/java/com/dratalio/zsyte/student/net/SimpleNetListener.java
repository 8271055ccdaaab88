/*
 * Maps a single-object request's lifecycle onto an IView in one of two modes. TYPE_STATUS swaps
 * the full-screen layout between loading, error, success and empty. TYPE_PROGRESS shows a progress
 * indicator at start and hides it on error or completion. Successful responses are unwrapped from
 * BaseEntity before reaching onNetSuccess.
 */
package com.dratalio.zsyte.student.net;

import com.android.common.view.IView;
import com.alnevel.library.net.entity.BaseEntity;
import com.dorraro.layout.Status;

public abstract class SimpleNetListener<T> extends BaseNetListener<BaseEntity<T>> {
    public static final int TYPE_STATUS = 0;
    public static final int TYPE_PROGRESS = 1;
    private IView iView;
    private int state;

    /**
     * With no view, every UI hook returns early and only onNetSuccess or onNetEmpty runs.
     */
    public SimpleNetListener() {

    }

    public SimpleNetListener(IView view, int state) {
        this.iView = view;
        this.state = state;
    }

    @Override
    public void onNetWorkStart() {
        if (iView == null) {
            return;
        }
        // A state other than the two constants matches neither case, so no UI change happens.
        switch (state) {
            case TYPE_STATUS:
                iView.onChangeStatusUI(Status.LOADING);
                break;
            case TYPE_PROGRESS:
                iView.showProgress();
                break;
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (iView == null) {
            return;
        }
        switch (state) {
            case TYPE_STATUS:
                iView.onChangeStatusUI(Status.ERROR);
                break;
            case TYPE_PROGRESS:
                iView.hideProgress();
                break;
        }
    }

    @Override
    public void onNetWorkComplete() {
        if (iView == null) {
            return;
        }
        switch (state) {
            case TYPE_STATUS:
                iView.onChangeStatusUI(Status.SUCCESS);
                break;
            case TYPE_PROGRESS:
                iView.hideProgress();
                break;
        }

    }

    @Override
    public void onNetWorkSuccess(BaseEntity<T> baseEntity) {
        // Status 3 means the data is empty. Only TYPE_STATUS with a view shows the empty layout;
        // otherwise onNetEmpty runs. In both cases onNetSuccess is skipped.
        switch (baseEntity.getStatus()) {
            case "3":
                if (state == TYPE_STATUS && iView != null) {
                    iView.onChangeStatusUI(Status.EMPTY);
                } else {
                    onNetEmpty();
                }
                break;
            default:
                onNetSuccess(baseEntity.getData());
                break;
        }
    }

    /**
     * This default does nothing, so progress-mode or view-less callers must override it to react
     * to empty data.
     */
    protected void onNetEmpty() {

    }

    protected abstract void onNetSuccess(T t);
}
