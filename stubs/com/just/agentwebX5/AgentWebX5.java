// Stand-in for the AgentWebX5 library (not served on Maven Central): only the members this app calls.
package com.just.agentwebX5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Puts a TBS web view with a loading bar into a parent view. Built as
 * {@code with(activity).setAgentWebParent(..).useDefaultIndicator().setIndicatorColorWithHeight(..)
 * .setWebViewClient(..).setWebChromeClient(..).createAgentWeb().ready().go(url)}.
 */
public class AgentWebX5 {

    private final WebView webView;
    private final IndicatorController indicatorController;
    private final WebSettings webSettings;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebCreator webCreator;
    private final ILoader loader;

    private AgentWebX5(CommonAgentBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View indicator = new View(activity);
        indicator.setBackgroundColor(builder.indicatorColor);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.indicatorHeightDp,
                activity.getResources().getDisplayMetrics());
        frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, 1), Gravity.TOP));
        if (!builder.useIndicator) indicator.setVisibility(View.GONE);
        if (builder.parent != null) {
            if (builder.layoutParams != null) {
                builder.parent.addView(frame, builder.layoutParams);
            } else {
                builder.parent.addView(frame);
            }
        }
        if (builder.webViewClient != null) webView.setWebViewClient(builder.webViewClient);
        if (builder.webChromeClient != null) webView.setWebChromeClient(builder.webChromeClient);

        indicatorController = new IndicatorController(builder.useIndicator ? indicator : null);
        webSettings = new WebSettings(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        webCreator = new WebCreator(webView);
        // A page's script calls in on its own thread; the web view is driven from the main one.
        Handler main = new Handler(Looper.getMainLooper());
        loader = url -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.loadUrl(url);
            } else {
                main.post(() -> webView.loadUrl(url));
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public IndicatorController getIndicatorController() {
        return indicatorController;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public ILoader getLoader() {
        return loader;
    }

    public static class AgentBuilder {
        private final CommonAgentBuilder common;

        AgentBuilder(Activity activity) {
            common = new CommonAgentBuilder(activity);
        }

        public ConfigIndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            common.parent = parent;
            common.layoutParams = layoutParams;
            return new ConfigIndicatorBuilder(common);
        }
    }

    public static class ConfigIndicatorBuilder {
        private final CommonAgentBuilder common;

        ConfigIndicatorBuilder(CommonAgentBuilder common) {
            this.common = common;
        }

        public IndicatorBuilder useDefaultIndicator() {
            common.useIndicator = true;
            return new IndicatorBuilder(common);
        }
    }

    public static class IndicatorBuilder {
        private final CommonAgentBuilder common;

        IndicatorBuilder(CommonAgentBuilder common) {
            this.common = common;
        }

        public CommonAgentBuilder setIndicatorColorWithHeight(int color, int heightDp) {
            common.indicatorColor = color;
            common.indicatorHeightDp = heightDp;
            return common;
        }
    }

    public static class CommonAgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor = 0xFF1AAD19;
        private int indicatorHeightDp = 2;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        CommonAgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonAgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonAgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWebX5(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWebX5 agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWebX5 agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            ready = true;
            return this;
        }

        /** Loads {@code url} (nothing for an empty one) and hands over the AgentWebX5. */
        public AgentWebX5 go(String url) {
            if (!ready) ready();
            if (!TextUtils.isEmpty(url)) {
                agentWeb.getLoader().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
