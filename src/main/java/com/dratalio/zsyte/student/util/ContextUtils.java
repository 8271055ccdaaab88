/*
 * Static lookups of device and system facts: ANDROID_ID, Build's model, brand, manufacturer and
 * release, the SDK level, and the screen size in pixels. The no-argument variants read the
 * application context from AppUtils instead of taking one.
 */
package com.dratalio.zsyte.student.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import utils.AppUtils;

/**
 * 设备信息
 */
public class ContextUtils {

    /**
     * The device's ANDROID_ID; "" when the system gives none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returning an empty string instead of null lets callers append or compare without a null
        // check.
        return id == null ? "" : id;
    }

    public static String getDeviceId() {
        return getDeviceId(AppUtils.getContext());
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getPhoneModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion() {
        // A RELEASE of "13" gives "Android 13".
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getSdkVersion() {
        // SDK_INT as text, for example "33".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * Width x height in pixels.
     */
    public static String getScreenSize() {
        DisplayMetrics dm = AppUtils.getContext().getResources().getDisplayMetrics();
        // Current display metrics as text, for example "1080x2340".
        return dm.widthPixels + "x" + dm.heightPixels;
    }
}
