/*
 * Puts a fixed-size icon on the left of a course list TextView, one method per icon. Bounds must
 * be set before the drawable is attached, because setCompoundDrawables draws it at its own bounds.
 * Sizes are in pixels.
 */
package com.dratalio.zsyte.student.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;

public class CompoundDrawableUtils {

    /**
     * 描述:课程列表推荐drawable
     */
    public static void getCourseListRecommend(TextView textView) {
        Drawable drawable = AppUtils.getDrawable(R.drawable.ic_course_recommend);
        // A 50 × 50 box, larger than the 40 × 40 used for the time icon.
        drawable.setBounds(0, 0, 50, 50);
        textView.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * 描述:课程列表时间drawable
     */
    public static void getCourseListTime(TextView textView) {
        Drawable drawable = AppUtils.getDrawable(R.drawable.ic_course_self_taught_time);
        drawable.setBounds(0, 0, 40, 40);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

}
