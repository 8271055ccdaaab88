/*
 * Visibility helpers in which every alias ends in visible or gone, each passing its whole varargs
 * array to ViewUtilsKt in one call, while invisible alone hands the views over one at a time.
 */
package utils;

import android.view.View;

import app.extensions.ViewUtilsKt;

/**
 * 批量设置控件可见性; null views are skipped.
 */
public class ViewVisibilityUtils {

    public static void visible(View... views) {
        ViewUtilsKt.setAllVisible(views);
    }

    public static void gone(View... views) {
        ViewUtilsKt.setAllGone(views);
    }

    public static void invisible(View... views) {
        for (View view : views) {
            ViewUtilsKt.setInvisible(view);
        }
    }

    public static void show(View... views) {
        visible(views);
    }

    public static void showView(View... views) {
        visible(views);
    }

    public static void showViews(View... views) {
        visible(views);
    }

    public static void setVisible(View... views) {
        visible(views);
    }

    public static void updateVisibility(View... views) {
        visible(views);
    }

    public static void hide(View... views) {
        gone(views);
    }

    public static void hideViews(View... views) {
        gone(views);
    }

    public static void setGone(View... views) {
        gone(views);
    }

    /**
     * Shows the first view and hides the second.
     */
    public static void toggleVisibility(View shown, View hidden) {
        // Each call wraps its single view in a one-element varargs array, and the first view is
        // shown before the second is hidden.
        visible(shown);
        gone(hidden);
    }
}
