package app.network;

import java.io.IOException;

import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its reply: method, URL, HTTP code, time taken and the start of the body.
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Logger.debug("HTTP", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Logger.debug("HTTP", "<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start)
                + "ms) " + response.peekBody(2048).string());
        return response;
    }
}
