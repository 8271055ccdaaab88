/*
 * Connects the login screen's views to fields of LoginActivity and sends clicks on four views to
 * its onViewClicked method. It also reads two colors into the activity. The constructor does every
 * lookup against the given root view. unbind reverses this: it nulls the activity's view fields
 * and detaches the click listeners from the views kept in this object. unbind may run only once,
 * because a second call finds the activity reference already cleared and throws.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the activity and the four clickable views so that unbind can detach exactly the listeners
 * the constructor set.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity loginActivity;
    private View readProtocolView;
    private View userLoginView;
    private View firstClickView;
    private View secondClickView;

    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        this.loginActivity = loginActivity;
        // findRequiredView throws IllegalStateException naming this description if the id is not
        // in the layout, so a layout change fails at bind time instead of leaving a null field.
        View readProtocolClick = Utils.findRequiredView(view, 2131297058, "field 'ivReadProtocol' and method 'onViewClicked'");
        // The same view is both the field and the click target; castView checks that it is an
        // AppCompatImageView before assigning it.
        loginActivity.ivReadProtocol = Utils.castView(readProtocolClick, 2131297058, "field 'ivReadProtocol'", AppCompatImageView.class);
        readProtocolView =
                readProtocolClick;
        // Each DebouncingOnClickListener drops a repeat click that arrives before the first is
        // handled. All four forward to the same onViewClicked, which has to tell the views apart
        // by the view it receives.
        readProtocolClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });
        loginActivity.tvReadProtocol = Utils.findRequiredViewAsType(view, 2131297057, "field 'tvReadProtocol'", AppCompatTextView.class);
        loginActivity.mUser = Utils.findRequiredViewAsType(view, 2131297056, "field 'mUser'", AppCompatEditText.class);
        loginActivity.mPw = Utils.findRequiredViewAsType(view, 2131297055, "field 'mPw'", AppCompatEditText.class);
        View userLoginClick = Utils.findRequiredView(view, 2131297054, "field 'mUserLogin' and method 'onViewClicked'");
        loginActivity.mUserLogin = Utils.castView(userLoginClick, 2131297054, "field 'mUserLogin'", AppCompatButton.class);
        userLoginView =
                userLoginClick;
        userLoginClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });
        loginActivity.mUserProtocol = Utils.findRequiredViewAsType(view, 2131297060, "field 'mUserProtocol'", AppCompatTextView.class);

        // These two views are looked up only to receive click listeners; the activity gets no
        // field for either.
        firstClickView =
                Utils.findRequiredView(view, 2131297053, "method 'onViewClicked'");
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });
        secondClickView =
                Utils.findRequiredView(view, 2131297052, "method 'onViewClicked'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                loginActivity.onViewClicked(clickedView);
            }
        });

        // The colors are resolved from the root view's context and copied in as int values, so
        // unbind has nothing to clear for them.
        Context context = view.getContext();
        loginActivity.colorWhite = ContextCompat.getColor(context, 2131099764);
        loginActivity.colorBlue = ContextCompat.getColor(context, 2131099714);
    }

    @Override
    public void unbind() {
        // A null reference here means unbind already ran. The local copy lets the old activity's
        // fields be cleared after the member is reset.
        LoginActivity bound = loginActivity;
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            loginActivity = null;
            bound.ivReadProtocol = null;
            bound.tvReadProtocol = null;
            bound.mUser = null;
            bound.mPw = null;
            bound.mUserLogin = null;
            bound.mUserProtocol = null;
            // Each listener is removed before the view reference is dropped, so the views stop
            // holding the activity through the anonymous listeners.
            readProtocolView.setOnClickListener(null);

            readProtocolView =
                    null;
            userLoginView.setOnClickListener(null);

            userLoginView =
                    null;
            firstClickView.setOnClickListener(null);

            firstClickView =
                    null;
            secondClickView.setOnClickListener(null);

            secondClickView = null;
        }
    }
}
