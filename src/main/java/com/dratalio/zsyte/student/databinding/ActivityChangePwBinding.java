/*
 * Binds the activity_change_pw layout: a submit button, three password edit texts and a tips text
 * view inside a NestedScrollView. bind checks the ids in declaration order and throws naming the
 * first one missing. The root is also exposed as changePwRootView.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityChangePwBinding implements ViewBinding {
    public final AppCompatButton changePwBtnSubmit;

    public final AppCompatEditText changePwNewAgainEt;

    public final AppCompatEditText changePwNewEt;

    public final AppCompatEditText changePwOldEt;

    /**
     * The same object as rootView, filled in from the root and not looked up among the children.
     */
    public final NestedScrollView changePwRootView;

    public final AppCompatTextView changePwTips;

    /**
     * getRoot returns this, typed as NestedScrollView.
     */
    private final NestedScrollView rootView;

    private ActivityChangePwBinding(NestedScrollView rootView, AppCompatButton changePwBtnSubmit,
            AppCompatEditText changePwNewAgainEt, AppCompatEditText changePwNewEt,
            AppCompatEditText changePwOldEt, NestedScrollView changePwRootView,
            AppCompatTextView changePwTips) {
        this.rootView = rootView;
        this.changePwBtnSubmit = changePwBtnSubmit;
        this.changePwNewAgainEt = changePwNewAgainEt;
        this.changePwNewEt = changePwNewEt;
        this.changePwOldEt = changePwOldEt;
        this.changePwRootView = changePwRootView;
        this.changePwTips = changePwTips;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached.
     */
    public static ActivityChangePwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePwBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is handled below, not by the inflater, so the value passed to bind is always
        // the layout root.
        View root = inflater.inflate(R.layout.activity_change_pw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in the order of their fields. The first null lookup stops the chain, and
     * the error reports the id last assigned.
     */
    public static ActivityChangePwBinding bind(View rootView) {
        int id;
        missingId: {
            // The labelled block lets every failed lookup share one error path, with id recording
            // which view was absent.
            id = R.id.change_pw_btn_submit;
            AppCompatButton changePwBtnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (changePwBtnSubmit == null) {
                break missingId;
            }

            id = R.id.change_pw_new_again_et;
            AppCompatEditText changePwNewAgainEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (changePwNewAgainEt == null) {
                break missingId;
            }

            id = R.id.change_pw_new_et;
            AppCompatEditText changePwNewEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (changePwNewEt == null) {
                break missingId;
            }

            id = R.id.change_pw_old_et;
            AppCompatEditText changePwOldEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (changePwOldEt == null) {
                break missingId;
            }

            // This step assigns no id, so a failure later in the chain cannot be blamed on the
            // root.
            NestedScrollView changePwRootView = (NestedScrollView) rootView;

            // The last lookup. If the tips view is missing, the error names change_pw_tips, after
            // all three edit texts were found.
            id = R.id.change_pw_tips;
            AppCompatTextView changePwTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (changePwTips == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException unless the layout root is a
            // NestedScrollView.
            return new ActivityChangePwBinding((NestedScrollView) rootView, changePwBtnSubmit,
                    changePwNewAgainEt, changePwNewEt, changePwOldEt, changePwRootView,
                    changePwTips);
        }
        // The resource name, in package:type/name form, makes the missing view identifiable in the
        // crash message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
