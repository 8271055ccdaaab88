/*
 * Shows a web page in an AgentWeb view. The two start methods pack the url, title, toolbar flag,
 * token flag and agreement flag into a bundle; initView reads them, clears the web disk cache and
 * calls onStatusRetry, which rebuilds the AgentWeb and loads the url. The inner client drives the
 * status layout: page start shows progress, a main-frame error sets loadError and shows the error
 * status, and page finish shows success only when no error was flagged. pageVisitCount, together
 * with agreement, blocks navigation once a second page has been counted, and returning to the
 * starting url resets the count.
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
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import logging.Logger;
import app.storage.SpUtils;
import app.render.TopicWebBridge;
import utils.AppUtils;

/**
 * 通用网页页面
 * 支持返回键操作
 */
@SuppressLint("SetJavaScriptEnabled")
public class AgentWebActivity extends BaseActivity {

    @BindView(R.id.agent_web_container)
    LinearLayout mAgentWebContainer;
    /**
     * Rebuilt on every onStatusRetry; the lifecycle and key callbacks forward to whichever
     * instance is current.
     */
    private AgentWeb agentWeb;
    /**
     * Compared with finished urls to detect a return to the starting page.
     */
    private String webUrl;

    // 访问错误
    private boolean loadError = false;
    // 是否在地址后面拼接 token
    private boolean addToken = false;

    // 是否拦截第二次页面跳转
    private boolean agreement = false;
    // 页面跳转次数
    private int pageVisitCount = 1;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    /**
     * @param webUrl       访问的地址
     * @param webTitle     标题
     * @param showToolbar  是否显示标题头
     * @param addParameter 是否拼接 token
     */
    public static void startWebPage(String webUrl, String webTitle, boolean showToolbar, boolean addParameter) {
        // Always sets the agreement flag to true, so pages opened this way block the navigation
        // after the first counted one.
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        bundle.putString("webTitle", webTitle);
        bundle.putBoolean("isShowToolbar", showToolbar);
        bundle.putBoolean("isAddToken", addParameter);
        bundle.putBoolean("isAgreement", true);
        AppUtils.startActivity(AgentWebActivity.class, bundle);
    }

    /**
     * @param isAgreement 是否拦截第二次页面跳转
     */
    public static void startWebPageWithAgreement(String webUrl, String webTitle, boolean showToolbar, boolean addParameter, boolean isAgreement) {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", webUrl);
        bundle.putString("webTitle", webTitle);
        bundle.putBoolean("isShowToolbar", showToolbar);
        bundle.putBoolean("isAddToken", addParameter);
        bundle.putBoolean("isAgreement", isAgreement);
        AppUtils.startActivity(AgentWebActivity.class, bundle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a bundle there is no url, so the empty status is shown and nothing is loaded.
        if (null == bundle) {
            switchStatus("StatusLayout:Empty");
            return;
        }
        webUrl = bundle.getString("webUrl", "");
        boolean isShowToolbar = bundle.getBoolean("isShowToolbar", false);
        addToken = bundle.getBoolean("isAddToken", false);
        agreement = bundle.getBoolean("isAgreement", false);
        // 是否显示标题
        if (isShowToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            String webTitle = bundle.getString("webTitle", "");
            toolbar.setTitle(webTitle);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        // Clearing the disk cache here and setting LOAD_NO_CACHE after loading means the page is
        // fetched from the network.
        AgentWebConfig.clearDiskCache(this);
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        // Resets the error flag so a retry after a failure can show success again.
        loadError = false;
        if (TextUtils.isEmpty(webUrl)) {
            switchStatus("StatusLayout:Empty");
            return;
        }
        // The old instance is destroyed and its view removed first, so the container only ever
        // holds one web view.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
            mAgentWebContainer.removeAllViews();
        }
        // The token is joined with "&", so it becomes an extra query parameter: a url ending in
        // "?id=3" is loaded as "?id=3&token=" followed by the stored token.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mAgentWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new AgentWebViewClient())
                .addJavascriptInterface("injectedObject", new TopicWebBridge<>(null, this))
                .createAgentWeb()
                .ready()
                .go(addToken ? webUrl + "&token=" + SpUtils.getString("token") : webUrl);
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    @Override
    protected void onDestroy() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is first offered to the web view's history, and the activity only handles it when
        // there is no page to go back to.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pause and resume are passed to the web view so it stops and restarts its work with the
        // activity.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    /**
     * Shares loadError, pageVisitCount, webUrl and addToken with the activity, so every callback
     * reads the current page's settings.
     */
    public class AgentWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A new page load clears any earlier error before it starts.
            loadError = false;
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.d("url:" + webUrl);
            // 如果访问的页面是主页面 -> 重置访问次数
            if (webUrl.equals(url) || (addToken && (webUrl + "&token=" + SpUtils.getString("token")).equals(url))) {
                pageVisitCount = 1;
            }
            // 未加载失败时显示成功状态
            if (!loadError) {
                dismissProgressDialog();
                switchStatus("StatusLayout:Success");
            }
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only failures of the main page switch to the error status; failures of images or
            // scripts inside it are ignored.
            if (request.isForMainFrame()) {
                switchStatus("StatusLayout:Error");
                dismissProgressDialog();
                int errorCode = error.getErrorCode();
                String desc = error.getDescription().toString();
                Logger.d("(错误码:" + errorCode + "  " + desc + ")");
                // 将对应变量设置为true ---> 不绘制
                loadError = true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 the request-based overload above handles errors, so this older overload
            // returns early there to avoid handling the same error twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            switchStatus("StatusLayout:Error");
            dismissProgressDialog();
            // 将对应变量设置为true ---> 不绘制
            loadError = true;
            Logger.d("(错误码:" + errorCode + "  " + description + ")");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The count starts at 1; the first link tap raises it to 2 and loads, and with
            // agreement the next tap returns true and is blocked. Without agreement the count only
            // keeps rising.
            if (pageVisitCount == 2 && agreement) {
                return true;
            } else {
                ++pageVisitCount;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 仅在 API 24 以下计数
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // 第二次跳转时不跳转页面
                if (pageVisitCount == 2 && agreement) {
                    return true;
                } else {
                    ++pageVisitCount;
                }
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
