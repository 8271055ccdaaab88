/*
 * Shows a protocol web page whose URL and title arrive in the launch bundle, and maps WebView load
 * progress onto the base activity's status layout. launch() stores both strings; initViews() reads
 * them, sets up the WebView and calls loadProtocol(). ProtocolWebViewClient then switches between
 * the Loading, Success and Error states, and uses loadFailed so that a page that finishes after an
 * error stays in Error. The back key walks back through the WebView history before it leaves the
 * screen.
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

import com.android.common.util.ActivityUtils;
import com.android.common.widget.CustomWebView;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
public class UserProtocolActivity extends BaseActivity implements View.OnKeyListener{
    @BindView(R.id.web_view_protocol)
    CustomWebView mWebView;

    private boolean loadFailed = false;
    private String protocolUrl;

    /**
     * These bundle keys must match the keys that initViews reads.
     */
    public static void launch(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("protocolUrl", url);
        bundle.putString("protocolTitle", title);
        ActivityUtils.startActivity(UserProtocolActivity.class, bundle);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without extras, nothing is configured or loaded.
        if(null == extras)
            return;
        protocolUrl = extras.getString("protocolUrl", "");
        String title = extras.getString("protocolTitle", "");
        titleBar.setTitle(title);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        mWebView.setWebViewClient(new ProtocolWebViewClient());
        mWebView.setOnKeyListener(this);
        loadProtocol();
    }

    @Override
    protected boolean isTitleBarVisible() {
        return true;
    }

    @Override
    protected void loadProtocol(){
        loadFailed = false;
        // An empty or missing URL, which initViews reads with a default of "", shows the Empty
        // state instead of loading.
        if(TextUtils.isEmpty(protocolUrl)){
            showStatus("StatusLayout:Empty");
        }else{
            mWebView.loadUrl(protocolUrl);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on key down and only when there is history. On the first page the press falls
        // through, and the activity handles back in the normal way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {  // 表示按返回键时的操作
            mWebView.goBack();   // 后退
            return true;    // 已处理
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        mWebView.release();
        super.onDestroy();
    }

    class ProtocolWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Reset at each start so that a retry after an error can reach Success.
            loadFailed = false;
            showStatus("StatusLayout:Loading");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished also fires for pages that failed, so the flag stops the Error state
            // from being overwritten.
            if(!loadFailed){
                showStatus("StatusLayout:Success");
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23, errors are handled by the request-based overload below, so this older
            // callback stops here.
            if (Build.VERSION.SDK_INT >= 23) {
                return;
            }
            showStatus("StatusLayout:Error");
            loadFailed = true;
            com.c.a.a_2.c("(错误码:"+errorCode+"  "+description+")");
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures change the status; a failing subresource such as an image
            // leaves the page as shown.
            if(request.isForMainFrame()){
                showStatus("StatusLayout:Error");
                com.c.a.a_2.c("(错误码:"+error.getErrorCode()+"  "+error.getDescription().toString()+")");
                loadFailed = true;
            }
        }

    }

}
