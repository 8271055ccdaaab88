/*
 * Wraps the FrameLayout root of the activity_goods_buy layout; the layout has no child views with
 * ids, so the binding carries only the root. inflate creates the view and forwards it to bind,
 * which checks it for null and casts it.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityGoodsBuyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityGoodsBuyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root itself; it is added to
        // parent by hand below.
        View root = inflater.inflate(R.layout.activity_goods_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsBuyBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityGoodsBuyBinding((FrameLayout) rootView);
    }
}
