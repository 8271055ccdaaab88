// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: the client type AgentWeb
// takes; a plain android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
