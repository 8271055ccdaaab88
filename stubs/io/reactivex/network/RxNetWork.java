// Stand-in for RxNetWork (io.reactivex.network), which no registry here serves; built on Retrofit and
// RxJava 2:
// observable(Api.class) builds the Retrofit service; getApi(tag, observable, listener) runs a request
// on the io scheduler, reports to the listener on the main thread, and keeps it under its tag so
// that cancel(tag) / cancelAll() can stop it.
package io.reactivex.network;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RxNetWork {
    private static final RxNetWork INSTANCE = new RxNetWork();
    private final Map<Object, Disposable> requests = new HashMap<>();
    private String baseUrl = "http://127.0.0.1/";
    private OkHttpClient okHttpClient = new OkHttpClient();
    private Retrofit retrofit;

    private RxNetWork() {
    }

    public static RxNetWork getInstance() {
        return INSTANCE;
    }

    public RxNetWork setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = null;
        return this;
    }

    public RxNetWork setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        retrofit = null;
        return this;
    }

    public RxNetWork setLogInterceptor(Interceptor interceptor) {
        return setOkHttpClient(okHttpClient.newBuilder().addInterceptor(interceptor).build());
    }

    public static <T> T observable(Class<T> service) {
        return INSTANCE.retrofit().create(service);
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public <T> Disposable getApi(Object tag, Observable<T> observable, RxNetWorkListener<T> listener) {
        cancel(tag);
        listener.onNetWorkStart();
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onNetWorkSuccess,
                        e -> {
                            remove(tag);
                            listener.onNetWorkError(e);
                        },
                        () -> {
                            remove(tag);
                            listener.onNetWorkComplete();
                        });
        synchronized (requests) {
            requests.put(tag, disposable);
        }
        return disposable;
    }

    private void remove(Object tag) {
        synchronized (requests) {
            requests.remove(tag);
        }
    }

    public void cancel(Object tag) {
        Disposable disposable;
        synchronized (requests) {
            disposable = requests.remove(tag);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void cancelAll() {
        synchronized (requests) {
            for (Disposable disposable : requests.values()) {
                disposable.dispose();
            }
            requests.clear();
        }
    }
}
