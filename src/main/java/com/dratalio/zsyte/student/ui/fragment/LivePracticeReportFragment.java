/*
 * Shows a practice report as a web page whose route includes the practice id, the stored token and
 * the subject id. lazyLoadData installs a ReportWebViewClient and calls onStatusRetry, which
 * builds the URL and loads it. The client drives the status layout: Loading when a page starts,
 * Error when the main frame fails, and Success when a page finishes without a flagged error;
 * reportError is the state they share. A page that finishes on the bare web root clears cached
 * user data and starts login. onKey lets Back step through web history before the default
 * handling.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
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

import app.storage.SpUtils;

import config.UrlHelper;

public class LivePracticeReportFragment extends BaseFragment implements View.OnKeyListener {

    @BindView(R.id.livePRWebView)
    CustomWebView webView;

    private ReportWebViewClient reportClient;

    /**
     * Set by onReceivedError and reset at the start of every load and retry, so onPageFinished
     * does not replace an error screen with success.
     */
    private boolean reportError = false;

    public static LivePracticeReportFragment newInstance(boolean isLiveBack, String practiceId, String subjectId) {
        LivePracticeReportFragment fragment = new LivePracticeReportFragment();
        Bundle args = new Bundle();
        args.putBoolean("isLiveBack", isLiveBack);
        args.putString("practiceId", practiceId);
        args.putString("subjectId", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_practice_report;
    }

    @Override
    protected void lazyLoadData() {
        reportClient = new ReportWebViewClient();
        webView.setWebViewClient(reportClient);
        onStatusRetry();
    }

    @Override
    public void onDestroyView() {
        webView.destroyWebView();
        reportClient = null;
        super.onDestroyView();
    }

    @Override
    protected void onStatusRetry() {
        if (null == bundle) {
            // Without arguments there are no ids to build the URL from, so nothing is loaded.
            return;
        }
        reportError = false;
        // For example, practiceId "12" and subjectId "3" give the base URL followed by
        // "#/ReportAndroid?practiceId=12&token=…&subjectId=3&from=android".
        String url = UrlHelper.getWebBaseUrl() + "#/ReportAndroid?practiceId=" + bundle.getString("practiceId")
                + "&token=" + SpUtils.getString("token") + "&subjectId="
                + bundle.getString("subjectId") + "&from=android";
        webView.loadUrl(url);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acts only on the key-down event, so one press goes back one page; returning false
        // otherwise leaves the key to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }


    class ReportWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // landing on the web root means the session is no longer valid
            if (!TextUtils.isEmpty(url) && TextUtils.equals(UrlHelper.getWebBaseUrl() + "#/", url)) {
                UserDataCache.clearCacheAndStartLogin(true);
                return;
            }
            // onPageFinished also fires after a failed load, so the flag keeps the error layout
            // visible.
            if (!reportError) {
                showStatusLayout("StatusLayout:Success");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page start clears the previous error so that it can end in success.
            reportError = false;
            showStatusLayout("StatusLayout:Loading");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError err) {
            // Failures of images, scripts and other subresources are ignored; only a main-frame
            // failure shows the error layout.
            if (!req.isForMainFrame()) {
                return;
            }
            showStatusLayout("StatusLayout:Error");
            reportError = true;
        }
    }
}
