/*
 * Checks the plain web screen from two entry points. The first-run privacy dialog fetches an
 * agreement and shows it as HTML data under its title. The Mine tab's customer-service entry opens
 * a page by URL under its title.
 */
package com.welvenor.sharemall.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The plain web screen: a title over HTML content (an agreement from the first-run privacy dialog)
 * or over a URL (the Mine tab's customer service).
 */
public class BaseWebviewTest extends MallTest {

    @Test
    public void agreementShowsItsTitleAndHtml() throws Exception {
        reply("base/content-api/index", "{\"title\":\"用户协议\",\"content\":\"<p>请阅读本协议</p>\"}");
        SplashActivity splash = start(SplashActivity.class, null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.tv_privacy);
        Spanned spanned = (Spanned) text.getText();
        // The agreement link is found by its string resource inside the privacy text. The
        // ClickableSpan covering its first character is then clicked directly, as a tap would do.
        int at = spanned.toString().indexOf(splash.getString(R.string.sm_widget_user_agreement));
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
        settle();
        // Position 1 selects the user agreement content.
        assertEquals("1", server.last("base/content-api/index").fields.get("position"));

        Intent intent = nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is reused, so the title and HTML extras reach the screen.
        BaseWebviewActivity web = start(BaseWebviewActivity.class, intent);
        assertEquals("用户协议", web.getTvTitle().getText().toString());
        ShadowWebView page = shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_web));
        // The content is loaded as data with a base URL, not as a page address.
        assertEquals("<p>请阅读本协议</p>", page.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void mineServiceEntryShowsTheServicePage() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_mine));
        // The service entry needs no server reply; it starts the web screen straight away.
        click(main.findViewById(R.id.tv_server));
        BaseWebviewActivity web = start(BaseWebviewActivity.class, nextStarted());

        assertEquals("客服", web.getTvTitle().getText().toString());
        ShadowWebView page = shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_web));
        // Here the page is loaded as an address, unlike the agreement, which is loaded as data.
        assertEquals("https://url.cn/SHORT_LINK_ID?_type=wpa&qidian=true", page.getLastLoadedUrl());
    }
}
