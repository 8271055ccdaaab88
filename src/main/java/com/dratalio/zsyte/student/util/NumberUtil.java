/*
 * Converts between numbers and strings. It formats doubles and floats without a trailing ".0",
 * checks strings against integer and decimal patterns, and parses strings while swallowing every
 * parse exception. A failed double parse falls back to 0.0. Failed float and int parses fall back
 * to defaultNumber, so callers of those two methods must compare the result against that sentinel.
 */
package com.dratalio.zsyte.student.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtil {
    /**
     * Sentinel returned by parseFloatSafe and parseIntSafe on failure. The field is read at call
     * time, so both methods return whatever value it holds then.
     */
    public static int defaultNumber = -111111;

    public static String doubleToString(double value) {
        // Zero, including -0.0, returns "0" before any formatting.
        if (value == 0) return "0";
        String text = String.valueOf(value);
        if (text.endsWith(".0")) {//去除零的尾巴
            // Splitting on the regex "\.0" drops the trailing empty part, so 12.0 gives ["12"] and
            // then "12". A value of 12.5 is returned unchanged as "12.5".
            String[] parts = text.split("\\.0");
            text = parts[0];
        }
        return text;
    }

    public static String floatToString(float value) {
        if (value == 0) return "0";
        String text = String.valueOf(value);
        if (text.endsWith(".0")) {
            String[] parts = text.split("\\.0");
            text = parts[0];
        }
        return text;
    }

    public static String trimTrailingZero(String value) {
        String value1 = value;
        // Works on any string: "3.0" becomes "3", while "3.50" and "abc" pass through unchanged.
        if (value.endsWith(".0")) {
            String[] ss = value.split("\\.0");
            value1 = ss[0];
        }
        return value1;
    }

    // 判断一个字符串是否为数字
    public static boolean isNumeric(String str) {
        // The first pattern accepts integers without leading zeros, such as "-42". The second
        // accepts "0", decimals such as "12." or "0.5", and all-zero fractions such as ".0". So
        // "007" and ".5" both return false.
        Pattern pattern = Pattern.compile("^-?[1-9]\\d*$");
        Pattern pattern2 = Pattern.compile("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$");
        Matcher isNum = pattern.matcher(str);
        Matcher isNum2 = pattern2.matcher(str);
        if (isNum.find() || isNum2.find()) {
            return true;
        } else {
            return false;
        }
    }

    // 解析 数字字符串为 double
    public static double parseDoubleSafe(String str) {
        // Any exception, including a null argument, yields 0.0, so a failed parse cannot be told
        // apart from a parsed zero.
        double result = 0.0;
        try {
            result = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return result;
    }

    // double 转为 String,去除.0 int类型
    public static String doubleToIntString(double value) {
        // 3.0 becomes "3" through an int cast, while 3.5 stays "3.5".
        if (String.valueOf(value).endsWith(".0")) {

            return String.valueOf((int) value);// 是的话去掉.0
        }
        return String.valueOf(value);
    }

    // 解析 数字字符串为 float
    public static float parseFloatSafe(String str) {
        float result = NumberUtil.defaultNumber;
        try {
            result = Float.parseFloat(str);
        } catch (Exception e) {
        }
        return result;
    }

    // 解析 数字字符串为 int
    public static int parseIntSafe(String str) {
        // Non-integer text such as "1.5" also fails here and returns defaultNumber.
        int result = NumberUtil.defaultNumber;
        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return result;
    }

}
