/*
 * Callbacks a web-view screen exposes so a list request can switch its status layout, report
 * load-more states, rebuild the page, give its page number and toggle refresh and progress
 * indicators.
 */
package com.dratalio.zsyte.student.net;

public interface IWebView {
    /**
     * webView 请求改变UI
     * */

    void onChangeStatusUI(String status);

    /**
     * webview 请求改变UI
     * */
    void onLoadChangeStatusUI(int LoadStatus);

    /**
     * 初始化webView
     * */
    void initWebView();
    /**
     * 便于服务器获取页码
     * */
    int getPage();
    /**隐藏刷新动画
     * */
    void hideRefresh();
    /**
     * 显示进度条
     * */
    void showProgress();

    /**
     *隐藏进度条
     * */
    void hideProgress();
}
