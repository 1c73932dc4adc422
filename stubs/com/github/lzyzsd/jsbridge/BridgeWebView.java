// Stand-in for the JsBridge library (not served on Maven Central): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView with a two-way message bridge. Once a page has loaded it has
 * {@code window.WebViewJavascriptBridge} with {@code registerHandler(name, fn(data, respond))} and
 * {@code callHandler(name, data, fn(response))}; the app side registers handlers with
 * {@link #registerHandler} and calls the page's with {@link #callHandler}. Calls made before the
 * page is ready wait for it.
 */
public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    private static final String BRIDGE_SCRIPT = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function toNative(name,data,id){" + NATIVE_NAME + ".send(name||'',"
            + "data==null?'':(typeof data==='string'?data:JSON.stringify(data)),id||'');}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++uid)+'_'+new Date().getTime();callbacks[id]=cb;}toNative(name,data,id);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];var respond=function(r){if(m.callbackId){"
            + NATIVE_NAME + ".respond(m.callbackId,r==null?'':(typeof r==='string'?r:JSON.stringify(r)));}};"
            + "if(h){h(m.data,respond);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> pendingMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (pendingMessages == null) pendingMessages = new ArrayList<>();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadUrl(BRIDGE_SCRIPT);
                List<String> queued = pendingMessages;
                pendingMessages = null;
                if (queued != null) {
                    for (String message : queued) dispatch(message);
                }
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls the page's handler {@code handlerName} with {@code data}; its answer goes to {@code callBack}. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueOrDispatch(message.toString());
    }

    private void queueOrDispatch(String message) {
        if (pendingMessages != null) {
            pendingMessages.add(message);
        } else {
            dispatch(message);
        }
    }

    private void dispatch(String message) {
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message) + ");", null);
    }

    private void respondToPage(String callbackId, String data) {
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", callbackId);
            message.put("responseData", data);
        } catch (JSONException e) {
            return;
        }
        queueOrDispatch(message.toString());
    }

    /** The object the page's script talks to; its calls arrive off the main thread. */
    private class NativeSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) return;
                handler.handler(data, response -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        respondToPage(callbackId, response);
                    }
                });
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = responseCallbacks.remove(callbackId);
                if (callBack != null) callBack.onCallBack(data);
            });
        }
    }
}
