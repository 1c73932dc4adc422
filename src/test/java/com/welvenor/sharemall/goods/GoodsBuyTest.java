/*
 * Checks the buy sheet that the goods page opens for buying at once or adding to the cart. A spec
 * must be picked before confirming. The picked sku and count go either into the order form's
 * intent or into a cart/api/create request, and a count typed past the stock is cut. Cart changes
 * are watched on EventBus's default bus through a subscriber registered only for the test that
 * needs it.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.welvenor.baselibrary.config.event.CartChangeEvent;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsBuyDialog;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class GoodsBuyTest extends GoodsScreens {

    public static class CartEvents {
        final List<CartChangeEvent> events = new ArrayList<>();

        @Subscribe
        public void onCartChange(CartChangeEvent event) {
            events.add(event);
        }
    }

    /** Taps the value tag of a spec in the open buy sheet. */
    private void pick(View sheet, String value) throws Exception {
        // The value doubles as the assertion message, so a missing tag names itself; the tap goes
        // to the tag's parent, the view that gets checked (see the Checkable cast below).
        TextView tag = withText(sheet, value);
        assertNotNull(value, tag);
        click((View) tag.getParent());
    }

    @Test
    public void buyNowAsksForASpecThenGoesToTheOrderFormWithThePickedSku() throws Exception {
        replyItem();
        GoodsDetailsActivity detail = openDetail("G100");

        click(detail.findViewById(R.id.tv_buy));
        GoodsBuyDialog sheet = dialogOf(detail, GoodsBuyDialog.class);
        assertNotNull(sheet);
        View root = sheet.getView();
        assertEquals("G100", server.last("item/api/get-property").fields.get("item_code"));
        assertEquals(string(R.string.sharemall_immediate_pay), ((TextView) root.findViewById(R.id.tv_confirm)).getText().toString());

        // Confirming with no spec picked only toasts, and no screen starts.
        click(root.findViewById(R.id.tv_confirm));
        assertEquals(string(R.string.sharemall_lack_commodity_specification), ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        pick(root, "L");
        TextView picked = withText(root, "L");
        assertTrue("the picked value shows checked", ((Checkable) picked.getParent()).isChecked());
        click(root.findViewById(R.id.tv_confirm));

        // The order form gets "shop_carts": one shop, S1, with one goods line of sku K2, the "L"
        // spec, and count 1, the sheet's starting count.
        Intent order = nextStarted();
        assertEquals(FillOrderFormActivity.class.getName(), order.getComponent().getClassName());
        ArrayList<ShopCartEntity> shops = (ArrayList<ShopCartEntity>) order.getSerializableExtra("shop_carts");
        GoodsDetailedEntity goods = shops.get(0).getList().get(0);
        assertEquals("K2", goods.getSku_code());
        assertEquals("1", goods.getNum());
        assertEquals("S1", shops.get(0).getShop().getId());
    }

    @Test
    public void addToCartSendsTheSkuAndTellsTheCart() throws Exception {
        replyItem();
        reply("cart/api/create", "null");
        CartEvents cart = new CartEvents();
        EventBus.getDefault().register(cart);
        try {
            GoodsDetailsActivity detail = openDetail("G100");
            click(detail.findViewById(R.id.tv_add_shop_cart));
            View root = dialogOf(detail, GoodsBuyDialog.class).getView();
            assertEquals(string(R.string.sharemall_add_to_cart), ((TextView) root.findViewById(R.id.tv_confirm)).getText().toString());

            pick(root, "S");
            // Plus raises the count from 1 to 2, sent as num with K1, the sku of "S".
            click(root.findViewById(R.id.tv_plus));
            click(root.findViewById(R.id.tv_confirm));

            assertEquals("G100", server.last("cart/api/create").fields.get("item_code"));
            assertEquals("K1", server.last("cart/api/create").fields.get("sku_code"));
            assertEquals("2", server.last("cart/api/create").fields.get("num"));
            assertEquals(string(R.string.sharemall_operation_success), ShadowToast.getTextOfLatestToast());
            // The successful create posts exactly one CartChangeEvent.
            assertEquals(1, cart.events.size());
        } finally {
            EventBus.getDefault().unregister(cart);
        }
    }

    @Test
    public void aTypedCountAboveTheStockIsCutToTheStock() throws Exception {
        replyItem();
        reply("cart/api/create", "null");
        GoodsDetailsActivity detail = openDetail("G100");
        click(detail.findViewById(R.id.tv_add_shop_cart));
        View root = dialogOf(detail, GoodsBuyDialog.class).getView();
        pick(root, "S");
        ((TextView) root.findViewById(R.id.tv_num)).setText("9");
        click(root.findViewById(R.id.tv_confirm));
        assertEquals("5", server.last("cart/api/create").fields.get("num"));
    }
}
