// Stand-in for the AgentWebX5 library (not served on Maven Central): only the members this app calls.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/** Exposes Java objects to the page's script under a name. */
public class JsInterfaceHolder {

    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
