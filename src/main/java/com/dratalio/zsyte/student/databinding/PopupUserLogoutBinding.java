/*
 * Turns the R.layout.popup_user_logout view tree into a binding holding its two text views and its
 * BLLinearLayout root. Both inflate overloads end in bind, which looks the children up in a fixed
 * order and either returns a binding with every field set or throws.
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

public final class PopupUserLogoutBinding implements ViewBinding {
    private final BLLinearLayout rootView;
    public final AppCompatTextView userLogoutCancel;
    public final AppCompatTextView userLogoutConfirm;

    private PopupUserLogoutBinding(BLLinearLayout rootView, AppCompatTextView userLogoutCancel, AppCompatTextView userLogoutConfirm) {
        this.rootView = rootView;
        this.userLogoutCancel = userLogoutCancel;
        this.userLogoutConfirm = userLogoutConfirm;
    }

    @Override
    public BLLinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupUserLogoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params and the view is added by hand
     * afterwards, so the result is the inflated root rather than the parent; attachToParent true
     * with a null parent fails at addView with a NullPointerException.
     */
    public static PopupUserLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_user_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupUserLogoutBinding bind(View rootView) {
        // id follows the lookup in progress: if cancel is found but confirm is not, id already
        // holds user_logout_confirm when the message is built.
        int id = R.id.user_logout_cancel;
        AppCompatTextView userLogoutCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.user_logout_cancel);
        if (userLogoutCancel != null) {
            id = R.id.user_logout_confirm;
            AppCompatTextView userLogoutConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.user_logout_confirm);
            if (userLogoutConfirm != null) {
                return new PopupUserLogoutBinding((BLLinearLayout) rootView, userLogoutCancel, userLogoutConfirm);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
