/*
 * Builds the error-report body for one request and clears the related caches. buildBugLog reads
 * the stored user info, which is decrypted and then parsed. It turns a relative URL into a full
 * one and fills in device details, a timestamp and the app version. The newest body is kept in a
 * static weak reference. clearCache, reached through the lazily created singleton, drops that
 * reference and the per-instance weak map.
 */
package app.cache;

import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.util.ContextUtils;
import com.alnevel.library.upgrade.util.UpgradeUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.storage.DateUtils;
import app.storage.GsonUtils;
import app.storage.SpUtils;
import config.UrlHelper;
import utils.AppUtils;
import app.utils.CryptoUtils;
import javax.crypto.Cipher;

public class BugLogManager {
    private Map<String, WeakReference<Object>> weakCache = new HashMap<>();

    private static WeakReference<BugLogMsgBody> cachedBugLog;

    public static BugLogManager getInstance() {
        return BugLogManager.InstanceHolder.INSTANCE;
    }

    public static BugLogMsgBody buildBugLog(String url, Map<String, Object> params) {
        // The stored "userInfo" string is passed through CryptoUtils in DECRYPT_MODE and parsed as
        // a UserInfoEntity. If AppUtils.isEmpty reports no entity, the username sent is an empty
        // string.
        UserInfoEntity userInfo = GsonUtils.fromJson(CryptoUtils.encrypt(SpUtils.getString("userInfo"), "com.dratalio.zsyte.student", Cipher.DECRYPT_MODE), UserInfoEntity.class);
        String baseUrl = "";
        //相对地址补全为完整地址
        if (!url.startsWith("http") && !url.startsWith("https")) {
            // For example, "/api/x" becomes the base URL followed by "/api/x". A value that starts
            // with "http" keeps baseUrl as "" and is sent unchanged.
            baseUrl = UrlHelper.getBaseUrl();
        }
        // The arguments are, in order: the full URL, the params or a new empty map when none are
        // given, the username, the phone details, the file-style timestamp, an empty string and
        // the app version.
        BugLogMsgBody body = new BugLogMsgBody(
                baseUrl + url,
                AppUtils.isEmpty(params) ? new HashMap<>() : params,
                !AppUtils.isEmpty(userInfo) ? userInfo.getUsername() : "",
                new BugLogMsgBody.PhoneBean(
                        ContextUtils.getPhoneModel(),
                        ContextUtils.getSystemVersion(),
                        ContextUtils.getScreenSize(),
                        ContextUtils.getDeviceId()),
                DateUtils.getNowFileStamp(),
                "",
                UpgradeUtils.getVersion(AppUtils.getAppContext()));
        // Each call replaces the weak reference, so it only ever points at the most recent body.
        if (cachedBugLog == null) {
            cachedBugLog = new WeakReference<>(body);
        } else {
            cachedBugLog.clear();
            cachedBugLog = null;
            cachedBugLog = new WeakReference<>(body);
        }
        // The local variable body is still strongly held here, and it is the fallback whenever the
        // weak referent is gone.
        return cachedBugLog.get() == null ? body : cachedBugLog.get();
    }

    public static BugLogMsgBody create(String url, Map<String, Object> params) {
        // An alias that returns exactly what buildBugLog returns.
        return buildBugLog(url, params);
    }

    /**
     * UserDataCache calls this during logout cleanup. Each step is guarded, so an empty map or a
     * missing reference is skipped.
     */
    public void clearCache() {
        if (weakCache != null && !weakCache.isEmpty()) {
            weakCache.clear();
        }
        if (cachedBugLog != null) {
            cachedBugLog.clear();
        }
    }

    private static final class InstanceHolder {
        /**
         * The JVM creates INSTANCE once, when InstanceHolder is first loaded by the first
         * getInstance call.
         */
        private static final BugLogManager INSTANCE = new BugLogManager();
    }
}
