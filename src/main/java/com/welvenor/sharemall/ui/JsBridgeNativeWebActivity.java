/*
 * Loads a page in a BridgeWebView with JavaScript on and links it to native code both ways. The
 * page's "web_to_app" call is answered with a toast. The button press calls the page's
 * "app_to_web" handler and logs whatever the page sends back.
 */
package com.welvenor.sharemall.ui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.WebViewBinding;

/**
 * JsBridge原生webview,测试demo
 */
public class JsBridgeNativeWebActivity extends BaseSkinActivity<WebViewBinding> {

     BridgeWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_native_web_jsbridge;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        webView = binding.webView;
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The address is taken from the "mall.jsbridge" system property and falls back to a fixed
        // default when that property is unset.
        webView.loadUrl(System.getProperty("mall.jsbridge", "http://10.0.2.2:8080/index"));
        webView.registerHandler("web_to_app", (data, function) -> ToastUtil.show("web已经调用了app"));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        int id = v.getId();
        if (id == R.id.btn_app_to_web_js){
            webView.callHandler("app_to_web","app_to_web", response -> {
                Log.e(className,"来自web的回传数据："+response);
            });
        }
    }
}
