/*
 * Converts Unix timestamps in seconds, passed as decimal strings, into formatted dates in the
 * device's default time zone and locale. It also reports the current time in seconds. Every method
 * builds its own SimpleDateFormat, so no formatter is shared between calls or threads. A null or
 * non-numeric stamp makes Long.parseLong throw NumberFormatException.
 */
package com.dratalio.zsyte.student.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * TimeUtils 时间戳工具类
 */
public class TimeUtils {

    /**
     * 获取当前的时间戳（秒）
     */
    public static Long currentTimeMillis() {
        // Returns seconds, not milliseconds. Integer division drops the remainder, so 12,345 ms
        // becomes 12.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 时间戳 --> 时间类型
     */
    @SuppressLint("SimpleDateFormat")
    public static String stampToDate(String stamp) {
        String dateFormat = "yyyy/MM/dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        // Converts seconds to the milliseconds Date expects: "1000" becomes 1,000,000 ms.
        long millisecond = Long.parseLong(stamp) * 1000;
        return simpleDateFormat.format(new Date(millisecond));
    }

    /**
     * 时间戳 --> 只是日期的类型
     */
    @SuppressLint("SimpleDateFormat")
    public static String stampToDay(String stamp) {
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        long millisecond = Long.parseLong(stamp) * 1000;
        return simpleDateFormat.format(new Date(millisecond));
    }

    /**
     * 获取当前日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String stampToDay() {
        // The no-argument overload formats the current moment instead of a stamp.
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(new Date());
    }

    /**
     * 时间戳 --> 只是月日的类型
     */
    @SuppressLint("SimpleDateFormat")
    public static String stampToMonth(String stamp) {
        String dateFormat = "MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        long millisecond = Long.parseLong(stamp) * 1000;
        // Only month and day are kept, so stamps one year apart give the same text.
        return simpleDateFormat.format(new Date(millisecond));
    }
}
