/*
 * Shows one exam's chart page in a WebView, using a URL built from the base address, the exam id
 * argument and the stored token. lazyLoadData installs the inner WebViewClient and enables
 * JavaScript before the first load. onStatusRetry performs every load and is also the retry path.
 * The client and the loadFailed flag share state: a main-frame error marks the load as failed, so
 * onPageFinished does not replace the error layout with success. Landing on the base address root
 * clears the cached session and starts login.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import app.cache.UserDataCache;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.alnevel.library.common.widget.CustomWebView;

import logging.Logger;

import app.storage.SpUtils;

import config.UrlHelper;

public class SingleScoreReportFragment extends BaseFragment implements View.OnKeyListener {
    @BindView(R.id.single_web_view)
    CustomWebView singleWebView;
    private String examId;
    private boolean loadFailed = false;
    private WebClient webClient;

    @Override
    protected int getLayoutId() {
        return 2131493073;
    }

    @Override
    protected void lazyLoadData() {
        // Without arguments there is no exam id, so the empty layout is shown and the WebView is
        // neither configured nor loaded.
        if (bundle == null) {
            showStatusLayout("StatusLayout:Empty");
            return;
        }

        examId = bundle.getString("examId", "");
        webClient = new WebClient();
        singleWebView.setWebViewClient(webClient);
        //允许javascript脚本
        singleWebView.getSettings().setJavaScriptEnabled(true);
        onStatusRetry();
    }


    class WebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            loadFailed = false;
            showStatusLayout("StatusLayout:Loading");
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The token query value is masked before logging; for example "...&token=abc&x=1" is
            // logged as "...&token=***&x=1".
            Logger.d("url:" + (url == null ? null : url.replaceAll("token=[^&]*", "token=***")));
            if (!TextUtils.isEmpty(url) && TextUtils.equals(UrlHelper.getBaseUrl() + "#/", url)) {
                //token 无效，跳转主页了
                UserDataCache.clearCacheAndStartLogin(true);
            } else if (!loadFailed) {
                showStatusLayout("StatusLayout:Success");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of subresources such as images are ignored, and only a failure of the main
            // document switches to the error layout.
            if (request.isForMainFrame()) {
                showStatusLayout("StatusLayout:Error");
                loadFailed = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (null != singleWebView) {
            singleWebView.destroyWebView();
        }
        if (null != webClient) {
            webClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // A back key-down event is consumed only when the page history can go back; otherwise
        // false lets the host handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (singleWebView.canGoBack()) {
                singleWebView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStatusRetry() {
        loadFailed = false;
        // examId is empty when the argument was missing. The token is read again on every call, so
        // a retry uses the value stored at that moment.
        String url = UrlHelper.getBaseUrl() + "#/chart?examId=" + examId + "&token=" + SpUtils.getString("token")
                + "&from=android";
        singleWebView.loadUrl(url);
    }
}
