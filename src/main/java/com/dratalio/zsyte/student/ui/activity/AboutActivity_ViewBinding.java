/*
 * Connects AboutActivity to its layout for ButterKnife. The constructor finds five text views in
 * the given root and stores them in the activity's fields, and attaches debounced click listeners
 * that forward to onRemoveDiskCacheClicked, onViewClicked and onUpgrade. The three clicked views
 * are kept in fields so unbind can detach their listeners. unbind nulls the activity's fields and
 * the kept views, and may run only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class AboutActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind checks it to detect a second call.
     */
    private AboutActivity target;

    private View diskCacheView;
    private View viewClickedView;
    private View upgradeView;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.mSendEmail = Utils.findRequiredViewAsType(source, R.id.about_sendEmail, "field 'mSendEmail'", AppCompatTextView.class);
        target.mCallTelPhone = Utils.findRequiredViewAsType(source, R.id.about_callTelPhone, "field 'mCallTelPhone'", AppCompatTextView.class);
        target.mCallPhone = Utils.findRequiredViewAsType(source, R.id.about_callPhone, "field 'mCallPhone'", AppCompatTextView.class);
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.mineSetting_versionView, "field 'mVersion'", AppCompatTextView.class);
        View view;
        // The cache view is both a field and a click target, so it is found once as a plain View
        // and then cast, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.mineSetting_diskCache, "field 'mDiskCache' and method 'onRemoveDiskCacheClicked'");
        target.mDiskCache = Utils.castView(view, R.id.mineSetting_diskCache, "field 'mDiskCache'", AppCompatTextView.class);
        diskCacheView = view;
        // ButterKnife's debouncing listener ignores clicks repeated in quick succession, so one
        // tap leads to one call on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRemoveDiskCacheClicked();
            }
        });
        // This view has a click handler but no field in the activity, so it is only kept locally
        // for unbind.
        view = Utils.findRequiredView(source, R.id.about_viewClicked, "method 'onViewClicked'");
        viewClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mineSetting_upgrade, "method 'onUpgrade'");
        upgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUpgrade();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSendEmail = null;
        target.mCallTelPhone = null;
        target.mCallPhone = null;
        target.mVersion = null;
        target.mDiskCache = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        diskCacheView.setOnClickListener(null);
        diskCacheView = null;
        viewClickedView.setOnClickListener(null);
        viewClickedView = null;
        upgradeView.setOnClickListener(null);
        upgradeView = null;
    }
}
