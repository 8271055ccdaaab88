package com.dratalio.zsyte.student.util;

import android.view.View;
import android.widget.ImageView;

public class ViewBackgroundUtils {

    public static void setBackgroundRes(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    public static void setIcon(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }
}
