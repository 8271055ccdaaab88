/*
 * Single-method callback for retrying a load-more request.
 */
package com.android.common.widget.adapter;

public interface XLoadMoreRetryListener {
    /**
     * 加载更多（再次请求一次）
     */
    void onLoadMoreRetry();
}
