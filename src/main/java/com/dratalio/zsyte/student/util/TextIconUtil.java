/*
 * Puts the search drawable at the left of a TextView at a fixed size.
 */
package com.dratalio.zsyte.student.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dratalio.zsyte.student.R;

import utils.AppUtils;

public class TextIconUtil {

    /**
     * 设置TextView左侧图标
     */
    public static void setLeftIcon(TextView textView) {
        Drawable drawable = AppUtils.getDrawable(R.drawable.edittext_search);
        /// 设置图标的位置
        drawable.setBounds(0, 0, 40, 40);
        // setCompoundDrawables draws with the bounds already set on the drawable, so the 40 by 40
        // pixel bounds set above decide the icon size.
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
