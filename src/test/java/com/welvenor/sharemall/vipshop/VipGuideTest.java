/*
 * Follows the guide from its class list to a class's article list and into one article. The class
 * list is requested with pid 14, and the tapped class's id becomes thid for the article request.
 * The article row opens a detail page that shows the class and title, a shortened time with the
 * read count, and the article's url in its web view.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.vip.VIPDynamicActivity;
import com.welvenor.sharemall.ui.vip.VIPGuideActivity;
import com.welvenor.sharemall.ui.vip.VIPNoticeDetailActivity;

import org.junit.Test;

/** The VIP guide (nothing in the app opens it): its classes, a class's articles and one article. */
public class VipGuideTest extends VipShopBase {

    @Test
    public void guideClassArticleAndItsPage() throws Exception {
        login();
        reply("information/information-api/theme-index", "{\"list\":[{\"id\":\"21\",\"name\":\"开店必读\"}]}");
        VIPGuideActivity guide = start(VIPGuideActivity.class, new Intent());
        // The class request is sent as soon as the guide starts, before any tap.
        assertEquals("14", server.last("information/information-api/theme-index").fields.get("pid"));
        assertTrue(texts(guide).toString(), texts(guide).containsAll(java.util.Arrays.asList("新手指南", "开店必读")));

        reply("information/information-api/index", "{\"list\":[{\"type\":2,\"title\":\"如何分享赚钱\",\"url\":\"http://h5.test/a1\","
                + "\"read_num\":\"35\",\"create_time\":\"2024-05-01 09:30:00\"}],\"total_pages\":1}");
        RecyclerView classes = guide.findViewById(R.id.rv_class);
        // The class rows start at adapter position 0.
        click(classes.findViewHolderForAdapterPosition(0).itemView);
        VIPDynamicActivity articles = follow(VIPDynamicActivity.class);
        assertEquals("21", server.last("information/information-api/index").fields.get("thid"));
        assertTrue(texts(articles).toString(), texts(articles).containsAll(java.util.Arrays.asList("开店必读", "如何分享赚钱")));

        RecyclerView list = articles.findViewById(R.id.rv_content);
        // The article sits at adapter position 1 of this list.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        VIPNoticeDetailActivity page = follow(VIPNoticeDetailActivity.class);
        // The time keeps month, day, hours and minutes from the full timestamp, then two spaces
        // and the read count.
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.Arrays.asList("开店必读", "如何分享赚钱", "05-01 09:30  阅读 35")));
        assertEquals("http://h5.test/a1", org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }
}
