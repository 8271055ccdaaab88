/*
 * Process-wide holder of one Retrofit setup plus a tag-keyed map of live RxJava subscriptions. The
 * setters record configuration, and the first create call lazily builds the OkHttp client, Gson
 * converter, RxJava3 call adapter and Retrofit from it. Each piece is built only while null, so
 * setters called after that first call no longer affect services. request subscribes an Observable
 * on the io scheduler and delivers to a NetworkObserver on the Android main thread. It stores the
 * Disposable under the caller's tag, which cancel and BugLogUploader later use to stop it.
 */
package app.api;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.AppUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import network.NetworkObserver;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 网络管理类
 */

public class NetworkManager {

    /**
     * 连接超时时长
     */
    private int timeoutSeconds = 5;

    /**
     * 连接失败时是否重试
     */
    private boolean retryOnFailure = false;

    /**
     * 解析器
     */
    private Gson gson = null;


    /**
     * base url
     */
    private String baseUrl = null;

    /**
     * ok http 客户端
     */
    private OkHttpClient client = null;


    /**
     * Built once by getRetrofit and reused by every create call.
     */
    private Retrofit retrofit = null;

    /**
     * 序列化
     */
    private Converter.Factory converterFactory = null;

    /**
     * 自定义扩展
     */
    private CallAdapter.Factory callAdapterFactory = null;

    /**
     * 日志拦截器
     */
    private Interceptor interceptor = null;

    /**
     * 自定义拦截器
     */
    private Interceptor extraInterceptor = null;

    /**
     * The nested holder class is initialized by the JVM on first access, so the instance is
     * created lazily and only once.
     */
    public static NetworkManager getInstance() {
        return InstanceHolder.instance;
    }

    private NetworkManager() {
    }

    private static final class InstanceHolder {

        private static final NetworkManager instance = new NetworkManager();
    }

    /*
    获取Retrofit
     */
    private Retrofit getRetrofit() {
        // Order matters: buildRetrofit reads client, converterFactory and callAdapterFactory, so
        // all three are filled before it runs.
        if (AppUtils.isNull(client)) {
            client = buildClient();
        }

        if (AppUtils.isNull(converterFactory)) {
            initConverter();
        }

        if (AppUtils.isNull(callAdapterFactory)) {
            initCallAdapter();
        }
        if (AppUtils.isNull(retrofit)) {
            retrofit = buildRetrofit();
        }
        return retrofit;
    }

    /*
    创建OkHttp Client
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (!AppUtils.isNull(interceptor)) {
            // The log interceptor is added before the extra one, so it runs first on each outgoing
            // request.
            builder.addInterceptor(interceptor);
        }

        if (!AppUtils.isNull(extraInterceptor)) {
            builder.addInterceptor(extraInterceptor);
        }

        // Connect, write and read timeouts are timeoutSeconds each (5 by default), and connection failures are not
        // retried.
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(retryOnFailure);

        return builder.build();
    }

    private Retrofit buildRetrofit() {
        // baseUrl must have been set by this point; Retrofit rejects a null base URL and one whose
        // path does not end in a slash.
        return new Retrofit.Builder().client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build();
    }


    /**
     * Each call returns a new service proxy from the shared Retrofit; createService, getService
     * and getApi below delegate here unchanged.
     */
    public static <T> T create(final Class<T> service) {
        return getInstance().getRetrofit().create(service);
    }

    public static <T> T createService(final Class<T> service) {
        return create(service);
    }

    public static <T> T getService(final Class<T> service) {
        return create(service);
    }

    public static <T> T getApi(final Class<T> service) {
        return create(service);
    }

    private void initCallAdapter() {
        callAdapterFactory = RxJava3CallAdapterFactory.create();
     
    }

    private void initConverter() {
        // A Gson set through setGson before this runs is used as is; otherwise a default Gson is
        // created.
        if (AppUtils.isNull(gson)) {
            gson = new Gson();
        }
        converterFactory = GsonConverterFactory.create(gson);
    }

    private final ArrayMap<Object, Disposable> subscriptions = new ArrayMap<>();
    public void cancel(Object tag) {
        // Does nothing when the tag is unknown or its Disposable is already disposed; in the
        // latter case the entry stays in the map.
        Disposable disposable = subscriptions.get(tag);
        if (!AppUtils.isNull(disposable)) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                subscriptions.remove(tag);
            }
        }
    }

    public <M> Disposable request(Object tag, Observable<M> observable, NetworkObserver<M> listener) {
        if (listener == null) {
            throw new NullPointerException("listener is null");
        }
        // Called synchronously on the calling thread before subscribing, so it precedes every
        // other callback.
        listener.onNetWorkStart();
        Disposable disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<M>() {
                @Override
                public void onComplete() {
                    listener.onNetWorkComplete();
                }

                @Override
                public void onError(Throwable e) {
                    listener.onNetWorkError(e);
                }

                @Override
                public void onNext(M m) {
                    listener.onNetWorkSuccess(m);
                }
            });
        // A reused tag replaces the map entry without disposing the earlier subscription, which is
        // why BugLogUploader cancels its tag first.
        subscriptions.put(tag, disposable);
        return disposable;
    }

    /**
     * Returns the live map rather than a copy; BugLogUploader removes entries through it.
     */
    public SimpleArrayMap<Object, Disposable> getSubscriptions() {
        return subscriptions;
    }


    public NetworkManager setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public NetworkManager setLogInterceptor(Interceptor logInterceptor) {
        interceptor = logInterceptor;
        return this;
    }

    public NetworkManager setTimeout(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    /**
     * A null Gson leaves the default one that initConverter creates.
     */
    public NetworkManager setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

    public NetworkManager setExtraInterceptor(Interceptor extraInterceptor) {
        this.extraInterceptor = extraInterceptor;
        return this;
    }
}
