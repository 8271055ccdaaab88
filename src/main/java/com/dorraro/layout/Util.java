/*
 * Static helpers that inflate a layout with a StatusLayout's context, build full-size centered
 * FrameLayout params, and change view visibility while skipping null views.
 */
package com.dorraro.layout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

class Util {
    private Util() {
    }

    static View getViewLayout(@NonNull StatusLayout layout, @LayoutRes int resId) {
        // Passing attachToRoot false returns the inflated view itself and uses layout only to
        // build its LayoutParams, so the caller has to add the view.
        return LayoutInflater.from(layout.getContext()).
                inflate(resId, layout, false);
    }

    static FrameLayout.LayoutParams getParams() {
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
    }

    static void goneView(@NonNull View... views) {
        for (View view : views) if (view != null) view.setVisibility(View.GONE);
    }

    static void visibilityView(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}
