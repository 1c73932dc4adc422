/*
 * Fills the header views from string extras in initView, then in initData loads the page into the
 * WebView either as a URL or as inline HTML. Back steps through the page's own history before
 * closing the screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.text.TextUtils;

import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.NoticeDetailBinding2;

/**
 * One article of a VIP class: the class title in the title bar, the article's title, its time and
 * read count, and its page. The extras are those of the web screens: "webview_title",
 * "webview_type" (2 for a URL, 3 for HTML content) and "webview_content", plus "time", "readNum"
 * and the class "title".
 */
public class VIPNoticeDetailActivity extends BaseSkinActivity<NoticeDetailBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipnotice_detail;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getIntent().getStringExtra("title"));
        binding.titleText.setText(getIntent().getStringExtra("webview_title"));
        String time = getIntent().getStringExtra("time");
        String readNum = getIntent().getStringExtra("readNum");
        // The time, followed by two spaces, is shown only when present, and a missing read count
        // shows as "0". For example, an empty time with "12" gives just the formatted read-count
        // text for 12.
        binding.createTimeText.setText((TextUtils.isEmpty(time) ? "" : time + "  ")
                + getString(R.string.sharemall_format_notice_read_num, TextUtils.isEmpty(readNum) ? "0" : readNum));
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("webview_content");
        // A missing content extra becomes an empty string, so neither load call receives null.
        if (content == null) {
            content = "";
        }
        // A missing type defaults to 2, which loads the content as a URL. Any other value, such as
        // 3, loads it as UTF-8 HTML with no base URL.
        if (getIntent().getIntExtra("webview_type", 2) == 2) {
            binding.webView.loadUrl(content);
        } else {
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    /**
     * Goes back in the page's history before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        // The binding is checked first, because back may be pressed before it exists.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
