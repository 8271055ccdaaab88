/*
 * Displays a web page inside the fragment with AgentWeb, switching among the loading, success,
 * error and empty states as the page loads. create packs the URL and the token flag into the
 * arguments. initView and every retry go through onStatusRetry, which tears down any earlier
 * AgentWeb, builds a new one in llAgentWeb and loads the URL, with the saved token appended when
 * requested. The inner client shares the hasError flag with the fragment: a main-frame error sets
 * it, and onPageFinished shows success only while it is still false. The lifecycle overrides
 * forward pause, resume and destroy to the current AgentWeb instance.
 */
package app.exam.ui

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import app.extensions.argument
import app.extensions.logDebug
import app.storage.SpUtils
import com.just.agentweb.AgentWeb
import com.dratalio.zsyte.student.databinding.FragmentAgentWebBinding
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel

class AgentWebFragment : BaseVbFragment<BaseViewModel, FragmentAgentWebBinding>() {
    companion object factory {
        /**
         * isAddToken defaults to false, so a caller that passes only a URL gets it loaded
         * unchanged.
         */
        fun create(url: String, isAddToken: Boolean = false): AgentWebFragment {
            return AgentWebFragment().apply {
                val bundle = Bundle()
                bundle.putString("webUrl", url)
                bundle.putBoolean("isAddToken", isAddToken)
                arguments = bundle
            }
        }
    }

    private val url: String by argument("webUrl","")
    private val isAddToken:Boolean by argument("isAddToken",false)
    private var agentWeb: AgentWeb? = null
    /**
     * A main-frame error sets this flag, and each retry and page start clears it. onPageFinished
     * reads it so it does not replace the error UI with success.
     */
    private var hasError= false

    override fun initView(bundle: Bundle?) {
        if (arguments == null) {
            showEmptyUi()
            return
        }

        onStatusRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume();
        super.onResume()
    }

    override fun onStatusRetry() {
        hasError=false
        if (TextUtils.isEmpty(url) || activity == null) {
            showEmptyUi()
            return
        }
        // The old instance is destroyed and the container emptied first, so a retry does not stack
        // a second web view on top of the first.
        agentWeb?.webLifeCycle?.onDestroy()
        mBind.llAgentWeb.removeAllViews()
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBind.llAgentWeb,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setWebViewClient(AgentWebViewClient())
            .createAgentWeb()
            .ready()
            .go(if (isAddToken) url + "&token=" + SpUtils.getString("token") else url)

        //延时恢复webview的onResume
        mBind.llAgentWeb.postDelayed({ resumeWeb() }, 200)
    }

    /**
     * 恢复webview的onResume
     */
    private fun resumeWeb() {
        agentWeb?.webLifeCycle?.onResume();
    }

   inner class AgentWebViewClient : com.just.agentweb.WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Only the part before "&token=" is logged, so the appended token stays out of the
            // log.
            logDebug("url:" + url?.substringBefore("&token="))
            if(!hasError){
                showSuccessUi()
            }
        }

        /**
         * 页面开始加载
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Each new load clears hasError, so an error from an earlier page does not block the
            // success UI for this one.
            hasError=false
            showLoadingUi()
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            //Android M及以上由WebResourceRequest的方法处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return

            showErrorUi()
            // Setting hasError stops a later onPageFinished for the failed load from replacing the
            // error UI.
            hasError=true
            logDebug("(错误码:" + errorCode + "---------" + description + ")")
        }

        /**
         * 网络请求错误，只处理主框架的请求
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                showErrorUi()
                hasError=true
                if (error != null) {
                    logDebug("(错误码:" + error.errorCode + "-----" + error.description + ")")
                }
            }
        }
    }
}
