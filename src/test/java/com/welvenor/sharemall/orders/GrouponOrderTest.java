/*
 * Drives the groupon order detail screen against stubbed replies for the order, the recommended
 * goods and the team members. The stubs are set before the screen starts, because the detail
 * request is checked right after it starts. The test first checks the request and the texts shown.
 * It then checks each click by the intent it starts. It also runs the members screen from its
 * intent, to prove that the screen queries the same team.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.personal.order.GroupMembersListActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderDetailsActivity;
import com.welvenor.sharemall.ui.personal.order.OrderGrouponDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GrouponOrderTest extends OrdersTest {

    @Test
    public void aPaidGrouponOrderShowsItsTeamAndOpensMembersOrderAndGoods() throws Exception {
        login();
        // The detail reply carries team T1 and one sku whose item code is G1. The later clicks
        // must pass on exactly these values.
        reply("pt/order-api/detail", "{\"status\":2,\"team_info\":{\"team_id\":\"T1\",\"status\":2,\"team\":[\"a.png\",\"b.png\",\"c.png\"]},"
                + "\"order_info\":{\"order_no\":\"N9\",\"create_time\":\"2024-05-01 10:00:00\"},"
                + "\"orders\":[{\"order_no\":\"N9\",\"skus\":[{\"item_code\":\"G1\",\"title\":\"Green tea\",\"sku_price\":\"10.00\"}]}]}");
        // The only recommended item. Its title appearing next to the order's goods proves that the
        // random list was loaded on the same screen.
        reply("pt/item-api/random", "[{\"item_code\":\"G7\",\"title\":\"Oolong\",\"price\":\"12.00\"}]");
        reply("pt/team-api/team-user", "{\"list\":[{\"nickname\":\"Ann\",\"create_time\":\"2024-05-01 10:00:00\"},"
                + "{\"nickname\":\"Bob\",\"create_time\":\"2024-05-01 11:00:00\"}],\"total_pages\":1}");
        // As the pay screen opens it once a groupon order is paid.
        OrderGrouponDetailActivity.start(RuntimeEnvironment.getApplication(), "PAY9");
        // start(Context, pay order no) only issues an intent. Running the intent taken by
        // nextStarted gives the screen exactly the extras the pay flow sets.
        OrderGrouponDetailActivity detail = start(OrderGrouponDetailActivity.class, nextStarted());

        assertEquals("PAY9", server.last("pt/order-api/detail").fields.get("pay_order_no"));
        String shown = texts(detail).toString();
        assertTrue(shown, shown.contains("Green tea") && shown.contains("Oolong"));

        // The members link passes the team id from team_info, not the order number, as
        // group_team_id.
        click(detail.findViewById(R.id.tv_cteck_members));
        Intent membersIntent = nextStarted();
        assertEquals("T1", membersIntent.getStringExtra("group_team_id"));
        GroupMembersListActivity members = start(GroupMembersListActivity.class, membersIntent);
        assertEquals("T1", server.last("pt/team-api/team-user").fields.get("team_id"));
        assertTrue(texts(members).contains("Ann") && texts(members).contains("Bob"));

        // The order row opens the full order details by the order number from the orders list.
        click(detail.findViewById(R.id.ll_order_detail));
        Intent order = nextStarted();
        assertEquals(MineOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("N9", order.getStringExtra("OrderNo"));

        // Group again reopens the goods of the order's first sku, so item_id is G1 and not the
        // recommended G7.
        click(detail.findViewById(R.id.tv_group_option));
        Intent again = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("G1", again.getStringExtra("item_id"));
    }
}
