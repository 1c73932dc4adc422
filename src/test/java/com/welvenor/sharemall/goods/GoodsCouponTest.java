/*
 * Checks the coupon row of the goods page. With coupons it opens a dialog listing them, where
 * collecting one sends its id and relabels it as collected; with none it only toasts.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.CouponDialogFragment;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoodsCouponTest extends GoodsScreens {

    @Test
    public void theCouponRowOpensTheItemsCouponsAndTakesOne() throws Exception {
        replyItem();
        reply("coupon/api/get", "null");
        GoodsDetailsActivity detail = openDetail("G100");

        click(inList(detail.recyclerView, R.id.ll_coupon));
        CouponDialogFragment coupons = dialogOf(detail, CouponDialogFragment.class);
        assertNotNull(coupons);
        View root = coupons.getView();
        // The dialog's view is laid out before its texts are read so its list has built its rows;
        // after collecting it is laid out again to pick up the new label.
        layout(root);
        assertTrue(texts(root).contains("满30元可用"));

        assertTrue(texts(root).contains(string(R.string.sm_goods_collect_coupon)));

        click(root.findViewById(R.id.ll_collect));
        assertEquals("C1", server.last("coupon/api/get").fields.get("coupon_id"));
        layout(root);
        assertTrue(texts(root).contains(string(R.string.sm_goods_coupon_collected)));
    }

    @Test
    public void anItemWithoutCouponsSaysSo() throws Exception {
        replyItem();
        GoodsDetailsActivity detail = openDetail("G100");
        // Set after the page opened, yet this answer still decides the tap, so the coupons are
        // requested on the tap.
        reply("coupon/api/item-coupon", "[]");

        click(inList(detail.recyclerView, R.id.ll_coupon));
        assertEquals(string(R.string.sharemall_not_coupon), ShadowToast.getTextOfLatestToast());
        assertNull(dialogOf(detail, CouponDialogFragment.class));
    }
}
