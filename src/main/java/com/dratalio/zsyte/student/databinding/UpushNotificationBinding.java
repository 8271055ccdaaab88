/*
 * Binds a layout with a RelativeLayout root, two RelativeLayout containers, two image views and
 * title and text views. inflate creates the view tree and calls bind, which looks the six children
 * up in a fixed order (first icon, second icon, text, title, then both containers) and returns a
 * binding only when all exist. The running id makes the thrown message always name the first
 * missing child.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class UpushNotificationBinding implements ViewBinding {
    public final ImageView notificationLargeIcon1;
    public final ImageView notificationLargeIcon2;
    public final TextView notificationText;
    public final TextView notificationTitle;
    private final RelativeLayout rootView;
    /**
     * Same type as the root but separate children: the root comes from the cast in bind, these two
     * from their own id lookups.
     */
    public final RelativeLayout upushNotification1;
    public final RelativeLayout upushNotification2;

    private UpushNotificationBinding(RelativeLayout rootView, ImageView notificationLargeIcon1, ImageView notificationLargeIcon2, TextView notificationText, TextView notificationTitle, RelativeLayout upushNotification1, RelativeLayout upushNotification2) {
        this.rootView = rootView;
        this.notificationLargeIcon1 = notificationLargeIcon1;
        this.notificationLargeIcon2 = notificationLargeIcon2;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.upushNotification1 = upushNotification1;
        this.upushNotification2 = upushNotification2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, the root's layout attributes have no container to produce params from, so
     * it gets none until it is added somewhere.
     */
    public static UpushNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpushNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upush_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpushNotificationBinding bind(View rootView) {
        // Example: with both icons present but notification_text absent, id has moved on to
        // notification_text, and title and the two containers are never looked up.
        int id = R.id.notification_large_icon1;
        ImageView notificationLargeIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notification_large_icon1);
        if (notificationLargeIcon1 != null) {
            id = R.id.notification_large_icon2;
            ImageView notificationLargeIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notification_large_icon2);
            if (notificationLargeIcon2 != null) {
                id = R.id.notification_text;
                TextView notificationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_text);
                if (notificationText != null) {
                    id = R.id.notification_title;
                    TextView notificationTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_title);
                    if (notificationTitle != null) {
                        id = R.id.upush_notification1;
                        RelativeLayout upushNotification1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.upush_notification1);
                        if (upushNotification1 != null) {
                            id = R.id.upush_notification2;
                            RelativeLayout upushNotification2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.upush_notification2);
                            if (upushNotification2 != null) {
                                return new UpushNotificationBinding((RelativeLayout) rootView, notificationLargeIcon1, notificationLargeIcon2, notificationText, notificationTitle, upushNotification1, upushNotification2);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here; getResourceName gives the qualified name of
        // whichever id was set last, so the message identifies the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
