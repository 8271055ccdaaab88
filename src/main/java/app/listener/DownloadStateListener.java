package app.listener;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * The states of a file download, relayed from the downloader to the screen that shows them.
 */
public interface DownloadStateListener {
    void completed(BaseDownloadTask task);

    void onPending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onPaused(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onError(BaseDownloadTask task, Throwable e);

    void onWarn(BaseDownloadTask task);
}
