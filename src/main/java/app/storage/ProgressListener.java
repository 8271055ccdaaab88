/*
 * Single-method callback that receives progress as a long value.
 */
package app.storage;

/* 进度监听接口 */
public interface ProgressListener {
    void onProgress(long progress);
}
