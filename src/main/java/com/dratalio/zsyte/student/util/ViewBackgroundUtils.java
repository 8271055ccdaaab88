/*
 * Static shorthands that set a view's background, or a TextView's left compound icon, from a
 * drawable resource id.
 */
package com.dratalio.zsyte.student.util;

import android.view.View;
import android.widget.TextView;

public class ViewBackgroundUtils {

    public static void setBackgroundRes(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    /** The icon left of a menu row's text. */
    public static void setIcon(TextView view, int drawableRes) {
        // The zeros leave the top, right and bottom slots empty.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
