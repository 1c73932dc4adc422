// Stand-in for the AgentWebX5 library (not served on Maven Central): only the members this app calls.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/** Holds the web view's settings, with script and DOM storage turned on as a web page needs. */
public class WebSettings {

    private final com.tencent.smtt.sdk.WebSettings settings;

    WebSettings(WebView webView) {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public com.tencent.smtt.sdk.WebSettings getWebSettings() {
        return settings;
    }
}
