/*
 * Shows the page from UrlHelper.getUrl("studentpricacy") in a web view, under a toolbar title read
 * from R.string.statement. onStatusRetry loads the URL with caching off. StatementWebClient maps
 * page events to the status layout: Loading on start, Success on finish unless an error was
 * recorded, and Error with a toast of the code and description on a main-frame failure. hasError
 * links these callbacks within one load and is cleared at each start.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindString;
import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;

import config.UrlHelper;

@SuppressLint("SetJavaScriptEnabled")
public class StatementActivity extends BaseActivity implements View.OnKeyListener {
    @BindView(R.id.mWebView)
    CustomWebView mWebView;

    @BindString(R.string.statement)
    String title;

    /**
     * Set by either error callback and read in onPageFinished, which WebView still calls after a
     * failed load.
     */
    private boolean hasError = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(title);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // No cache is used, so every retry fetches the page again.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new StatementWebClient());
        // The key listener lets back move through the page's history before it leaves the
        // activity.
        mWebView.setOnKeyListener(this);
        onStatusRetry();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only back key-down goes back a page. Returning false passes the key on, so the activity
        // handles back once there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                //返回上一页面
                mWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Cleared before loading so an error from an earlier attempt does not block Success.
        hasError = false;
        mWebView.loadUrl(UrlHelper.getUrl("studentpricacy"));
    }

    class StatementWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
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
            // On M and later the request-based overload below handles errors, so this one acts
            // only on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            showStatus("StatusLayout:Error");
            hasError = true;
            ToastUtils.showToast("(错误码:" + errorCode + "  " + description + ")");
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures count, so a failed image or script inside a loaded page
            // does not switch to the error state.
            if (request.isForMainFrame()) {
                showStatus("StatusLayout:Error");
                ToastUtils.showToast("(错误码:" + error.getErrorCode() + "  " + error.getDescription().toString() + ")");
                hasError = true;
            }
        }
    }
}
