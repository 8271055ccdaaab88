/*
 * Applies the same two UI modes as SimpleNetListener to responses of any type. No BaseEntity
 * unwrapping or status check happens here, so onNetSuccess receives the raw object.
 */
package com.dratalio.zsyte.student.net;

import com.android.common.view.IView;
import com.dorraro.layout.Status;

public abstract class SimpleObjectNetListener<T> extends BaseNetListener<T> {
    public static final int TYPE_STATUS = 0;
    public static final int TYPE_PROGRESS = 1;
    private IView iView;
    private int state;

    /**
     * Leaves iView null, so every lifecycle hook skips UI work.
     */
    public SimpleObjectNetListener() {

    }

    public SimpleObjectNetListener(IView view, int state) {
        this.iView = view;
        this.state = state;
    }

    @Override
    public void onNetWorkStart() {
        if (iView == null) {
            return;
        }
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
    public void onNetWorkSuccess(T t) {
        // Status codes are not inspected, so empty or error payloads reach the subclass unchanged
        // unless a NetFunc step earlier in the chain throws.
        onNetSuccess(t);
    }

    protected abstract void onNetSuccess(T t);
}
