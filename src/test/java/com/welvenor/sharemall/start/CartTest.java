/*
 * Tests the cart screen against one shop's single line of two shirts with stock 3. openCart logs
 * in and registers the index, update and delete replies before starting the screen, so every tap
 * that reaches the server finds a reply. The first test follows the line from a count change to
 * checkout to delete. The second checks the limits on checkout and on the count.
 */
package com.welvenor.sharemall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.welvenor.sharemall.ui.shopcart.ShopCartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The cart screen (ShopCartActivity, as the goods detail opens it): counts, delete and checkout. */
public class CartTest extends StartScreens {

    /** One shop with a line of two shirts (stock 3). */
    static final String CART = "[{\"shop\":{\"id\":\"S1\",\"name\":\"Shop A\"},\"list\":[{\"cart_id\":\"C1\",\"item_code\":\"G1\","
            + "\"title\":\"Linen shirt\",\"value_names\":\"White L\",\"price\":\"9.90\",\"stock\":\"3\",\"status\":1,\"num\":\"2\"}]}]";

    /**
     * Shared setup: the returned screen already shows the CART line loaded at start.
     */
    private ShopCartActivity openCart() throws Exception {
        login();
        reply("cart/api/index", CART);
        reply("cart/api/update", "null");
        reply("cart/api/delete", "null");
        return start(ShopCartActivity.class, null);
    }

    /** "+" sends the new count, the ticked line goes to the order form, and edit mode deletes it. */
    @Test
    public void cartActionsSendRequests() throws Exception {
        ShopCartActivity cart = openCart();
        tap(cart, R.id.fl_plus);
        assertEquals("C1", sent("cart/api/update").get("cart_id"));
        // Plus on a count of 2 sends the new count 3 with the line's cart_id, and the label shows
        // 3 at once.
        assertEquals("3", sent("cart/api/update").get("num"));
        assertEquals("3", ((TextView) cart.findViewById(R.id.tv_calculate)).getText().toString());

        tap(cart, R.id.cb_good);
        // Earlier starts are forgotten so that started() below finds the order form opened by
        // checkout.
        forgetStarts();
        tap(cart, R.id.confirm_view);
        Intent order = started(FillOrderFormActivity.class);
        @SuppressWarnings("unchecked")
        List<ShopCartEntity> carts = (List<ShopCartEntity>) order.getSerializableExtra("shop_carts");
        assertEquals("C1", carts.get(0).getList().get(0).getCart_id());

        // In edit mode the same confirm button deletes. It asks in an AlertDialog, and the
        // positive button sends cart_ids[] once settle lets the request run.
        tap(cart, R.id.edit_view);
        tap(cart, R.id.confirm_view);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("C1", sent("cart/api/delete").get("cart_ids[]"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sharemall_delete_success), toast());
    }

    /**
     * Nothing ticked checks nothing out; the count stays within 1 and the stock; back closes
     * the cart screen.
     */
    @Test
    public void cartRules() throws Exception {
        ShopCartActivity cart = openCart();
        forgetStarts();
        tap(cart, R.id.confirm_view);
        // With nothing ticked, checkout starts no screen.
        assertNull(nextStarted());

        tap(cart, R.id.fl_plus);
        tap(cart, R.id.fl_plus);
        assertEquals("3", sent("cart/api/update").get("num"));
        // From 2, the first plus reaches the stock of 3. The second is refused with the inventory
        // toast, so the last sent num and the label both stay 3.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sharemall_buying_quantity_exceed_inventory), toast());
        assertEquals("3", ((TextView) cart.findViewById(R.id.tv_calculate)).getText().toString());

        int sent = server.requests().size();
        tap(cart, R.id.fl_minus);
        tap(cart, R.id.fl_minus);
        assertEquals("1", sent("cart/api/update").get("num"));
        tap(cart, R.id.fl_minus);
        // Two minus taps go from 3 to 2 to 1, one request each. The third tap at 1 sends nothing,
        // so the request count grows by exactly 2.
        assertEquals("no count below 1", sent + 2, server.requests().size());

        tap(cart, R.id.back_view);
        assertTrue(cart.isFinishing());
    }
}
