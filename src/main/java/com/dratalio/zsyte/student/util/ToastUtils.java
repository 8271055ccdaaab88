/*
 * Static pass-throughs that forward text, resource ids or any object unchanged to ToastUtil's
 * matching methods.
 */
package com.dratalio.zsyte.student.util;

import toast.ToastUtil;

/**
 * 吐司工具方法封装
 */
public class ToastUtils {
    public static void showToastResId(int textResId) {
        ToastUtil.showResId(textResId);
    }

    public static void showToast(String text) {
        ToastUtil.showText(text);
    }

    public static void show(Object text) {
        ToastUtil.show(text);
    }

    public static void show(int textResId) {
        ToastUtil.show(textResId);
    }
}
