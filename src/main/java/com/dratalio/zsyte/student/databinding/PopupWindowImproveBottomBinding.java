/*
 * Binds a layout whose RelativeLayout root holds a LinearLayoutCompat, an ImageView and a
 * RecyclerView. Callers obtain the binding from inflate or bind; bind checks the three children in
 * declaration order and throws on the first absent one, so a binding that exists has all three
 * views.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class PopupWindowImproveBottomBinding implements ViewBinding {
    public final LinearLayoutCompat popLayout;
    public final ImageView popupWindowImproveIv;
    /**
     * Only the view reference is bound; bind sets no adapter or layout manager on it, so the
     * caller has to supply them.
     */
    public final RecyclerView popupWindowImproveRv;
    private final RelativeLayout rootView;

    private PopupWindowImproveBottomBinding(RelativeLayout rootView, LinearLayoutCompat popLayout, ImageView popupWindowImproveIv, RecyclerView popupWindowImproveRv) {
        this.rootView = rootView;
        this.popLayout = popLayout;
        this.popupWindowImproveIv = popupWindowImproveIv;
        this.popupWindowImproveRv = popupWindowImproveRv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PopupWindowImproveBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added after inflation instead of letting the inflater attach it, which keeps the
     * return value pointing at the RelativeLayout root.
     */
    public static PopupWindowImproveBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_window_improve_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupWindowImproveBottomBinding bind(View rootView) {
        // Lookup order is pop_layout, then the image, then the list; if both pop_layout and the
        // image are missing, only pop_layout is reported because the chain stops at the first
        // null.
        int id = R.id.pop_layout;
        LinearLayoutCompat popLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.pop_layout);
        if (popLayout != null) {
            id = R.id.popup_window_improve_iv;
            ImageView popupWindowImproveIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.popup_window_improve_iv);
            if (popupWindowImproveIv != null) {
                id = R.id.popup_window_improve_rv;
                RecyclerView popupWindowImproveRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.popup_window_improve_rv);
                if (popupWindowImproveRv != null) {
                    return new PopupWindowImproveBottomBinding((RelativeLayout) rootView, popLayout, popupWindowImproveIv, popupWindowImproveRv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
