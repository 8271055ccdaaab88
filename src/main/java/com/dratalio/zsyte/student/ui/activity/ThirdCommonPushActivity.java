/*
 * Handles a tapped push notification by forwarding its extras to the right screen. The push
 * library's click callback delivers the message body as a JSON string, which is posted to a
 * Handler, parsed into a UMessage, and its extra key/value pairs are copied into a Bundle. The
 * target is chosen by what is already on the activity stack: MainActivity first, then
 * LoginActivity, otherwise SplashActivity. This activity then finishes.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dratalio.zsyte.student.ktx.activity.LoginActivity;
import com.dratalio.zsyte.student.ktx.activity.MainActivity;
import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.youth.banner.util.LogUtils;

import app.extensions.ActivityStack;

import utils.AppUtils;

import java.util.Map;

public class ThirdCommonPushActivity extends UmengNotifyClickActivity {
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the extra map of the parsed message is used below, and each extra value goes
            // into the Bundle as a String under its own key.
            UMessage message = new Gson().fromJson(msg.obj.toString(), UMessage.class);
            Bundle bundle = new Bundle();
            // The checks are ordered: a live MainActivity receives the extras first, LoginActivity
            // is next, and with neither on the stack the app is entered through SplashActivity.
            if (ActivityStack.containsActivity(MainActivity.class)) {
                for (Map.Entry<String, String> entry : message.extra.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                AppUtils.startActivity(MainActivity.class, bundle);
            } else if (ActivityStack.containsActivity(LoginActivity.class)) {
                for (Map.Entry<String, String> entry : message.extra.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                AppUtils.startActivity(LoginActivity.class, bundle);
            } else {
                for (Map.Entry<String, String> entry : message.extra.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                AppUtils.startActivity(SplashActivity.class, bundle);
            }
            // Finishing in every branch keeps this pass-through screen off the back stack.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The notification payload arrives as a JSON string under the "body" extra; handleMessage
        // parses it.
        String body = intent.getStringExtra("body");
        Message message = Message.obtain();
        message.obj = body;
        // Parsing and navigation happen in handleMessage, not inside this callback.
        messageHandler.sendMessage(message);
        LogUtils.i("MiPushActivity" + body);
    }
}
