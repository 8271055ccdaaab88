/*
 * Sets up a single download through chained setters. start then shows a horizontal progress dialog
 * and hands FileDownloader a task for downloadUrl and downloadPath. The dialog is handed to the
 * listener through its dialog field before the task starts. The listener's callbacks then move the
 * bar, and they dismiss the dialog on completion, pause or error.
 */
package com.alnevel.library.upgrade;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Downloads one file to a path while a dialog shows the progress; the dialog closes when the
 * download ends. The caller's {@link SimpleCall} hears the download's events.
 */
public class DownloadProgressDialog {
    private final Activity activity;
    private String title;
    private String downloadUrl;
    private String downloadPath;
    private String tag;
    private SimpleCall callBack;

    private DownloadProgressDialog(Activity activity) {
        this.activity = activity;
    }

    public static DownloadProgressDialog create(Activity activity) {
        return new DownloadProgressDialog(activity);
    }

    public DownloadProgressDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DownloadProgressDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DownloadProgressDialog setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadProgressDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DownloadProgressDialog setDownloadCallBack(SimpleCall callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Back and outside touches cannot close the dialog, so only the listener closes it. Its bar
     * runs from 0 to 100 as a percentage.
     */
    public void start() {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        // When the caller gave no listener, a plain SimpleCall still drives the dialog.
        SimpleCall call = callBack != null ? callBack : new SimpleCall();
        call.dialog = dialog;
        FileDownloader.getImpl().create(downloadUrl).setPath(downloadPath).setTag(tag).setListener(call).start();
    }

    /**
     * The download's events; its own part moves and closes the dialog, so an override calls super.
     */
    public static class SimpleCall extends FileDownloadSampleListener {
        private ProgressDialog dialog;

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Long arithmetic keeps soFarBytes*100 from overflowing an int on files over about 21
            // MB. A total of 0 or less is skipped because it would divide by zero. For example,
            // 512 of 2048 bytes gives 512*100/2048 = 25.
            if (dialog != null && totalBytes > 0) dialog.setProgress((int) (soFarBytes * 100L / totalBytes));
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            dismiss();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            dismiss();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            if (dialog != null) Toast.makeText(dialog.getContext(), "下载失败", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        /**
         * Does nothing when no dialog was attached or it has already closed.
         */
        private void dismiss() {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }
}
