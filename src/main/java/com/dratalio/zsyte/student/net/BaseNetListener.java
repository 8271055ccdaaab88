package com.dratalio.zsyte.student.net;

import android.text.TextUtils;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.util.ToastUtils;

import app.cache.UserDataCache;
import io.reactivex.network.RxNetWorkListener;

/**
 * Listener for Net.request. An error shows the server's message, and status "4" also wipes the
 * session and opens login; any other failure shows the request-failed text.
 */
public abstract class BaseNetListener<T> implements RxNetWorkListener<T> {

    @Override
    public void onNetWorkError(Throwable e) {
        if (e instanceof NetException) {
            ToastUtils.show(e.getMessage());
            if (TextUtils.equals(((NetException) e).getStatusCode(), "4")) {
                UserDataCache.clearCacheAndStartLogin(true);
            }
        } else {
            ToastUtils.show(R.string.tip_404);
        }
    }
}
