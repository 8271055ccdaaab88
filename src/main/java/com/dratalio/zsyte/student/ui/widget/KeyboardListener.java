package com.dratalio.zsyte.student.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听: add it to the root view's ViewTreeObserver; the activity, when it is an
 * OnKeyboardChangeListener, hears each change.
 */
public class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardChangeListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }

    private final Activity activity;
    private boolean visible;

    public KeyboardListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        int height = decor.getRootView().getHeight();
        // A keyboard covers more than a quarter of the window.
        boolean shown = height > 0 && height - frame.bottom > height / 4;
        if (shown != visible) {
            visible = shown;
            if (activity instanceof OnKeyboardChangeListener) {
                ((OnKeyboardChangeListener) activity).onKeyboardVisibilityChanged(shown);
            }
        }
    }
}
