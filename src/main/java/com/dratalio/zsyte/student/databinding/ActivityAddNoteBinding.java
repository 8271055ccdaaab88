/*
 * Binds the activity_add_note layout, a NestedScrollView holding two image views, a submit button,
 * an edit text and a counter text view, to final fields. Callers go through inflate or bind. bind
 * checks the five ids in the order they are declared, and either builds the instance or throws
 * naming the first id it could not find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityAddNoteBinding implements ViewBinding {
    public final AppCompatImageView ivNoteIcon;

    public final AppCompatImageView ivNoteIconDelete;

    public final AppCompatButton noteBtnSubmit;

    public final AppCompatEditText noteEt;

    public final AppCompatTextView noteEtTipsNum;

    /**
     * The scroll root itself, returned by getRoot, and not looked up by id.
     */
    private final NestedScrollView rootView;

    private ActivityAddNoteBinding(NestedScrollView rootView, AppCompatImageView ivNoteIcon,
            AppCompatImageView ivNoteIconDelete, AppCompatButton noteBtnSubmit,
            AppCompatEditText noteEt, AppCompatTextView noteEtTipsNum) {
        this.rootView = rootView;
        this.ivNoteIcon = ivNoteIcon;
        this.ivNoteIconDelete = ivNoteIconDelete;
        this.noteBtnSubmit = noteBtnSubmit;
        this.noteEt = noteEt;
        this.noteEtTipsNum = noteEtTipsNum;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the two-argument overload never reaches addView.
     */
    public static ActivityAddNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the returned root is the layout's own
        // root view, whichever way it is attached.
        View root = inflater.inflate(R.layout.activity_add_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is followed by a null check, so the constructor below only ever receives found
     * views.
     */
    public static ActivityAddNoteBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, and the error path reads it to know which view
            // was missing.
            id = R.id.iv_note_icon;
            AppCompatImageView ivNoteIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoteIcon == null) {
                break missingId;
            }

            id = R.id.iv_note_icon_delete;
            AppCompatImageView ivNoteIconDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoteIconDelete == null) {
                break missingId;
            }

            id = R.id.note_btn_submit;
            AppCompatButton noteBtnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (noteBtnSubmit == null) {
                break missingId;
            }

            id = R.id.note_et;
            AppCompatEditText noteEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (noteEt == null) {
                break missingId;
            }

            id = R.id.note_et_tips_num;
            AppCompatTextView noteEtTipsNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noteEtTipsNum == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast requires a
            // NestedScrollView root.
            return new ActivityAddNoteBinding((NestedScrollView) rootView, ivNoteIcon,
                    ivNoteIconDelete, noteBtnSubmit, noteEt, noteEtTipsNum);
        }
        // For example, if note_et is missing, note_et_tips_num is never searched, and the
        // exception names note_et.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
