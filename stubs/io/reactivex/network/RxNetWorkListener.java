// Stand-in for RxNetWork (io.reactivex.network), which no registry here serves; built on Retrofit and
// RxJava 2: the four steps of one request.
package io.reactivex.network;

public interface RxNetWorkListener<T> {
    void onNetWorkStart();

    void onNetWorkError(Throwable e);

    void onNetWorkComplete();

    void onNetWorkSuccess(T data);
}
