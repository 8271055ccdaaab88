/*
 * Reads and writes user-related values through SpUtils. The home layered data and the tab
 * positions are stored as plain JSON, and the user info as encrypted JSON. getUserInfo and the
 * cleanup methods call each other. A failed read starts logout cleanup, and that cleanup reads the
 * user info again to keep the username, with a static flag stopping the loop. A small RxJava
 * countdown helper is also nested here.
 */
package app.cache;

import android.os.Bundle;
import android.text.TextUtils;

import com.just.agentweb.AgentWebConfig;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dratalio.zsyte.student.net.entity.HomeLayeredEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dratalio.zsyte.student.util.ProxyCacheHelper;
import com.alnevel.library.jetpack.base.JetpackApplication;

import app.api.BugLogUploader;
import app.extensions.ActivityStack;
import app.storage.GsonUtils;
import app.storage.SpUtils;

import subject.SubjectType;

import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import java.util.concurrent.TimeUnit;

import utils.AppUtils;
import app.utils.CryptoUtils;
import javax.crypto.Cipher;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 用户数据缓存，处理用户登录信息
 */
public class UserDataCache {

    /**
     * This flag is true while getUserInfo runs the logout cleanup. Nested getUserInfo calls made
     * by that cleanup then return at once instead of starting it again.
     */
    private static boolean clearingUserInfo;

    /**
     * 获取首页分层数据
     */
    public static HomeLayeredEntity getLayered() {
        return GsonUtils.fromJson(SpUtils.getString("layered"), HomeLayeredEntity.class);
    }

    /**
     * 首页各科目Tab选中位置的缓存，无缓存时各科目默认为0并保存
     */
    public static HashMap<String, Integer> getLayeredPositions() {
        // The TypeToken gives Gson the generic HashMap type, which erasure would otherwise lose.
        // Gson returns null for a null or empty string, which leads into the default branch.
        HashMap<String, Integer> map = GsonUtils.getGson().fromJson(SpUtils.getString("KEY_LAYERED_POSITION"), new TypeToken<HashMap<String, Integer>>() {}.getType());
        if (map == null) {
            map = new HashMap<>();
            // Keys are the subject codes turned into Strings, because the map is saved as a JSON
            // object.
            map.put(SubjectType.MATH.getCode() + "", 0);
            map.put(SubjectType.ENGLISH.getCode() + "", 0);
            map.put(SubjectType.PHYSICS.getCode() + "", 0);
            // The defaults are written at once, so the next call reads them from storage.
            saveLayeredPositions(map);
        }
        return map;
    }

    /**
     * 获取用户信息缓存，用户登录信息及用户学生信息
     */
    public static UserInfoEntity getUserInfo() {
        try {
            return GsonUtils.fromJson(CryptoUtils.encrypt(SpUtils.getString("userInfo"), "com.dratalio.zsyte.student", Cipher.DECRYPT_MODE), UserInfoEntity.class);
        } catch (NullPointerException exception) {
            // Without this check, clearCacheAndStartLogin would call getUserInfo, fail again and
            // recurse without end.
            if (!clearingUserInfo) {
                clearingUserInfo = true;
                try {
                    UserDataCache.clearCacheAndStartLogin(true);
                } finally {
                    // The finally block resets the flag even if the cleanup throws.
                    clearingUserInfo = false;
                }
            }
            return new UserInfoEntity();
        }
    }

    /**
     * 清除缓存数据，并重新跳转登录页面，repeatLogin为true表示需要重新登录
     */
    public static void clearCacheAndStartLogin(boolean repeatLogin) {
        if (repeatLogin) {
            String username = "";
            // The username is read before clear2 wipes the store. Each getUserInfo call here
            // decrypts again and can itself enter the failure path.
            if (AppUtils.isNotNull(getUserInfo()) && !TextUtils.isEmpty(getUserInfo().getUsername())) {
                username = getUserInfo().getUsername();
            }
            // After the wipe, only agreeService (set to true) and a non-empty username are written
            // back.
            SpUtils.clear2();
            //清空后保留协议同意状态和用户名
            SpUtils.putBoolean2("agreeService", true);
            if (!TextUtils.isEmpty(username)) {
                SpUtils.putString2("username", username);
            }
        }
        // These steps run whether or not repeatLogin is set. They delete picture cache files,
        // clear the bug-log and web disk caches, call ProxyCacheHelper, cancel pending uploads and
        // finish every activity.
        PictureFileUtils.deleteAllCacheDirFile(JetpackApplication.getApplication());
        //缓存日志清理
        BugLogManager.getInstance().clearCache();
        AgentWebConfig.clearDiskCache(JetpackApplication.getApplication());
        ProxyCacheHelper.isCached(JetpackApplication.getApplication());
        BugLogUploader.cancelPending();
        ActivityStack.finishAll();
        if (repeatLogin) {
            // The login screen is opened only after the activity stack is cleared.
            ARouter.getInstance().build("/app/login_ktx").navigation();
        }
    }

    /**
     * Runs the same steps as clearCacheAndStartLogin and opens the same login screen (the K one,
     * by its route). A change to one cleanup list belongs in both.
     */
    public static void clearCacheAndStartKtxLogin(boolean repeatLogin) {
        if (repeatLogin) {
            String username = "";
            if (AppUtils.isNotNull(getUserInfo()) && !TextUtils.isEmpty(getUserInfo().getUsername())) {
                username = getUserInfo().getUsername();
            }
            SpUtils.clear2();
            SpUtils.putBoolean2("agreeService", true);
            if (!TextUtils.isEmpty(username)) {
                SpUtils.putString2("username", username);
            }
        }
        PictureFileUtils.deleteAllCacheDirFile(JetpackApplication.getApplication());
        BugLogManager.getInstance().clearCache();
        AgentWebConfig.clearDiskCache(JetpackApplication.getApplication());
        ProxyCacheHelper.isCached(JetpackApplication.getApplication());
        BugLogUploader.cancelPending();
        ActivityStack.finishAll();
        if (repeatLogin) {
            ARouter.getInstance().build("/app/login_ktx").navigation();
        }
    }

    /**
     * 保存首页等级数据
     */
    public static void saveLayered(HomeLayeredEntity bean) {
        // The value is stored as unencrypted JSON under "layered", which getLayered reads back.
        SpUtils.putString2("layered", GsonUtils.getGson().toJson(bean));
    }

    public static void saveLayeredPositions(HashMap<String, Integer> map) {
        // The whole map is overwritten each time, not merged.
        SpUtils.putString2("KEY_LAYERED_POSITION", GsonUtils.getGson().toJson(map));
    }

    public static void updateUserTime(long updateTime) {
        UserInfoEntity info = getUserInfo();
        if (info != null) {
            // This is a read-modify-write. The entity is decrypted, the time is changed, then it
            // is re-encrypted in ENCRYPT_MODE under the same key string that getUserInfo decrypts
            // with.
            info.setTime(updateTime);
            SpUtils.putString2("userInfo", CryptoUtils.encrypt(GsonUtils.toJson(info), "com.dratalio.zsyte.student", Cipher.ENCRYPT_MODE));
        }
    }

    public static UserInfoEntity updateUserPicture(String url) {
        UserInfoEntity info = getUserInfo();
        if (info != null) {
            info.setPicture(url);
            SpUtils.putString2("userInfo", CryptoUtils.encrypt(GsonUtils.toJson(info), "com.dratalio.zsyte.student", Cipher.ENCRYPT_MODE));
        }
        // Returns the entity after the picture change, or the null it received unchanged.
        return info;
    }

    /**
     * 简单倒数计时器
     */
    public static class CountdownTimer {
        public static Disposable startCountdown(CountdownListener listener) {
            // intervalRange(0, 4, 0, 1, SECONDS) emits 0, 1, 2, 3, the first at once and then one
            // per second. onTick therefore receives 3, 2, 1, 0 and onFinish follows. observeOn
            // makes both callbacks run on the io scheduler. Disposing the returned Disposable
            // early means onFinish is not called.
            return Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .doOnNext(tick -> notifyTick(listener, tick))
                    .doOnComplete(listener::onFinish).subscribe();
        }

        private static void notifyTick(CountdownListener listener, Long tick) throws Throwable {
            // Turns the tick into the seconds left. For example, tick 1 gives 2.
            listener.onTick(3 - tick);
        }

        public interface CountdownListener {
            void onTick(Long count);

            void onFinish();
        }
    }
}
