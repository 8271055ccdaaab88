/*
 * Sends bug reports to the server and cancels pending requests held by NetworkManager. upload tags
 * its request with the report's URL. It cancels any live request under that tag before starting,
 * and cancels the tag again from each finishing callback. cancelPending walks the same
 * subscription map, which getSubscriptions returns directly, so its removals change what
 * NetworkManager.cancel can later find.
 */
package app.api;

import androidx.collection.ArrayMap;

import com.dratalio.zsyte.student.net.body.BugLogMsgBody;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.storage.GsonUtils;
import utils.AppUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;
import app.api.NetworkManager;
import network.NetworkObserver;
import okhttp3.MultipartBody;

public class BugLogUploader {

    /**
     * 取消所有的请求
     */
    public static void cancelPending() {
        // The cast holds because NetworkManager keeps its subscriptions in an ArrayMap, and
        // removing through the entry iterator edits that live map. Entries whose Disposable is
        // null or already disposed are left in place.
        ArrayMap<Object, Disposable> requests = (ArrayMap<Object, Disposable>) NetworkManager.getInstance().getSubscriptions();
        if (requests != null && !requests.isEmpty()) {
            Set<Map.Entry<Object, Disposable>> entries = requests.entrySet();
            for (Iterator<Map.Entry<Object, Disposable>> it = entries.iterator(); it.hasNext(); ) {
                Map.Entry<?, Disposable> next = it.next();
                if (!AppUtils.isNull(next.getValue())) {
                    //还没结束的请求
                    if (!next.getValue().isDisposed()) {
                        next.getValue().dispose();
                        it.remove();
                    }
                }
            }
        }

        ArrayMap<Object, Disposable> subscriptions = (ArrayMap<Object, Disposable>) NetworkManager.getInstance().getSubscriptions();
        if (subscriptions != null && !subscriptions.isEmpty()) {
            Set<Map.Entry<Object, Disposable>> entries = subscriptions.entrySet();
            for (Iterator<Map.Entry<Object, Disposable>> it = entries.iterator(); it.hasNext(); ) {
                Map.Entry<?, Disposable> next = it.next();
                if (!AppUtils.isNull(next.getValue())) {
                    //还没结束的请求
                    if (!next.getValue().isDisposed()) {
                        next.getValue().dispose();
                        it.remove();
                    }
                }
            }
        }
    }

    public static void upload(BugLogMsgBody bugLog) {
        // Disposes a still-running upload for the same URL before starting a new one, because
        // request would otherwise overwrite that map entry and leave the earlier upload running
        // untracked.
        NetworkManager.getInstance().cancel(bugLog.getUrl());
        // The form carries three fields: msg holds the whole report serialized by GsonUtils, while
        // sysType and env are fixed values.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("msg", GsonUtils.toJson(bugLog))
                .addFormDataPart("sysType", "android_zsyst")
                .addFormDataPart("env", "production").build();
        NetworkManager.getInstance().request(bugLog.getUrl(), NetworkManager.create(StudentApi.class)
                .writeBugLog(body), new NetworkObserver<Object>() {
            @Override
            public void onNetWorkStart() {

            }

            @Override
            public void onNetWorkSuccess(Object result) {
                NetworkManager.getInstance().cancel(bugLog.getUrl());
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // A failed upload is only logged; nothing is shown to the user and no retry is
                // made.
                Logger.logMessage(e.getMessage());
                NetworkManager.getInstance().cancel(bugLog.getUrl());
            }

            @Override
            public void onNetWorkComplete() {
                NetworkManager.getInstance().cancel(bugLog.getUrl());
            }
        });
    }
}
