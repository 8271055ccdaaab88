/*
 * Base observer whose only shared behavior is error reporting; subclasses supply the start,
 * success and complete callbacks. Errors from the three statistics URLs are dropped silently, and
 * an ApiException shows the server message. Other failures are uploaded as bug reports when a
 * report is attached.
 */
package app.api;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.util.ToastUtils;

import app.cache.UserDataCache;
import config.UrlHelper;
import utils.AppUtils;
import logging.Logger;
import network.NetworkObserver;

public abstract class NetCallback<T> implements NetworkObserver<T> {

    /**
     * May be null; then the URL stays empty, no statistics URL matches, and non-API errors are
     * only toasted.
     */
    private BugLogMsgBody bugLog;

    public NetCallback(BugLogMsgBody bugLog) {
        this.bugLog = bugLog;
    }

    @Override
    public void onNetWorkError(Throwable e) {
        Logger.logError(e.toString());
        String url = "";
        if (AppUtils.isNotNull(bugLog)) {
            url = bugLog.getUrl();
        }
        // 这些统计接口出错时不做任何提示
        if (TextUtils.equals(url, UrlHelper.getBaseUrl() + "course/video-log")
                || TextUtils.equals(url, UrlHelper.getBaseUrl() + "video/video-log")
                || TextUtils.equals(url, UrlHelper.getBaseUrl() + "composition/click-record")) {
            return;
        }
        if (e instanceof ApiException) {
            ToastUtils.show(e.getMessage());
            // Status "4", raised by ResponseChecker, ends the session: the user cache is cleared
            // and login is shown.
            if (TextUtils.equals(((ApiException) e).getCode(), "4")) {
                UserDataCache.clearCacheAndStartLogin(true);
            }
        } else {
            if(AppUtils.isNull(bugLog)){
                ToastUtils.show(e.getMessage());
            }else{
                bugLog.setServiceErrorMsg(e.getMessage());
                BugLogUploader.upload(bugLog);
                // ResponseChecker throws JsonSyntaxException for a null or non-entity reply, so
                // that case gets the data-format message instead of the generic one.
                if (e instanceof JsonSyntaxException) {
                    ToastUtils.show("数据格式错误");
                } else {
                    ToastUtils.show(R.string.tip_404);
                }
            }
        }
    }
}
