package app.network;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import app.storage.SpUtils;
import config.UrlHelper;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored login token (SpUtils "token") as the header "token" on every request, and moves a
 * request for a host the code names to the server that UrlHelper points at.
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * The context is the application's; the token is read through SpUtils, which init opened on it.
     */
    public HeaderInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().url(UrlHelper.route(request.url()));
        String token = SpUtils.getString("token");
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
