/*
 * Holds typed references to the views of the activity_about layout, rooted at a NestedScrollView.
 * Both inflate overloads end in bind, which looks up ten child views by id in a fixed order and
 * stops at the first one that is missing. Instances come only from bind, since the constructor is
 * private, and every public field is final, set once there.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityAboutBinding implements ViewBinding {
    public final AppCompatTextView aboutTeacher;

    public final AppCompatTextView aboutZxhx;

    public final AppCompatImageView icStudentLogo;

    public final AppCompatTextView tvCallPhone;

    public final AppCompatTextView tvCallTelPhone;

    public final AppCompatTextView tvGotoStore;

    public final AppCompatTextView tvRemoveDiskCache;

    public final AppCompatTextView tvSendEmail;

    public final AppCompatTextView tvUpgrade;

    public final AppCompatTextView tvVersion;

    /**
     * Kept private and exposed through getRoot, which narrows the return type to NestedScrollView.
     */
    private final NestedScrollView rootView;

    /**
     * Private, so bind is the only way to build an instance, and it guarantees every argument is
     * non-null.
     */
    private ActivityAboutBinding(NestedScrollView rootView, AppCompatTextView aboutTeacher,
            AppCompatTextView aboutZxhx, AppCompatImageView icStudentLogo,
            AppCompatTextView tvCallPhone, AppCompatTextView tvCallTelPhone,
            AppCompatTextView tvGotoStore, AppCompatTextView tvRemoveDiskCache,
            AppCompatTextView tvSendEmail, AppCompatTextView tvUpgrade,
            AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.aboutTeacher = aboutTeacher;
        this.aboutZxhx = aboutZxhx;
        this.icStudentLogo = icStudentLogo;
        this.tvCallPhone = tvCallPhone;
        this.tvCallTelPhone = tvCallTelPhone;
        this.tvGotoStore = tvGotoStore;
        this.tvRemoveDiskCache = tvRemoveDiskCache;
        this.tvSendEmail = tvSendEmail;
        this.tvUpgrade = tvUpgrade;
        this.tvVersion = tvVersion;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the layout is inflated detached, and parent layout params are not
     * applied.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with false and attaches by hand, so that bind always receives the inflated
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws instead of returning null. For example, if tv_upgrade is absent, id still holds
     * R.id.tv_upgrade when the block is left, tv_version is never looked up, and the message names
     * tv_upgrade.
     */
    public static ActivityAboutBinding bind(View rootView) {
        int id;
        // Any break jumps past the return to the error code, with id set to the view that was not
        // found.
        missingId: {
            id = R.id.about_teacher;
            AppCompatTextView aboutTeacher = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (aboutTeacher == null) {
                break missingId;
            }

            id = R.id.about_zxhx;
            AppCompatTextView aboutZxhx = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (aboutZxhx == null) {
                break missingId;
            }

            id = R.id.ic_student_logo;
            AppCompatImageView icStudentLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icStudentLogo == null) {
                break missingId;
            }

            id = R.id.tv_callPhone;
            AppCompatTextView tvCallPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCallPhone == null) {
                break missingId;
            }

            id = R.id.tv_callTelPhone;
            AppCompatTextView tvCallTelPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCallTelPhone == null) {
                break missingId;
            }

            id = R.id.tv_gotoStore;
            AppCompatTextView tvGotoStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGotoStore == null) {
                break missingId;
            }

            id = R.id.tv_removeDiskCache;
            AppCompatTextView tvRemoveDiskCache = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveDiskCache == null) {
                break missingId;
            }

            id = R.id.tv_sendEmail;
            AppCompatTextView tvSendEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendEmail == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            AppCompatTextView tvUpgrade = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // NestedScrollView.
            return new ActivityAboutBinding((NestedScrollView) rootView, aboutTeacher, aboutZxhx,
                    icStudentLogo, tvCallPhone, tvCallTelPhone, tvGotoStore, tvRemoveDiskCache,
                    tvSendEmail, tvUpgrade, tvVersion);
        }
        // getResourceName renders the id in package:type/name form, which makes the error
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
