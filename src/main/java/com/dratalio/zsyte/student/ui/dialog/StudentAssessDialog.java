/*
 * Collects a star rating and a written comment from a student. showDialog stores the initial text,
 * title, hint and callback before showing the dialog. onActivityCreated then fills the editor,
 * opens the keyboard and sets five stars. On submit, the trimmed text and the rating go to the
 * callback; if there is none, they go to a parent fragment that implements the listener. The
 * keyboard is then hidden and the dialog dismissed.
 */
package com.dratalio.zsyte.student.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;

import logging.Logger;

import com.dratalio.zsyte.student.listener.OnStudentAssessListener;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import base.BaseDialog;

import keyboard.KeyboardHelper;

import utils.AppUtils;

public class StudentAssessDialog extends BaseDialog {


    @BindView(R.id.dialog_assess_ratingBar)
    MaterialRatingBar dialogAssessRatingBar;
    @BindView(R.id.dialog_assess_et)
    AppCompatEditText dialogAssessEt;

    private String initialText;

    private String titleText;
    private CharSequence hintText;

    private OnStudentAssessListener callback;


    /**
     * Called from showDialog before show, so these values are in place when onActivityCreated
     * reads them.
     */
    private void bindData(String initialText, String titleText, CharSequence hintText, OnStudentAssessListener callback) {
        this.initialText = initialText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.callback = callback;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getStyle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_student_assess_layout;
    }


    public static void showDialog(FragmentManager fragmentManager, String initialText, String titleText, CharSequence hintText, OnStudentAssessListener callback) {
        StudentAssessDialog dialog = new StudentAssessDialog();
        dialog.bindData(initialText, titleText, hintText, callback);
        dialog.show(fragmentManager, StudentAssessDialog.class.getSimpleName());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.log();
        // With no window, the method returns before the keyboard, the rating, the hint and the
        // text are set.
        if (getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        KeyboardHelper.showKeyboard(dialogAssessEt);
        // Each time the dialog is created, the rating starts at five stars.
        dialogAssessRatingBar.setRating(5);
        dialogAssessEt.setHint(hintText);
        // A null or empty initial text leaves the editor blank with only the hint showing.
        if (!TextUtils.isEmpty(initialText)) {
            dialogAssessEt.setText(initialText);
            dialogAssessEt.requestFocus();

        }
        // Consuming move and up events keeps the rating fixed
        dialogAssessRatingBar.setOnTouchListener((v, e) -> isMoveOrUpAction(v, e));
    }

    private static boolean isMoveOrUpAction(View v, MotionEvent event) {
        // Returns true, consuming the event, only for ACTION_MOVE and ACTION_UP; ACTION_DOWN and
        // every other action go on to the bar.
        return event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @OnClick(R.id.dialog_assess_tv_submit)
    public void onViewClicked() {
        // Spaces at both ends are trimmed, so "  good  " is sent as "good" and text of only spaces
        // is sent as an empty string.
        String content = dialogAssessEt.getText().toString().trim();
        float ratindStar = dialogAssessRatingBar.getRating();
        // callback is null after re-creation; the host fragment that showed this dialog listens.
        if (callback == null && getParentFragment() instanceof OnStudentAssessListener) {
            callback = (OnStudentAssessListener) getParentFragment();
        }
        // When set, it runs before the keyboard is hidden and the dialog closes.
        if (callback != null) {
            callback.onAssessSubmit(content, ratindStar);
        }
        // The keyboard is hidden while the editor is still attached, before dismiss closes the
        // dialog.
        AppUtils.hideKeyboard(dialogAssessEt);
        this.dismiss();
    }


}
