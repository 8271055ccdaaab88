/*
 * Connects AddNoteActivity to its layout for ButterKnife. It stores the edit text and the tip text
 * in the activity, and finds the submit button, the photo view and the delete view, each of which
 * is both a field and a click target. All three clicks are forwarded to onViewClicked with the
 * clicked view, which then switches on its id. unbind clears the fields and listeners and may run
 * only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class AddNoteActivity_ViewBinding implements Unbinder {

    private AddNoteActivity target;

    private View submitView;
    private View iconView;
    private View iconDeleteView;

    public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
        this.target = target;

        target.mEt = Utils.findRequiredViewAsType(source, R.id.addNote_et, "field 'mEt'", AppCompatEditText.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.addNote_tip, "field 'mTips'", AppCompatTextView.class);
        View view;
        // The submit button is needed both as a field and as a click source, so it is found once
        // as a View and then cast.
        view = Utils.findRequiredView(source, R.id.addNote_submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.addNote_submit, "field 'mSubmit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passing the clicked view lets onViewClicked tell the three targets apart by id.
                target.onViewClicked(clicked);
            }
        });
        // The photo view both shows the chosen picture and opens the picker when tapped.
        view = Utils.findRequiredView(source, R.id.addNote_photo, "field 'ivNoteIcon' and method 'onViewClicked'");
        target.ivNoteIcon = Utils.castView(view, R.id.addNote_photo, "field 'ivNoteIcon'", AppCompatImageView.class);
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The delete view is shown or hidden by the activity as a picture is added or removed.
        view = Utils.findRequiredView(source, R.id.iv_note_icon_delete, "field 'ivNoteIconDelete' and method 'onViewClicked'");
        target.ivNoteIconDelete = Utils.castView(view, R.id.iv_note_icon_delete, "field 'ivNoteIconDelete'", AppCompatImageView.class);
        iconDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddNoteActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEt = null;
        target.mTips = null;
        target.mSubmit = null;
        target.ivNoteIcon = null;
        target.ivNoteIconDelete = null;

        // Detaching the listeners drops the views' references to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        iconView.setOnClickListener(null);
        iconView = null;
        iconDeleteView.setOnClickListener(null);
        iconDeleteView = null;
    }
}
