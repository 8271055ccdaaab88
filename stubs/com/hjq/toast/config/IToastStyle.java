// Stand-in for the hjq Toast library (com.hjq.toast), which no registry here serves:
// how a toast looks and where it sits.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();
}
