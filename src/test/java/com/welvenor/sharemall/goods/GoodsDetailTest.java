/*
 * Checks the goods page for three kinds of item, each built from the shared detail answer with
 * extra fields spliced in. They are a plain item with video, shop, comment and description, a
 * group item whose open team can be joined, and an item that cannot be bought. Each test reads
 * what the page requests and shows and the intents it starts.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsBuyDialog;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.shopcart.ShopCartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JzvdStd;

public class GoodsDetailTest extends GoodsScreens {

    @Test
    public void aListRowOpensTheItemWithVideoInfoShopCommentAndDetails() throws Exception {
        replyItem(0, ",\"short_video_url\":\"file:///tea.mp4\",\"comment\":{\"total_count\":\"2\","
                + "\"comment_list\":[{\"nickname\":\"Ann\",\"comment\":\"Tasty tea\",\"stars\":\"5\"}]}");
        GoodsDetailsActivity detail = openDetail("G100");
        // Opening asks for the item's detail and also reports a click for the same item_code.
        assertEquals("G100", server.last("item/api/detail").fields.get("item_code"));
        assertEquals("G100", server.last("click/api/add-item-click").fields.get("item_code"));

        assertNotNull(inList(detail.recyclerView, R.id.wv_good));
        List<String> shown = texts(detail);
        assertTrue(shown.contains("Green tea"));
        assertTrue(shown.contains("¥39.90"));
        assertTrue(shown.contains("Tea House"));
        assertTrue(shown.contains("Tasty tea"));
        assertNotNull("the video is a banner page", find(detail.recyclerView, JzvdStd.class));
        // The description reaches the WebView through loadDataWithBaseURL, which the shadow
        // records.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_good)).getLastLoadDataWithBaseURL().data.contains("Nice tea"));

        click(detail.findViewById(R.id.tv_server));
        Intent service = nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), service.getComponent().getClassName());
        click(detail.findViewById(R.id.iv_shop_car));
        assertEquals(ShopCartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGroupItemShowsItsOpenTeamsAndJoinsOne() throws Exception {
        // The start and end times enclose the present, so the group is open; with is-joining false
        // the user may join team T9.
        replyItem(3, ",\"start_time\":\"2020-01-01 00:00:00\",\"end_time\":\"2099-01-01 00:00:00\",\"team_num\":2");
        reply("pt/api/is-joining", "{\"joined\":false}");
        reply("pt/team-api/index", "{\"total_pages\":1,\"list\":[{\"team_id\":\"T9\",\"nickname\":\"Dan\",\"left_number\":\"1\","
                + "\"end_time\":\"2099-01-01 00:00:00\",\"now_time\":\"2026-01-01 00:00:00\"}]}");
        GoodsDetailsActivity detail = openDetail("G100");
        assertEquals("G100", server.last("pt/team-api/index").fields.get("item_code"));

        // Joining from the team row opens the sheet labelled for a group buy, and the order it
        // starts carries the team's id, T9.
        click(inList(detail.recyclerView, R.id.sctv_join));
        View sheet = dialogOf(detail, GoodsBuyDialog.class).getView();
        assertEquals(string(R.string.sharemall_go_groupon), ((TextView) sheet.findViewById(R.id.tv_confirm)).getText().toString());
        click((View) withText(sheet, "S").getParent());
        click(sheet.findViewById(R.id.tv_confirm));

        Intent order = nextStarted();
        assertEquals(FillOrderFormActivity.class.getName(), order.getComponent().getClassName());
        ArrayList<ShopCartEntity> shops = (ArrayList<ShopCartEntity>) order.getSerializableExtra("shop_carts");
        assertEquals("T9", shops.get(0).getList().get(0).getTeam_id());
    }

    @Test
    public void anItemOffTheShelfOrRefusedByTheServerCannotBeBought() throws Exception {
        replyItem();
        // Replaces the detail answer: status becomes 0 and can_buy carries the server's refusal
        // text.
        reply("item/api/detail", String.format(ITEM, 0, ",\"can_buy\":\"Sold out in your area\"").replace("\"status\":1", "\"status\":0"));
        GoodsDetailsActivity detail = openDetail("G100");
        assertTrue(detail.findViewById(R.id.tv_status).isShown());

        // Off the shelf, the spec row opens no sheet, and buying toasts the can_buy text instead
        // of opening one.
        click(inList(detail.recyclerView, R.id.ll_type));
        assertNull("no spec sheet for an item off the shelf", dialogOf(detail, GoodsBuyDialog.class));
        click(detail.findViewById(R.id.tv_buy));
        assertEquals("Sold out in your area", ShadowToast.getTextOfLatestToast());
        assertNull(dialogOf(detail, GoodsBuyDialog.class));
    }
}
