/*
 * Shows the unified score report as a web page in a CustomWebView. The cycle and semester ids from
 * the launch arguments, plus the saved token, are put into the report URL. ReportWebViewClient
 * maps page start, page finish and main-frame errors onto the status layout. A page that lands on
 * the bare web root clears the cached user data and starts login, and onStatusRetry reloads the
 * same URL.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.alnevel.library.common.widget.CustomWebView;

import app.cache.UserDataCache;
import app.render.TopicWebBridge;
import app.storage.SpUtils;
import utils.AppUtils;
import config.UrlHelper;

public class UnifiedScoreReportActivity extends BaseActivity {

    @BindView(R.id.unified_web_view)
    CustomWebView unifiedWebView;
    /**
     * Set by a main-frame error so that the onPageFinished that follows does not replace the Error
     * state with Success; each new load resets it.
     */
    private boolean loadFailed = false;
    private UnifiedScoreReportActivity.ReportWebViewClient webViewClient;
    private String cycleId;
    private String semesterId;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setTitle(AppUtils.getString(R.string.tv_unified_score_report));
        // Without arguments there are no ids to build the URL from, so the empty state is shown
        // and no client is attached.
        if (arguments == null) {
            onStatusChange("StatusLayout:Empty");
            return;
        }
        // Read under the key "cyletId", the same name used for the URL query parameter.
        cycleId= arguments.getString("cyletId");
        semesterId= arguments.getString("semesterId");
        webViewClient = new UnifiedScoreReportActivity.ReportWebViewClient();
        unifiedWebView.setWebViewClient(webViewClient);
        onStatusRetry();
    }


    @Override
    protected void onDestroy() {
        if (unifiedWebView != null) {
            // Tears down the web view before the activity's own destruction.
            unifiedWebView.destroyWebView();
        }
        webViewClient=null;
        super.onDestroy();
    }

    class ReportWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadFailed = false;
            onStatusChange("StatusLayout:Loading");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // An exact match with the base URL plus "#/" is handled as leaving the report: the
            // session cache is cleared, login is started, and no status change is made.
            if (!TextUtils.isEmpty(url) && TextUtils.equals(UrlHelper.getWebBaseUrl() + "#/", url)) {
                UserDataCache.clearCacheAndStartLogin(true);
                return;
            }
            if (!loadFailed) {
                onStatusChange("StatusLayout:Success");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures count; a failed image or script inside the page leaves the
            // status alone.
            if (request.isForMainFrame()) {
                onStatusChange("StatusLayout:Error");
                loadFailed = true;
            }
        }
    }

    @Override
    protected void onStatusRetry() {
        loadFailed = false;
        // Query order is cyletId, semesterId, the token from SpUtils, then from=android; string
        // concatenation turns a null id into the text "null".
        String url = UrlHelper.getWebBaseUrl() + "#/report?cyletId=" + cycleId + "&semesterId=" + semesterId + "&token=" + SpUtils.getString("token") + "&" + "from=android";
        unifiedWebView.loadUrl(url);
        // Exposes TopicWebBridge to the page's scripts under the name JsTopicListener; it is added
        // again on every retry.
        unifiedWebView.addJavascriptInterface(new TopicWebBridge<>(null, this), "JsTopicListener");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unified_score_report;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
