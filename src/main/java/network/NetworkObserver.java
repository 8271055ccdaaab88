package network;

/**
 * The four steps of one request that NetworkManager.request reports: start on the caller's thread,
 * then success, error or completion on the main thread.
 */
public interface NetworkObserver<T> {

    void onNetWorkStart();

    void onNetWorkSuccess(T t);

    void onNetWorkError(Throwable e);

    void onNetWorkComplete();
}
