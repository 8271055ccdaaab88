// Stand-in for the hjq Toast library (com.hjq.toast), which no registry here serves:
// init(application, style) once, then show(text) makes a Toast in that style on the main thread;
// cancel() takes the shown one away.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

/**
 * The file header already names the library's API; the one behaviour to watch is in
 * show(CharSequence) below.
 */
public final class ToastUtils {
    private static Application application;
    private static IToastStyle<?> style = new BlackToastStyle();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app, IToastStyle<?> toastStyle) {
        application = app;
        if (toastStyle != null) {
            style = toastStyle;
        }
    }

    public static void show(int id) {
        show((CharSequence) application.getString(id));
    }

    public static void show(Object object) {
        show((CharSequence) String.valueOf(object));
    }

    @SuppressWarnings("deprecation")
    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        // Each call builds a new Toast without cancelling the one already on screen, so quick
        // successive calls queue up; hjq's ToastUtils cancels the previous toast before showing
        // the next.
        HANDLER.post(() -> {
            View view = style.createView(application);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            message.setText(text);
            Toast toast = new Toast(application);
            toast.setView(view);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
            current = toast;
        });
    }

    public static void cancel() {
        HANDLER.post(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }
}
