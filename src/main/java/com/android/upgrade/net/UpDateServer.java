/*
 * Retrofit service that posts a request body built by the caller to the version-check address and
 * emits the parsed version entity as an RxJava Observable.
 */
package com.android.upgrade.net;

import com.alnevel.library.upgrade.VersionUploadEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpDateServer {
    /**
     * Retrofit uses this absolute address as it stands instead of resolving it against the
     * client's base URL.
     */
    @POST("http://api.upgrade.example/coachio/iointerface_v2/getversion")
    Observable<VersionUploadEntity> upload(@Body RequestBody requestBody);
}
