package com.dratalio.zsyte.student.net;

import io.reactivex.Observable;
import io.reactivex.network.RxNetWork;

/**
 * Runs a request of the RxNetWork client under a tag, checking the reply's status with NetFunc.
 */
public class Net {

    public static <T> void request(Object tag, Observable<T> observable, BaseNetListener<T> listener) {
        RxNetWork.getInstance().getApi(tag, observable.map(new NetFunc<>()), listener);
    }
}
