/*
 * Reads its extras in two steps of the base onCreate: initView fills the title and the optional
 * details block, and initData loads the content into the wvWeb view.
 */
package com.welvenor.baselibrary.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractStoreDetailBinding;
import com.welvenor.baselibrary.utils.ActivityNavigator;

/**
 * Shows a web page or a piece of HTML under a title. The extras are "webview_title",
 * "webview_type" (2 for a URL, 3 for HTML content), "webview_content" and, optionally,
 * "webview_details", a line shown above the page.
 */
public class BaseWebviewActivity extends BaseSkinActivity<AbstractStoreDetailBinding> {

    /**
     * Opens the page: content starting with "http" is loaded as a URL, anything else is shown as
     * HTML. details, when not empty, shows under the title as a line of its own.
     */
    public static void start(Context context, String title, String content, String details) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", title);
        bundle.putInt("webview_type", content != null && content.startsWith("http") ? 2 : 3);
        bundle.putString("webview_content", content);
        bundle.putString("webview_details", details);
        ActivityNavigator.startActivity(context, BaseWebviewActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baselib_activity_webview;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("webview_title");
        getTvTitle().setText(title);
        String details = getIntent().getStringExtra("webview_details");
        if (!TextUtils.isEmpty(details)) {
            binding.llDetails.setVisibility(View.VISIBLE);
            // The details block repeats the title above the details text.
            binding.tvSubTitle.setText(title);
            binding.tvDetails.setText(details);
        }
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("webview_content");
        // A missing extra becomes an empty string, so neither load call receives null.
        if (content == null) {
            content = "";
        }
        // A missing type defaults to 3, so content is shown as HTML unless start marked it as a
        // URL.
        if (getIntent().getIntExtra("webview_type", 3) == 2) {
            binding.wvWeb.loadUrl(content);
        } else {
            // The mime type text/html and the encoding UTF-8 tell the view how to read the string.
            binding.wvWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    /**
     * Goes back in the page's history before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        // canGoBack is false on the first page loaded, so back then closes the screen.
        if (binding != null && binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
