package callback;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * The states of a file download, relayed from the downloader to the screen that shows them.
 */
public interface DownloadCallback {
    void completed(BaseDownloadTask task);

    void onDownloadPending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onDownloadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onDownloadPaused(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onDownloadError(BaseDownloadTask task, Throwable e);

    void onDownloadWarn(BaseDownloadTask task);
}
