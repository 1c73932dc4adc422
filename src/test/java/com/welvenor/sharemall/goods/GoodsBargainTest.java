/*
 * Drives the bargain screens end to end against JSON replies registered per API path. One test
 * starts a bargain from the bargain list through the goods detail's spec sheet and then opens its
 * helper list. The other shares a running bargain's poster or saves it. Each test logs in,
 * registers what the bargain, item and share paths answer, then taps through the activities that
 * Robolectric starts, checking the fields the server recorded with server.last at each step.
 * replyBargain gathers the replies a bargain detail page loads, so both tests call it before a
 * GoodsDetailsBargainActivity opens.
 */
package com.welvenor.sharemall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvenor.baselibrary.widget.LoadingDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsBuyDialog;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.bargain.BargainListActivity;
import com.welvenor.sharemall.ui.good.bargain.BargainMemberListActivity;
import com.welvenor.sharemall.ui.good.bargain.BargainShareDialog;
import com.welvenor.sharemall.ui.good.bargain.GoodsDetailsBargainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GoodsBargainTest extends GoodsScreens {

    /**
     * Begins with a comma so it can follow other fields inside an item object. It describes
     * bargain B1 priced from 59.00 down to 9.90, with end_time after now_time.
     */
    static final String BARGAIN_ITEM = ",\"bargainItem\":{\"bargain_id\":\"B1\",\"start_price\":\"59.00\",\"end_price\":\"9.90\","
            + "\"end_time\":\"2099-01-01 00:00:00\",\"now_time\":\"2026-01-01 00:00:00\"}";
    /**
     * Bargain BG1 for item G100 with 20 already cut and end_time after now_time. The nested item
     * carries the title, both prices and a stock of 5.
     */
    static final String BARGAIN = "{\"id\":\"BG1\",\"item_id\":\"G100\",\"status\":0,\"has_cut_price\":\"20\","
            + "\"end_time\":\"2099-01-01 00:00:00\",\"now_time\":\"2026-01-01 00:00:00\","
            + "\"item\":{\"title\":\"Green tea\",\"start_price\":\"59.00\",\"end_price\":\"9.90\",\"stock\":\"5\"}}";

    /**
     * Registers the three replies a bargain detail page asks for: the bargain itself, a cut list
     * with one helper named Cat who cut 20.00, and an empty list for item/api/random.
     */
    void replyBargain() throws Exception {
        reply("bargain/me-bargain-api/detail", BARGAIN);
        reply("bargain/me-bargain-api/get-cut-list", "{\"total_pages\":1,\"list\":[{\"nickname\":\"Cat\",\"cut_price\":\"20.00\"}]}");
        reply("item/api/random", "[]");
    }

    @Test
    public void aBargainFromTheListIsStartedWithASpecAndItsHelpersAreListed() throws Exception {
        login();
        // One bargain row, Bargain tea, linking bargain B1 to item G100; its title is the text the
        // test finds and taps.
        reply("bargain/me-bargain-api/get-item", "{\"total_pages\":1,\"list\":[{\"bargain_id\":\"B1\",\"item_id\":\"G100\","
                + "\"title\":\"Bargain tea\",\"start_price\":\"59.00\",\"end_price\":\"9.90\",\"stock\":\"5\"}]}");
        replyItem(4, BARGAIN_ITEM);
        // Starting a bargain answers with id BG1, which the bargain page must then ask for.
        reply("kj/api/start", "{\"id\":\"BG1\"}");
        replyBargain();

        BargainListActivity list = start(BargainListActivity.class, null);
        View screen = list.getWindow().getDecorView();
        settleUntil(() -> inLists(screen, "Bargain tea") != null);
        click(row(inLists(screen, "Bargain tea")));
        GoodsDetailsActivity detail = startNext(GoodsDetailsActivity.class);
        // Waits until the detail list holds more than four rows, so the item and its bargain data
        // have arrived before buy is tapped.
        settleUntil(() -> detail.recyclerView.getAdapter().getItemCount() > 4);

        click(detail.findViewById(R.id.tv_buy));
        View sheet = dialogOf(detail, GoodsBuyDialog.class).getView();
        // With bargain data on the item, the buy sheet's confirm button carries the bargaining
        // string.
        assertEquals(string(R.string.sharemall_shared_bargaining), ((TextView) sheet.findViewById(R.id.tv_confirm)).getText().toString());
        // The spec text S is tapped through its parent view, which holds the click; the start
        // request is then expected to carry sku_code K1.
        click((View) withText(sheet, "S").getParent());
        click(sheet.findViewById(R.id.tv_confirm));
        assertEquals("K1", server.last("kj/api/start").fields.get("sku_code"));

        GoodsDetailsBargainActivity bargain = startNext(GoodsDetailsBargainActivity.class);
        // The bargain page opens with the id from the start reply, BG1, sent as its bargain_id.
        assertEquals("BG1", server.last("bargain/me-bargain-api/detail").fields.get("bargain_id"));
        View page = bargain.getWindow().getDecorView();
        settleUntil(() -> inLists(page, "Cat") != null);
        assertNotNull(inLists(page, "Cat"));

        // The member row leads to the full helper list, which asks for the cut list with id BG1
        // and shows Cat again.
        click(inList(bargain.recyclerView, R.id.rl_member));
        BargainMemberListActivity helpers = startNext(BargainMemberListActivity.class);
        assertEquals("BG1", server.last("bargain/me-bargain-api/get-cut-list").fields.get("id"));
        settleUntil(() -> inLists(helpers.getWindow().getDecorView(), "Cat") != null);
        assertNotNull(inLists(helpers.getWindow().getDecorView(), "Cat"));
    }

    @Test
    public void aRunningBargainIsSharedForHelpOrItsPosterSaved() throws Exception {
        login();
        replyBargain();
        // A File's toString gives its path, so share_img names a local picture for the share
        // sheet.
        reply("bargain/me-bargain-api/get-poster", "[{\"share_img\":\"" + picture("bargain.png") + "\"}]");
        reply("item/me-item-api/share-item-to-small", "{\"appid\":\"gh_1\",\"url\":\"pages/bargain?id=BG1\"}");
        // Storage permission is granted before the sheet opens so the save to local storage can go
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GoodsDetailsBargainActivity bargain = start(GoodsDetailsBargainActivity.class, new Intent().putExtra("bargainId", "BG1"));
        // The page is ready once its action button, tv_button, is bound in the list.
        settleUntil(() -> inList(bargain.recyclerView, R.id.tv_button) != null);

        click(inList(bargain.recyclerView, R.id.tv_button));
        assertEquals("BG1", server.last("bargain/me-bargain-api/get-poster").fields.get("bargain_id"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof BargainShareDialog);

        click(root(share).findViewById(R.id.tv_share_save_local));
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Saving the poster ends with a toast whose text contains Pictures.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Pictures"));

        // Without WeChat the moments share says so and leaves no spinner over the dialog.
        click(root(share).findViewById(R.id.tv_share_wechat_moment));
        assertEquals(bargain.getString(R.string.sharemall_login_no_wechat_client), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing());

        // The friend share asks share-item-to-small for the link of bargain BG1.
        click(root(share).findViewById(R.id.tv_share_friend));
        assertEquals("BG1", server.last("item/me-item-api/share-item-to-small").fields.get("bargain_id"));
    }
}
