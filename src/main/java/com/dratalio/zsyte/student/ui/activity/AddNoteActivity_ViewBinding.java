package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import bind.ClickListener;
import bind.ViewFinder;

import com.dratalio.zsyte.student.R;

/**
 * All three click targets route to onViewClicked, which switches on the view id.
 */
public class AddNoteActivity_ViewBinding implements Unbinder {

    private AddNoteActivity target;

    private View submitView;
    private View iconView;
    private View iconDeleteView;

    public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
        this.target = target;

        target.mEt = ViewFinder.findRequiredViewAsType(source, R.id.addNote_et, "field 'mEt'", AppCompatEditText.class);
        target.mTips = ViewFinder.findRequiredViewAsType(source, R.id.addNote_tip, "field 'mTips'", AppCompatTextView.class);
        View view;
        // Submit, photo and delete views are each found once, cast into their field, and kept so
        // unbind can clear their listeners.
        view = ViewFinder.findRequiredView(source, R.id.addNote_submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = ViewFinder.castView(view, R.id.addNote_submit, "field 'mSubmit'", AppCompatButton.class);
        submitView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.addNote_photo, "field 'ivNoteIcon' and method 'onViewClicked'");
        target.ivNoteIcon = ViewFinder.castView(view, R.id.addNote_photo, "field 'ivNoteIcon'", AppCompatImageView.class);
        iconView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_note_icon_delete, "field 'ivNoteIconDelete' and method 'onViewClicked'");
        target.ivNoteIconDelete = ViewFinder.castView(view, R.id.iv_note_icon_delete, "field 'ivNoteIconDelete'", AppCompatImageView.class);
        iconDeleteView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddNoteActivity target = this.target;
        // A second unbind throws; target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEt = null;
        target.mTips = null;
        target.mSubmit = null;
        target.ivNoteIcon = null;
        target.ivNoteIconDelete = null;

        // Clearing listeners drops the click handlers that reference the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        iconView.setOnClickListener(null);
        iconView = null;
        iconDeleteView.setOnClickListener(null);
        iconDeleteView = null;
    }
}
