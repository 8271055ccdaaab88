/*
 * Binds LogoutActivity's three view fields, sends clicks on bSubmit to onViewClick, and loads the
 * three strings named by its @BindString fields. unbind clears the view fields and the submit
 * listener but leaves the strings set. A second unbind throws, because the activity reference is
 * already null.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class LogoutActivity_ViewBinding implements Unbinder {
    private LogoutActivity logoutActivity;
    private View submitView;

    public LogoutActivity_ViewBinding(LogoutActivity logoutActivity, View view) {
        this.logoutActivity = logoutActivity;
        logoutActivity.userEdit = Utils.findRequiredViewAsType(view, R.id.userEdit, "field 'userEdit'", AppCompatEditText.class);
        logoutActivity.pwEdit = Utils.findRequiredViewAsType(view, R.id.pwEdit, "field 'pwEdit'", AppCompatEditText.class);
        logoutActivity.errorPrompt = Utils.findRequiredViewAsType(view, R.id.errorPrompt, "field 'errorPrompt'", AppCompatTextView.class);
        // Only the submit view is kept, since it is the one view whose listener unbind must
        // remove.
        View view2 = Utils.findRequiredView(view, R.id.bSubmit, "method 'onViewClick'");
        submitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                logoutActivity.onViewClick(clickedView);
            }
        });
        // The strings use the same numeric ids as the @BindString annotations, so the two must
        // change together.
        Resources res = view.getContext().getResources();
        logoutActivity.title = res.getString(2131820858);
        logoutActivity.userEmpty = res.getString(2131820848);
        logoutActivity.pwEmpty = res.getString(2131820833);
    }

    @Override
    public void unbind() {
        LogoutActivity logoutActivity = this.logoutActivity;
        // A non-null reference is cleared first, so a repeat call reaches the else branch and
        // throws.
        if (logoutActivity != null) {
            this.logoutActivity = null;
            logoutActivity.userEdit = null;
            logoutActivity.pwEdit = null;
            logoutActivity.errorPrompt = null;
            submitView.setOnClickListener(null);
            submitView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
