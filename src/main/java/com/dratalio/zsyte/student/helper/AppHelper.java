/*
 * Manages the signed-in user's record, kept under the "USER" key in SpUtils as JSON passed through
 * AESUtils.des with the package-name key. It also tears down the session. getUserInfo decrypts and
 * parses the record, and updateUserInfo builds on it to change the picture and write the record
 * back. quit wipes storage, cancels network calls, drops bus subscribers, closes activities and
 * opens LoginActivity. CountdownPageHelper runs a three-second countdown on the main thread.
 */
package com.dratalio.zsyte.student.helper;

import android.text.TextUtils;

import com.android.common.util.AESUtils;
import com.android.common.util.ActivityManager;
import app.storage.GsonUtils;
import com.android.common.util.SpUtils;
import utils.AppUtils;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.activity.LoginActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.network.RxNetWork;
import io.reactivex.network.bus.RxBus;

import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

public class AppHelper {

    /**
     * 获取用户信息
     */
    public static UserInfoEntity getUserInfo() {
        try {
            String des = SpUtils.getString("USER");
            //解密
            String user = AESUtils.des(des, "com.dratalio.zsyte.student", Cipher.DECRYPT_MODE);
            return GsonUtils.fromJson(user, UserInfoEntity.class);
        } catch (NullPointerException e) {
            AppHelper.quit();
            return new UserInfoEntity();
        }
    }

    /**
     * 更新用户信息
     */
    public static UserInfoEntity updateUserInfo(String picture) {
        UserInfoEntity userInfo = getUserInfo();
        // With nothing stored, the record is returned unchanged, so an empty entity is never
        // encrypted back under "USER".
        if (TextUtils.isEmpty(SpUtils.getString("USER"))) {
            return userInfo;
        }
        userInfo.setPicture(picture);
        SpUtils.setString("USER",
                //加密
                AESUtils.des(GsonUtils.toJson(userInfo), "com.dratalio.zsyte.student", Cipher.ENCRYPT_MODE));
        return userInfo;
    }

    /**
     * 退出应用
     */
    public static void quit() {
        SpUtils.clearAll();
        RxNetWork.getInstance().cancelAll();
        RxBus.getInstance().unregisterAll();
        ActivityManager.removeAllActivity();
        AppUtils.startActivity(LoginActivity.class);
    }

    /**
     * 倒计时器
     */
    public static class CountdownPageHelper {

        public static Disposable countdownThree(CountdownThreeListener listener) {
            // intervalRange with start 0, count 4, no initial delay and a 1 second period emits 0,
            // 1, 2, 3. doOnNext maps these to 3, 2, 1, 0, so the listener sees 3 at once, then 2,
            // 1 and 0 a second apart, then completion. Disposing the returned Disposable stops
            // further callbacks.
            return Flowable.intervalRange(
                    0,
                    4,
                    0,
                    1,
                    TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(item -> listener.onThreeChanged(3 - item))
                    .doOnComplete(listener::onThreeComplete)
                    .subscribe();
        }

        public interface CountdownThreeListener {
            void onThreeChanged(Long item);

            void onThreeComplete();
        }
    }
}
