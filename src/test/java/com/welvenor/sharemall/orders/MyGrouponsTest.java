/*
 * Covers the two groupon lists reached from the mine tab: the user's own groupon orders and the
 * promoted groups. Each test walks from the main screen through the mine tab to its list and finds
 * the list's fragment by order_state. It then clicks a row's function button, confirms the dialog
 * and checks the fields of the delete request. The promoted-groups test also opens a group's
 * detail from its row. There it checks the member query, the member count and the link back to the
 * goods.
 */
package com.welvenor.sharemall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.personal.groupon.ExtensionGrouponActivity;
import com.welvenor.sharemall.ui.personal.groupon.ExtensionGrouponDetailedActivity;
import com.welvenor.sharemall.ui.personal.groupon.MineGrouponActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyGrouponsTest extends OrdersTest {

    @Test
    public void myGrouponOrdersFromTheMineTabDeleteAFailedGroup() throws Exception {
        login();
        // One failed group, status 3, whose first function button is delete. Both its order_no and
        // its index must reach the delete request.
        reply("pt/order-api/index", "{\"list\":[{\"order_no\":\"N8\",\"index\":\"IN8\",\"status\":3,\"team_id\":\"T8\","
                + "\"skus\":[{\"title\":\"Green tea\",\"num\":\"1\",\"sku_price\":\"9.90\"}]}],\"total_pages\":1}");
        reply("shopping/api/delete", "null");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.ll_group));
        MineGrouponActivity groupons = start(MineGrouponActivity.class, nextStarted());

        View tab = tab(groupons, 0);
        assertTrue(texts(tab).contains("Green tea"));
        // Loads are counted before deleting, so a higher count afterwards proves that the groupon
        // lists were refreshed.
        int loads = count("pt/order-api/index");
        click(all(tab, R.id.function_text).get(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.baselib_confirm_ok));
        // A groupon order is deleted through the shopping delete path, with both the order number
        // and the index.
        assertEquals("N8", server.last("shopping/api/delete").fields.get("order_no"));
        assertEquals("IN8", server.last("shopping/api/delete").fields.get("index"));
        assertTrue("the groupon lists load again", count("pt/order-api/index") > loads);
    }

    @Test
    public void promotedGroupsFromTheMineTabOpenTheirMembersAndCanBeDeleted() throws Exception {
        login();
        // A formed group, status 2, for item G1 in team T2. The row passes the team id to the
        // detail, and the detail passes the item id to the goods screen.
        reply("order/order-api/get-group-order-team", "{\"list\":[{\"id\":\"E1\",\"group_team_id\":\"T2\",\"status\":2,"
                + "\"item_id\":\"G1\",\"status_name\":\"Formed\",\"item\":{\"title\":\"Green tea\",\"price\":\"9.90\"}}],\"total_pages\":1}");
        reply("item/me-group-team-api/group-team-user", "{\"team_info\":{\"num\":\"2\",\"left_number\":\"0\","
                + "\"success_time\":\"2024-05-02 10:00:00\"},\"user_list\":[{\"nickname\":\"Ann\"},{\"nickname\":\"Bob\"}]}");
        reply("item/me-group-team-api/delete-team-order-info", "null");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.tv_extension_group));
        Intent extensionIntent = nextStarted();
        assertEquals(ExtensionGrouponActivity.class.getName(), extensionIntent.getComponent().getClassName());
        ExtensionGrouponActivity extension = start(ExtensionGrouponActivity.class, extensionIntent);

        // The promoted list's fragment carries order_state -1. tab returns the first fragment
        // whose argument equals it.
        View tab = tab(extension, -1);
        assertTrue(texts(tab).contains("Formed"));
        // The store name's parent stands for the row, so clicking it opens the group's detail.
        click((View) all(tab, R.id.tv_store_name).get(0).getParent());
        Intent detailIntent = nextStarted();
        ExtensionGrouponDetailedActivity detail = start(ExtensionGrouponDetailedActivity.class, detailIntent);
        assertEquals("T2", server.last("item/me-group-team-api/group-team-user").fields.get("group_team_id"));
        // The member count of 2 from team_info shows in the formed-group text. The member list
        // gets one row per user_list entry.
        assertTrue(texts(detail).toString(), texts(detail).contains("2人已成团"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_member)).getAdapter().getItemCount());
        // The detail's function button opens the goods by the item_id of the list row, G1.
        click(detail.findViewById(R.id.tv_function));
        Intent goods = nextStarted();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G1", goods.getStringExtra("item_id"));

        // The list's tab view is still held from before the detail opened. Delete asks for
        // confirmation, then sends the team id.
        click(all(tab, R.id.tv_order_function1).get(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.baselib_confirm_ok));
        assertEquals("T2", server.last("item/me-group-team-api/delete-team-order-info").fields.get("group_team_id"));
        // Holds whether the deleted row was removed from the list or kept but no longer shown.
        assertTrue(all(tab, R.id.tv_order_function1).isEmpty() || !all(tab, R.id.tv_order_function1).get(0).isShown());
    }
}
