/*
 * Shows a web page in an AgentWeb view inside this activity, started through open(), which puts
 * the URL, title and flags into the launching intent's extras. initView clears the web disk cache
 * and calls onStatusRetry. onStatusRetry destroys any previous AgentWeb, builds a new one with
 * AgentWebViewClient, loads the URL and registers JsTopicBridge. The client switches between the
 * loading, success and error UI through the shared hasError flag. It also counts navigations in
 * navigationCount so that agreement pages can be kept one link deep. Lifecycle and key events go
 * to the current AgentWeb if there is one.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import app.extensions.logDebug
import app.extensions.startActivityWithExtras
import app.extensions.intentExtra
import app.storage.SpUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient
import com.dratalio.zsyte.student.databinding.ActivityAgentWebBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel

class AgentWebActivity : BaseVbActivity<BaseViewModel, ActivityAgentWebBinding>() {

    // Values read from the launching intent's extras, falling back to the given defaults
    private val isShowToolBar: Boolean by intentExtra("isShowToolbar", false)
    private val isAddToken: Boolean by intentExtra("isAddToken", false)
    private val url: String by intentExtra("webUrl", "")
    private val title: String by intentExtra("webTitle", "")
    private val agreement: Boolean by intentExtra("agreement", false)

    /**
     * Null until onStatusRetry builds it, so every lifecycle and key forward uses a safe call and
     * does nothing before that.
     */
    private var agentWeb: AgentWeb ?= null
    /**
     * Set by the error callbacks and cleared on each page start and retry. While it is true,
     * onPageFinished does not replace the error UI with the success UI.
     */
    private var hasError = false
    /**
     * With agreement set, a navigation is blocked once this reaches 2. For example, the first link
     * click goes from 1 to 2 and loads, and the next click is refused. Finishing the initial url
     * again resets it to 1.
     */
    private var navigationCount = 1

    companion object {

        fun open(url: String, title: String, isShowToolbar: Boolean = true, isAddToken: Boolean = false, agreement: Boolean = false){
            val bundle = Bundle()
            bundle.putString("webUrl", url)
            bundle.putString("webTitle", title)
            bundle.putBoolean("isShowToolbar", isShowToolbar)
            bundle.putBoolean("isAddToken", isAddToken)
            bundle.putBoolean("agreement", agreement)
            startActivityWithExtras(AgentWebActivity::class.java, bundle)
        }
    }

    override fun showToolBar(): Boolean = isShowToolBar

    override fun initView(savedInstanceState: Bundle?) {
        // Without launch extras there is nothing to load, so only the empty UI is shown.
        if(bundle == null){
            showEmptyUi()
            return
        }
        if(isShowToolBar){
           mToolbar.title = title
        }

        AgentWebConfig.clearDiskCache(this)
        onStatusRetry()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to AgentWeb first and fall back to the default handling only when it does
        // not consume them.
        if(agentWeb?.handleKeyEvent(keyCode, event) ?: false) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }


    override fun onStatusRetry() {
        hasError = false
        // An empty url shows the empty UI and leaves any existing web view as it is.
        if(TextUtils.isEmpty(url)){
            showEmptyUi()
            return
        }

        // Destroying the old instance and clearing the container keeps a retry from stacking a
        // second web view on the first.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb?.let { mBind.llAgentWeb.removeAllViews() }
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mBind.llAgentWeb, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .setWebViewClient(AgentWebViewClient())
                .createAgentWeb()
                .ready()
                .go(if(isAddToken) url + "&token=" + SpUtils.getString("token") else url)
        agentWeb?.agentWebSettings?.webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Exposes JsTopicBridge to page scripts under the name JsTopicListener.
        agentWeb!!.jsInterfaceHolder.addJavaObject("JsTopicListener", JsTopicBridge(agentWeb!!, this))
    }


    inner class AgentWebViewClient : WebViewClient(){
        override fun onPageFinished(view: WebView?, url: String?) {
            logDebug("url:$url")
            if(!TextUtils.isEmpty(url)) {
                if(this@AgentWebActivity.url == url){ //再回到首页的时候
                    navigationCount = 1
                }
                // Finishes the activity when the last path segment contains "home". For example,
                // ".../app/home" gives "home" and closes the screen, while a trailing slash gives
                // an empty segment and does not.
                val ss = url!!.split("/")
                if(!TextUtils.isEmpty(ss[ss.size - 1]) && ss[ss.size - 1].contains("home")){
                    finish()
                    return
                }
            }

            if(!hasError) showSuccessUi()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            hasError = false
            showLoadingUi()
        }


        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // From M on, the request-based onReceivedError overload handles errors, so this one
            // returns early to avoid reporting them twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }

            showErrorUi()
            hasError = true
            logDebug("(错误码:$errorCode---------$description)")
        }


        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = if(navigationCount==2 && agreement) true else {
            navigationCount++
            super.shouldOverrideUrlLoading(view, request)
        }

        @Deprecated("api 24之前")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Counting only happens below N, where this overload is the one in use, so a
            // navigation is not counted twice.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if(navigationCount==2 && agreement) return true else navigationCount++
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(23)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only a failure of the main page shows the error UI; failed sub-resources are
            // ignored.
            if (request != null && request.isForMainFrame){
                showErrorUi()
                hasError = true
                error?.run { logDebug("(错误码:$errorCode-----$description)")}
            }
        }
    }

    inner class JsTopicBridge(agent: AgentWeb, context: Context){

        /**
         * 点击科目上报js通知
         */
        @JavascriptInterface
        fun onSubjectClick(examId: String){
            // Called from page JavaScript with the clicked subject's examId, and opens the report
            // screen for it.
            ReportAndAnalysisActivity.launch(examId, "", 0)
        }
    }
}
