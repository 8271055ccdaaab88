/*
 * Shows a web page in an embedded view, taking its address, toolbar title and token flag from the
 * activity bundle. initView configures the view and loads the page through onStatusRetry, the same
 * path a retry uses. PageClient drives the status layout: loading on page start, error on a
 * main-frame failure, and success at finish unless an error was recorded. A finished address whose
 * last segment contains home closes the activity. Back presses walk the page history first.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomWebView;

import logging.Logger;
import app.storage.SpUtils;

/**
 * @Description 内嵌webview
 **/

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.webView)
    CustomWebView mWebView;

    /**
     * Set by either error callback and reset on each page start or retry, so success is shown only
     * for a load that reported no error.
     */
    private boolean hasError = false;
    private String protocolUrl;
    private boolean addToken=false;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Without a bundle nothing is configured and no page loads.
        if (bundle == null) {
            return;
        }
        protocolUrl = bundle.getString("protocolUrl", "");
        boolean isShowToolbar = bundle.getBoolean("isShowToolbar", false);
        addToken = bundle.getBoolean("isAddToken", false);
        if (isShowToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            String title = bundle.getString("protocolTitle", "");
            toolbar.setTitle(title);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // No cache, so every load and retry goes to the network.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new PageClient());
        mWebView.setOnKeyListener(this);
        onStatusRetry();

    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroyWebView();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Back key-down is handled; returning false once the history is empty lets the
        // activity handle Back normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onStatusRetry() {
        hasError = false;
        if (TextUtils.isEmpty(protocolUrl)) {
            showStatus("StatusLayout:Empty");
        } else {
            // Appends &token= and the stored token, so protocolUrl should already carry a query,
            // e.g. page?id=1 becomes page?id=1&token=abc.
            if(addToken){
                mWebView.loadUrl(protocolUrl+"&token="+ SpUtils.getString("token"));
            } else {
                mWebView.loadUrl(protocolUrl);
            }
        }

    }

    class PageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.d("url:" + url);
            if (!TextUtils.isEmpty(url)) {
                // Example: an address ending in /index/home.html has the last segment home.html,
                // which contains home, so the activity finishes and no status is shown.
                String[] splits = url.split("/");
                if (!TextUtils.isEmpty(splits[splits.length - 1]) && splits[splits.length - 1].contains("home")) {
                    finish();
                    return;
                }
            }
            if (!hasError) {
                showStatus("StatusLayout:Success");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            hasError = false;
            showStatus("StatusLayout:Loading");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 the request-based overload below reports errors, so this one returns
            // early to avoid handling them twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            showStatus("StatusLayout:Error");
            hasError = true;

            Logger.d("(错误码:" + errorCode + "  " + description + ")");
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Subresource failures, such as a missing image, leave hasError false, so the page can
            // still reach success.
            if (request.isForMainFrame()) {    //只有主框架请求出错时才显示错误状态
                showStatus("StatusLayout:Error");
                Logger.d("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                hasError = true;
            }
        }
    }
}
