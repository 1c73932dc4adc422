/*
 * Wraps a fragment between a fixed head and foot; the head's viewport meta tag and style rules
 * make the WebView fit the screen width and stop wide images and tables from overflowing.
 */
package com.welvenor.sharemall.utils;

import android.text.TextUtils;

/**
 * Turns the rich text (an HTML fragment) of a goods description into a page for a WebView: the
 * page is as wide as the screen, and images and tables shrink to that width.
 */
public class HtmlUtil {

    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}"
            + "table{max-width:100%;}</style></head><body>";

    private static final String FOOT = "</body></html>";

    /**
     * A null fragment gives an empty page.
     */
    public static String formatHtml(String richText) {
        // An empty string is treated like null, so either gives a page with only the head and
        // foot.
        return HEAD + (TextUtils.isEmpty(richText) ? "" : richText) + FOOT;
    }
}
