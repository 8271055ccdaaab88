/*
 * WebView for HTML strings. The constructor applies the settings and a WebViewClient. loadHtmlData
 * and its aliases load content with the asset folder as base, and postJavascript calls functions
 * in the loaded page. The page-finished listener is the state shared between the client and its
 * callers. clear loads about:blank, whose finish the client filters out, so the listener hears
 * only real content. destroyWebView drops the listener and destroys the view; it is not used
 * afterwards.
 */
package com.alnevel.library.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 题目展示用 WebView: HTML built by the app is loaded against the asset folder, so its
 * file:///android_asset/ pictures and scripts resolve.
 */
public class CustomWebView extends WebView {

    private static final String BLANK = "about:blank";

    public interface PageFinishedListener {
        void onPageFinished();
    }

    private PageFinishedListener pageFinishedListener;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skipping the blank page means clear followed by loadHtml gives a single
                // callback, for the HTML.
                if (pageFinishedListener != null && !BLANK.equals(url)) {
                    pageFinishedListener.onPageFinished();
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    public void initWebChromeClient() {
        setWebChromeClient(new WebChromeClient());
    }

    public void setPageFinishedListener(PageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    public void loadHtmlData(String html) {
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    public void loadHtml(String html) {
        loadHtmlData(html);
    }

    public void loadContent(String html) {
        loadHtmlData(html);
    }

    /**
     * Calls the page's function with a JSON argument: postJavascript("f", "{..}") runs f({..}).
     */
    public void postJavascript(String function, String json) {
        // The JSON text goes in as the argument unchanged, so it must be valid script. The null
        // callback discards any result. It runs against whatever page is loaded now, so a call
        // made before the page finishes may not find the function yet.
        evaluateJavascript("javascript:" + function + "(" + json + ")", null);
    }

    /**
     * Empties the page before other content is loaded; the page-finished listener does not hear it.
     */
    public void clear() {
        // stopLoading comes first, so a page still loading cannot finish after the blank one.
        stopLoading();
        loadUrl(BLANK);
    }

    public void clearContent() {
        clear();
    }

    public void resetContent() {
        clear();
    }

    public void reset() {
        clear();
    }

    /**
     * Detaches the view and frees it; it is not used afterwards.
     */
    public void destroyWebView() {
        // Dropping the listener first means a page finish that arrives during teardown reaches no
        // screen.
        pageFinishedListener = null;
        stopLoading();
        // destroy() is meant for a WebView already removed from the view tree, so the view leaves
        // its parent first.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    public void release() {
        destroyWebView();
    }
}
