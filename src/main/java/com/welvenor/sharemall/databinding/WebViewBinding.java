/*
 * Base binding for a page hosting a BridgeWebView from the jsbridge library, exposed as webView.
 * The constructor initialises ViewDataBinding first, then stores that view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final BridgeWebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button btnAppToWebJs, BridgeWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webview;
    }
}
