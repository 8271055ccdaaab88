/*
 * Toast style that keeps BlackToastStyle's look but shows toasts at the bottom of the screen,
 * raised by a y offset of 200.
 */
package com.dratalio.zsyte.student.util;

import android.view.Gravity;

import com.hjq.toast.style.BlackToastStyle;

/**
 * 配置工具类
 */
public class DefaultItemConfig extends BlackToastStyle {

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getYOffset() {
        return 200;
    }

}
