/*
 * Static date helpers that format the current time or second-based timestamps, parse text into
 * epoch milliseconds, and count the time left to a moment. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls. The parsers return "" or 0 on empty
 * or unparsable text. isFuture, formatTimestamp and formatDayFromSeconds throw
 * NumberFormatException when their text is not a number.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description: 日期时间相关工具类
 */
public class DateUtils {
    public static String getNowFileStamp() {
        // Dashes only, with no spaces or colons, so the result can be used in a file name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        return simpleDateFormat.format(new Date());
    }

    /**
     * description: 获取时间戳到现在的剩余分钟数
     */
    public static int getRemainingMinutes(Long stamp) {
        Long now = System.currentTimeMillis();

        // stamp is in epoch milliseconds. A moment now or in the past gives 0, and a null stamp
        // throws when unboxed.
        if (now >= stamp)
            return 0;

        double minutes = (double) (stamp - now) / 60 / 1000;
        int time = (int) minutes;
        // Partial minutes round up. For example, 90,500 ms left is 1.508 minutes and returns 2,
        // while exactly 120,000 ms returns 2.
        if (time == minutes)
            return time;
        else
            return time + 1;
    }

    /**
     * 根据《自定义格式》的时间文本获取系统时间戳
     *
     * @param timeStr       指定时间文本
     * @param format_string 指定时间文本的格式
     * @return 指定时间文本对应的时间戳，为空或解析失败时返回空字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String parseToMillisString(String timeStr, String format_string) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        try {
            // Uses the default locale, unlike the fixed-locale formatters in this class.
            SimpleDateFormat format = new SimpleDateFormat(format_string);
            Date date = format.parse(timeStr);
            return String.valueOf(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static Long parseToMillis(String timeStr, String format_string) {
        // A result of 0 can mean empty input, a parse failure or the epoch itself.
        long timeMills = 0L;
        if (TextUtils.isEmpty(timeStr)) {
            return timeMills;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(format_string);
            Date date = format.parse(timeStr);
            timeMills = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeMills;
    }

    /*
     * 判断时间是否在当前时间之后
     * */
    public static boolean isFuture(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        long currentTimeMills = System.currentTimeMillis();
        // The text must match "yyyy-M-d HH:mm". Otherwise parseToMillisString returns "", and
        // parseLong throws on it.
        long targetTimeMills = Long.parseLong(parseToMillisString(time, "yyyy-M-d HH:mm"));
        if (targetTimeMills > currentTimeMills) {
            return true;
        }
        return false;
    }

    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss", Locale.CHINA);
        // The input is in seconds. For example, "1" becomes 1000 ms.
        Long mTimestamp = Long.parseLong(timestamp) * 1000;
        return format.format(new Date(mTimestamp));
    }

    /**
     * @param duration 单位秒
     * @return 时长文本
     */
    public static StringBuilder formatDuration(long duration) {
        StringBuilder totalTime = new StringBuilder();
        // Leftover seconds are dropped. For example, 59 gives "0分钟" and 90 gives "1分钟".
        if (duration < 60) {
            return totalTime.append("0分钟");
        } else {
            long temp = duration / 3600;
            int hour = (int) temp;
            int minute = (int) (duration / 60);
            // For example, 7200 gives "2小时", 3900 gives hour 1 and minute 65, shown as "1小时5分钟",
            // and 1800 gives "30分钟".
            if (duration % 3600 == 0) {
                return totalTime.append(hour).append("小时");
            } else if (temp >= 1) {
                return totalTime.append(hour).append("小时").append(minute % 60).append("分钟");
            } else {
                return totalTime.append(minute).append("分钟");
            }
        }
    }

    /**
     * @return 获取当前年月日之间用-隔开
     */
    public static String getToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * @param time 秒级时间戳
     * @return 年月日
     */
    public static String formatDayFromSeconds(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Same seconds-to-milliseconds step as formatTimestamp, printed as a date only.
        Long mTimestamp = Long.parseLong(time) * 1000;
        return format.format(new Date(mTimestamp));
    }

}
