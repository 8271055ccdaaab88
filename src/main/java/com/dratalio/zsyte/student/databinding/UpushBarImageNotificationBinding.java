/*
 * Binds a layout whose LinearLayout root holds one ImageView; inflate creates the views and bind
 * checks that the image exists before building the binding.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class UpushBarImageNotificationBinding implements ViewBinding {
    /**
     * Assigned only in the private constructor, which bind calls after its null check, so every
     * instance holds a non-null image view.
     */
    public final ImageView notificationBarImage;
    private final LinearLayout rootView;

    private UpushBarImageNotificationBinding(LinearLayout rootView, ImageView notificationBarImage) {
        this.rootView = rootView;
        this.notificationBarImage = notificationBarImage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UpushBarImageNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only shapes the root's layout params during inflation; attaching is a
     * separate step, so the return value is the new root.
     */
    public static UpushBarImageNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpushBarImageNotificationBinding bind(View rootView) {
        ImageView notificationBarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notification_bar_image);
        // A missing image fails here instead of leaving a null field. The message names the
        // missing view's resource.
        if (notificationBarImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.notification_bar_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException here if the root is a ViewGroup of another type.
        return new UpushBarImageNotificationBinding((LinearLayout) rootView, notificationBarImage);
    }
}
