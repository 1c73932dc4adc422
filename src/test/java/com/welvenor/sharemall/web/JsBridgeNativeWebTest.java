/*
 * Starts the JS bridge screen and checks it loads the address from the mall.jsbridge system
 * property. The test then plays the page's part. It fires the load callbacks, calls the native
 * bridge object's send with the web_to_app handler and checks the toast. Finally it taps the
 * app-to-web button and checks that the evaluated script names the app_to_web handler.
 */
package com.welvenor.sharemall.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.JsBridgeNativeWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * The JS bridge demo, started by intent as am start would: its page comes from the address the
 * pom's mall.jsbridge setting gives (this machine), and messages go both ways over the bridge.
 */
public class JsBridgeNativeWebTest extends MallTest {

    @Test
    public void pageAndAppCallEachOther() throws Exception {
        JsBridgeNativeWebActivity demo = start(JsBridgeNativeWebActivity.class, null);
        WebView page = demo.findViewById(R.id.webview);
        // This is null when the property is unset, and the assertion then expects a null URL.
        String address = System.getProperty("mall.jsbridge");
        assertEquals(address, shadowOf(page).getLastLoadedUrl());
        // The page finishes loading, as the web view reports it.
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Robolectric's web view runs no page, so the client's start and finish callbacks are
        // driven by hand, in the order a real load would give.
        client.onPageStarted(page, address, null);
        client.onPageFinished(page, address);

        // The page calls the app's "web_to_app" handler.
        Object bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // The bridge method is looked up by name and three String parameters. setAccessible lets
        // invoke work even when the declaring class is not public.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "web_to_app", "hello", "");
        settle();
        assertEquals("web已经调用了app", ShadowToast.getTextOfLatestToast());

        // The button calls the page's "app_to_web" handler.
        click(demo.findViewById(R.id.btn_app_to_web_js));
        // The script holds the message as an escaped JSON string, so the match needs
        // backslash-escaped quotes.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\\\"handlerName\\\":\\\"app_to_web\\\""));
    }
}
