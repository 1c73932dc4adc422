/*
 * Starts PromotionalGoodsActivity with a PromotionalType extra and checks which goods it asks for
 * and which title it shows. Type 4 asks for the banner at position 4 and for VIP goods, and a tap
 * on the banner opens the goods detail named by its param. Any other type asks for sole goods.
 */
package com.welvenor.sharemall.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.sharemall.MallTest;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.home.PromotionalGoodsActivity;

import org.junit.Test;

/**
 * A promotion's goods as a floor jump of type 8 opens it: the VIP area (4) or the new-comers'
 * goods (any other type), under the promotion's banner.
 */
public class PromotionalGoodsTest extends MallTest {

    private static final String GOODS = "{\"list\":[{\"item_code\":\"g1\",\"title\":\"Green tea\",\"price\":\"9.90\"}],\"total_pages\":1}";

    @Test
    public void vipAreaListsVipGoodsUnderItsBanner() throws Exception {
        // The banner of type "1" with param g9 is expected to open goods detail for item g9.
        reply("base/banner-api/index", "{\"list\":[{\"img_url\":\"\",\"type\":\"1\",\"param\":\"g9\"}]}");
        reply("item/api/index", GOODS);
        PromotionalGoodsActivity activity = start(PromotionalGoodsActivity.class, new Intent().putExtra("PromotionalType", 4));

        assertTrue(texts(activity).containsAll(java.util.Arrays.asList("会员专区", "Green tea")));
        assertEquals("4", server.last("base/banner-api/index").fields.get("position"));
        assertEquals("1", server.last("item/api/index").fields.get("is_vip"));
        // is_vip and is_sole are not sent together: the VIP request carries no is_sole, and the
        // other test checks the reverse.
        assertNull(server.last("item/api/index").fields.get("is_sole"));

        click(activity.findViewById(R.id.iv_banner));
        Intent detail = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g9", detail.getStringExtra("item_id"));
    }

    @Test
    public void otherPromotionsListNewComersGoodsEvenWithoutBanner() throws Exception {
        reply("item/api/index", GOODS);
        // No banner answer is written here, yet the list must still load and the screen must stay
        // open.
        PromotionalGoodsActivity activity = start(PromotionalGoodsActivity.class, new Intent().putExtra("PromotionalType", 5));
        assertTrue(texts(activity).containsAll(java.util.Arrays.asList("新人必买", "Green tea")));
        assertEquals("1", server.last("item/api/index").fields.get("is_sole"));
        assertNull(server.last("item/api/index").fields.get("is_vip"));
        assertFalse(activity.isFinishing());
    }
}
