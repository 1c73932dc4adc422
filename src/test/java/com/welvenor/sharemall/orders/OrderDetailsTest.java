/*
 * Follows a shipped order's detail screen through the actions it offers. The screen's static start
 * only issues an intent, which the test then runs. The test checks that the detail is requested by
 * index, and that the status, the newest express message, the goods and the order number are
 * shown. It then checks confirm receipt, the logistics link and the refund entry by the requests
 * and intents they produce.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.personal.order.MineOrderDetailsActivity;
import com.welvenor.sharemall.ui.personal.order.PacketLogisticDetailActivity;
import com.welvenor.sharemall.ui.personal.refund.ApplyRefundTypeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailsTest extends OrdersTest {

    /**
     * A status 3 order with one sent sku and refund_status 0. In this state the test finds confirm
     * receipt, logistics and refund all available.
     */
    static final String SHIPPED = "{\"status\":3,\"status_name\":\"Shipped\",\"order_info\":{\"index\":\"IN3\",\"order_no\":\"N3\","
            + "\"amount\":\"20.00\",\"item_amount\":\"20.00\",\"freight\":\"0\",\"create_time\":\"2024-05-01 10:00:00\"},"
            + "\"orders\":[{\"order_no\":\"N3\",\"freight\":\"0\",\"shop\":{\"id\":\"S1\",\"name\":\"Tea Shop\"},"
            + "\"skus\":[{\"id\":\"K3\",\"item_code\":\"G1\",\"spu_name\":\"Green tea\",\"title\":\"Green tea\",\"num\":\"2\","
            + "\"sku_price\":\"10.00\",\"status\":3,\"is_send\":1,\"refund_status\":0}]}]}";

    @Test
    public void anOrderOpenedFromItsRowShowsItsStateAndActsOnIt() throws Exception {
        login();
        reply("shopping/api/detail", SHIPPED);
        reply("shopping/express-api/new", "{\"message\":\"Arrived in Hangzhou\"}");
        reply("shopping/api/confirm", "null");
        // The last argument is null. The detail is fetched by index IN3, as the request check
        // below shows.
        MineOrderDetailsActivity.start(RuntimeEnvironment.getApplication(), "N3", "IN3", null);
        MineOrderDetailsActivity details = start(MineOrderDetailsActivity.class, nextStarted());

        assertEquals("IN3", server.last("shopping/api/detail").fields.get("index"));
        String shown = texts(details).toString();
        assertTrue(shown, shown.contains("Shipped") && shown.contains("Arrived in Hangzhou")
                && shown.contains("Green tea") && shown.contains("N3"));

        // Confirm receipt waits for the dialog, sends the order number, and then requests the
        // detail again, so the count rises above one.
        click(details.findViewById(R.id.tv_order_function2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.baselib_confirm_ok));
        assertEquals("N3", server.last("shopping/api/confirm").fields.get("order_no"));
        assertTrue("the order loads again", count("shopping/api/detail") > 1);

        click(details.findViewById(R.id.ll_logistics));
        Intent logistics = nextStarted();
        assertEquals(PacketLogisticDetailActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("N3", logistics.getStringExtra("OrderNo"));

        // The refund entry hands the sku over as a serializable extra whose shop name is filled
        // in. In the reply that name sits on the enclosing order, not on the sku.
        click(details.findViewById(R.id.tv_refund));
        Intent refund = nextStarted();
        assertEquals(ApplyRefundTypeActivity.class.getName(), refund.getComponent().getClassName());
        OrderSkusEntity sku = (OrderSkusEntity) refund.getSerializableExtra("skuEntity");
        assertEquals("K3", sku.getId());
        assertEquals("Tea Shop", sku.getShopName());
    }
}
