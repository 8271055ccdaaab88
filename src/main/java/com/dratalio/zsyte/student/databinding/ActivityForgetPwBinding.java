/*
 * Binds the activity_forget_pw layout, whose ConstraintLayout root holds two edit fields with
 * their title texts, a submit button, an error text and a verify_not_completed text. inflate
 * builds the tree and passes its root to bind. bind resolves all seven children by id and
 * constructs the binding only when every one was found, otherwise it throws naming the first
 * absent id. The fields are final and set once, so listeners and text can be attached to them
 * directly after creation.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgetPwBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText forgotPwAccountEt;

    @NonNull
    public final AppCompatTextView forgotPwAccountTitle;

    @NonNull
    public final AppCompatButton forgotPwBtnSubmit;

    @NonNull
    public final AppCompatTextView forgotPwError;

    @NonNull
    public final AppCompatEditText forgotPwNameEt;

    @NonNull
    public final AppCompatTextView forgotPwNameTitle;

    @NonNull
    public final AppCompatTextView verifyNotCompleted;

    /**
     * Private, and bind calls it only after all seven lookups succeeded, so every field of a built
     * binding is non-null.
     */
    private ActivityForgetPwBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText forgotPwAccountEt,
            @NonNull AppCompatTextView forgotPwAccountTitle,
            @NonNull AppCompatButton forgotPwBtnSubmit, @NonNull AppCompatTextView forgotPwError,
            @NonNull AppCompatEditText forgotPwNameEt,
            @NonNull AppCompatTextView forgotPwNameTitle,
            @NonNull AppCompatTextView verifyNotCompleted) {
        this.rootView = rootView;
        this.forgotPwAccountEt = forgotPwAccountEt;
        this.forgotPwAccountTitle = forgotPwAccountTitle;
        this.forgotPwBtnSubmit = forgotPwBtnSubmit;
        this.forgotPwError = forgotPwError;
        this.forgotPwNameEt = forgotPwNameEt;
        this.forgotPwNameTitle = forgotPwNameTitle;
        this.verifyNotCompleted = verifyNotCompleted;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and has no parent layout params, which
        // suits setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root instead of parent; the root
        // is attached by hand below so that bind still receives the root.
        View root = inflater.inflate(R.layout.activity_forget_pw, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPwBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this block, bypassing the return, with id still holding
        // the missing view's id. The checks run in alphabetical order, so forgot_pw_account_et is
        // reported before verify_not_completed when both are absent.
        missingId: {
            id = R.id.forgot_pw_account_et;
            // Returns null when no view beneath the root has this id; a view of a different class
            // under this id fails with ClassCastException at this assignment instead.
            AppCompatEditText forgotPwAccountEt = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwAccountEt == null) {
                break missingId;
            }

            id = R.id.forgot_pw_account_title;
            AppCompatTextView forgotPwAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwAccountTitle == null) {
                break missingId;
            }

            id = R.id.forgot_pw_btn_submit;
            AppCompatButton forgotPwBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwBtnSubmit == null) {
                break missingId;
            }

            id = R.id.forgot_pw_error;
            AppCompatTextView forgotPwError = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwError == null) {
                break missingId;
            }

            id = R.id.forgot_pw_name_et;
            AppCompatEditText forgotPwNameEt = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwNameEt == null) {
                break missingId;
            }

            id = R.id.forgot_pw_name_title;
            AppCompatTextView forgotPwNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwNameTitle == null) {
                break missingId;
            }

            id = R.id.verify_not_completed;
            AppCompatTextView verifyNotCompleted = ViewBindings.findChildViewById(rootView, id);
            if (verifyNotCompleted == null) {
                break missingId;
            }

            // All seven views were found; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivityForgetPwBinding((ConstraintLayout) rootView, forgotPwAccountEt,
                    forgotPwAccountTitle, forgotPwBtnSubmit, forgotPwError, forgotPwNameEt,
                    forgotPwNameTitle, verifyNotCompleted);
        }
        // Turns the id into its full resource name, for example one ending in "id/forgot_pw_error"
        // when that text view is absent, so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
