/*
 * Converts between dp, px and sp using the context's display metrics; dp2px rounds half up, so 3
 * dp at density 1.5 gives (int) (4.5 + 0.5) = 5.
 */
package utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
