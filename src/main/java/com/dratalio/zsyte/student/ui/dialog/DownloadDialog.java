/*
 * Shows a download progress dialog with a stop button. The dialog cannot be cancelled. The caller
 * feeds progress in through updateProgress, and the stop button tells an optional DismissListener
 * before closing the dialog. onCreateView makes the window background transparent before
 * inflating. onActivityCreated sets the window rules, and onStart sizes the window to a centred
 * box about five sixths of the screen wide.
 */
package com.dratalio.zsyte.student.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import app.listener.DismissListener;

import base.BaseDialog;

import com.dratalio.zsyte.student.R;

import utils.DensityUtils;

public class DownloadDialog extends BaseDialog implements DialogInterface.OnKeyListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Optional: when null, the stop button only dismisses the dialog.
     */
    private DismissListener listener;

    public void setListener(DismissListener listener) {
        this.listener = listener;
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
        return R.layout.dialog_download_layout;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no window, the soft-input mode, the non-cancelable flags and the key listener are
        // never set.
        if (getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With both flags false, neither the back key nor a touch outside closes the dialog, so
        // only the stop button or an explicit dismiss does.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window =  getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width divided by 1.2 and cut to an int, for example 1080 px
        // gives 900 px; the height follows the content.
        lp.width = (int) (DensityUtils.getScreenWidth(getDialog().getContext()) / 1.2);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    /**
     * Does nothing until the progress bar is bound. Any total other than -1 is used as the bar's
     * max, so progress 30 with total 120 fills a quarter.
     */
    public void updateProgress(int progress, int total) {
        if (progressBar==null){
            return;
        }
        // A total of -1 means the size is unknown
        if (total == -1) {
            progressBar.setIndeterminate(true);
        } else {
            progressBar.setIndeterminate(false);
            progressBar.setMax(total);
            progressBar.setProgress(progress);
        }

    }

    @OnClick(R.id.btn_stop)
    public void onViewClicked() {
        if (listener != null) {
            // The listener runs first, then the dialog is dismissed, so the listener still sees
            // the dialog open.
            listener.onDismiss();
        }
        this.dismiss();
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false consumes no key, so every key event goes on to the default handling.
        return false;
    }
}
