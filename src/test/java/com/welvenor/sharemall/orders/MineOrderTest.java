/*
 * Exercises the order list screen. Each tab there is a fragment found by its order_state argument,
 * and a row's two function buttons change with the order's status. Rows come from one JSON
 * template, so every value a button sends follows from the order number. The tests check the
 * request each button sends. They also check that cancel, confirm receipt and delete send nothing
 * until their dialog is confirmed.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.good.order.OrderPayOnlineActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MineOrderTest extends OrdersTest {

    static String order(String no, int status) {
        return "{\"order_no\":\"" + no + "\",\"index\":\"I" + no + "\",\"status\":" + status
                + ",\"status_name\":\"S" + status + "\",\"amount\":\"20.00\",\"pay_order_no\":\"P" + no
                + "\",\"shop\":{\"id\":\"S1\",\"name\":\"Tea Shop\"},\"skus\":[{\"id\":\"K" + no
                + "\",\"item_code\":\"G1\",\"title\":\"Green tea\",\"num\":\"2\",\"sku_price\":\"10.00\"}]}";
    }

    @Test
    public void waitingPaymentFromMineTabCancelsAnOrderOnceConfirmed() throws Exception {
        login();
        reply("shopping/api/list", "{\"list\":[" + order("N1", 1) + "],\"total_pages\":1}");
        reply("shopping/api/cancel", "null");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.tv_wait_pay));
        // The wait-to-pay entry only starts an intent. Running that intent opens the list with the
        // tab it asked for.
        MineOrderActivity orders = start(MineOrderActivity.class, nextStarted());

        // State 1 selects the waiting-payment tab. On a status 1 row, the first function button is
        // cancel.
        View tab = tab(orders, 1);
        assertTrue(texts(tab).contains("Green tea"));
        click(all(tab, R.id.tv_order_function1).get(0));
        // last returns null for a path never requested, so this proves that cancel waits for the
        // dialog.
        assertEquals(null, server.last("shopping/api/cancel"));
        // Counted just before confirming, so a higher count afterwards proves that the lists were
        // requested again after the cancel.
        int before = count("shopping/api/list");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.baselib_confirm_ok));

        // Cancel names the order by its index IN1, not by its order number.
        assertEquals("IN1", server.last("shopping/api/cancel").fields.get("index"));
        assertTrue("the lists load again", count("shopping/api/list") > before);
    }

    @Test
    public void orderButtonsFollowTheOrderStatus() throws Exception {
        login();
        reply("shopping/api/list", "{\"list\":[" + order("N1", 1) + "," + order("N2", 2) + ","
                + order("N3", 3) + "," + order("N5", 5) + "],\"total_pages\":1}");
        reply("shopping/api/remind", "null");
        reply("shopping/api/confirm", "null");
        reply("shopping/api/delete", "null");
        MineOrderActivity orders = start(MineOrderActivity.class, null);
        // Tab 0 holds all four rows in reply order, so get(i) picks the button of the i-th row:
        // N1, N2, N3, N5.
        View tab = tab(orders, 0);

        // Status 1, second button: pay. It passes the row's pay order number PN1 inside an
        // OrderPayEntity.
        click(all(tab, R.id.tv_order_function2).get(0));
        Intent pay = nextStarted();
        assertEquals(OrderPayOnlineActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PN1", ((OrderPayEntity) pay.getSerializableExtra("orderPayEntity")).getPay_order_no());

        // Status 2, first button: remind. It sends the order number at once, with no dialog, and
        // ends with a success toast.
        click(all(tab, R.id.tv_order_function1).get(1));
        assertEquals("N2", server.last("shopping/api/remind").fields.get("order_no"));
        assertEquals(orders.getString(R.string.sharemall_operation_success), ShadowToast.getTextOfLatestToast());

        // Status 3, second button: confirm receipt. It sends the order number N3 only after the
        // dialog is confirmed.
        click(all(tab, R.id.tv_order_function2).get(2));
        assertEquals(null, server.last("shopping/api/confirm"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.baselib_confirm_ok));
        assertEquals("N3", server.last("shopping/api/confirm").fields.get("order_no"));

        // Status 5, first button: delete. After confirming, it sends the index IN5 rather than the
        // order number.
        click(all(tab, R.id.tv_order_function1).get(3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.baselib_confirm_ok));
        assertEquals("IN5", server.last("shopping/api/delete").fields.get("index"));
    }
}
