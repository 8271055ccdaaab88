/*
 * Callbacks for an upgrade download: a start, followed by either failure or success.
 */
package com.android.upgrade.callback;

public interface UpgradeCallback {


    //开始下载
    void onUpgradeStart();

    //下载失败
    void onUpgradeError();

    //下载成功
    void onUpgradeSuccess();

}
