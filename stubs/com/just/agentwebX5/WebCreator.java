// Stand-in for the AgentWebX5 library (not served on Maven Central): only the members this app calls.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/** Gives access to the web view the AgentWebX5 created. */
public class WebCreator {

    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView get() {
        return webView;
    }
}
