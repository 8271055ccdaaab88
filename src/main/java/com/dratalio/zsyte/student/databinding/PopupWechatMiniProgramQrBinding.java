/*
 * Inflates its layout and binds the single cancel text view under a BLLinearLayout root. Both
 * inflate overloads delegate to bind, so a binding either carries that view or is not created.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dratalio.zsyte.student.R;

public final class PopupWechatMiniProgramQrBinding implements ViewBinding {
    public final AppCompatTextView popupWechatMiniCancel;
    private final BLLinearLayout rootView;

    private PopupWechatMiniProgramQrBinding(BLLinearLayout rootView, AppCompatTextView popupWechatMiniCancel) {
        this.rootView = rootView;
        this.popupWechatMiniCancel = popupWechatMiniCancel;
    }

    @Override
    public BLLinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupWechatMiniProgramQrBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root carries no parent-derived layout params until some
        // container adds it.
        return inflate(inflater, null, false);
    }

    public static PopupWechatMiniProgramQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_wechat_mini_program_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view there is no running id variable; the lookup's own resource id
     * goes straight into the message.
     */
    public static PopupWechatMiniProgramQrBinding bind(View rootView) {
        AppCompatTextView popupWechatMiniCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.popup_wechat_mini_cancel);
        // A missing view fails here, when binding, rather than as a null field later. The message
        // names the missing view's resource.
        if (popupWechatMiniCancel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.popup_wechat_mini_cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if bind is given a root of any other type.
        return new PopupWechatMiniProgramQrBinding((BLLinearLayout) rootView, popupWechatMiniCancel);
    }
}
