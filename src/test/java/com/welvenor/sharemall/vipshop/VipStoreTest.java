/*
 * Exercises the shop owner's store reached from the Mine tab. openStore queues the shop info and
 * goods replies, checks that the third tool in rv_hand is 我的店铺, taps it and follows into
 * VipStoreDecorationActivity. From there the tests cover the introduction save with its confirm
 * dialog, the poster share, adding goods via categories in VipStoreGoodsAddActivity, and putting
 * goods on top or removing them in VipStoreGoodsManagerActivity. The row helper reads RecyclerView
 * rows by adapter position, so row numbers count any header rows an adapter puts first.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.vip.store.VipStoreDecorationActivity;
import com.welvenor.sharemall.ui.vip.store.VipStoreGoodsAddActivity;
import com.welvenor.sharemall.ui.vip.store.VipStoreGoodsCategoryActivity;
import com.welvenor.sharemall.ui.vip.store.VipStoreGoodsManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop owner's store from the Mine tab's "我的店铺" tool: its decoration, adding goods and managing them. */
public class VipStoreTest extends VipShopBase {

    /**
     * Two goods in a fixed order, G1 then G2; later steps pick rows by position against this
     * order.
     */
    private static final String GOODS = "{\"list\":[{\"item_code\":\"G1\",\"title\":\"山茶油\"},"
            + "{\"item_code\":\"G2\",\"title\":\"野生菌\"}],\"total_pages\":1}";

    /**
     * Both replies are queued before the Mine tab opens and the tool is tapped, so the store has
     * them when it loads.
     */
    private VipStoreDecorationActivity openStore() throws Exception {
        reply("hand/hand-shop-api/get-info", "{\"introduction\":\"好物小店\",\"shop_banner\":[\"http://img.test/b1.png\"]}");
        reply("hand/hand-shop-item-api/list", GOODS);
        MainActivity main = mineTab();
        RecyclerView tools = main.findViewById(R.id.rv_hand);
        // Position 2 is checked by its label before the tap, so a reordered tool list fails here
        // rather than opening some other screen.
        assertEquals("我的店铺", texts(tools.findViewHolderForAdapterPosition(2).itemView).get(0));
        click(tools.findViewHolderForAdapterPosition(2).itemView);
        return follow(VipStoreDecorationActivity.class);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers would
     * fail on the next dereference.
     */
    private static RecyclerView.ViewHolder row(Activity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void storeShowsItsGoodsSavesItsIntroductionAndSharesItsPoster() throws Exception {
        VipStoreDecorationActivity store = openStore();
        assertTrue(texts(store).toString(), texts(store).containsAll(java.util.Arrays.asList("好物小店", "山茶油", "野生菌", "添加商品")));

        EditText remark = store.findViewById(R.id.et_remark);
        // An empty introduction confirmed with Done is expected to be refused with a toast.
        remark.setText("");
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals("请输入店铺简介", ShadowToast.getTextOfLatestToast());

        remark.setText("山里的好东西");
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        // The update reply is queued before the positive button is clicked, because the test
        // expects the request to go out on confirm.
        reply("hand/hand-shop-api/update", "{}");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("山里的好东西", server.last("hand/hand-shop-api/update").fields.get("introduction"));
        // The save sends the banner loaded from get-info along with the new introduction.
        assertEquals("http://img.test/b1.png", server.last("hand/hand-shop-api/update").fields.get("shop_banner"));
        // The banners shown stay after the save, so the next save sends them again.
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Counting every update request shows that the second confirm sent a fresh request.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("hand/hand-shop-api/update")).count());
        assertEquals("http://img.test/b1.png", server.last("hand/hand-shop-api/update").fields.get("shop_banner"));

        reply("poster/poster-api/hand-shop-poster", "{\"share_img\":\"http://img.test/shop.png\"}");
        // The title's right image fetches the shop poster and shows it in a share dialog.
        click(store.getRightImageView());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareImageDialog);
    }

    @Test
    public void addGoodsThroughTheCategories() throws Exception {
        VipStoreDecorationActivity store = openStore();
        // One first-level category with one second-level child; the goods search that follows must
        // carry the child's id c11.
        reply("item/category-api/index", "[{\"id\":\"c1\",\"name\":\"食品\",\"second_category\":[{\"id\":\"c11\",\"name\":\"零食\"}]}]");
        // rows: refresh header, introduction header, two goods, the add tile
        click(row(store, R.id.xrv_data, 4).itemView);
        VipStoreGoodsCategoryActivity category = follow(VipStoreGoodsCategoryActivity.class);
        assertTrue(texts(category).toString(), texts(category).containsAll(java.util.Arrays.asList("食品", "零食")));

        reply("item/api/index", "{\"list\":[{\"item_code\":\"G9\",\"title\":\"坚果礼包\",\"is_add_hand_cart\":0}],\"total_pages\":1}");
        // Row 1 of rv_goods is taken to be 零食, which is why the search that follows carries c11.
        click(row(category, R.id.rv_goods, 1).itemView);
        VipStoreGoodsAddActivity add = follow(VipStoreGoodsAddActivity.class);
        assertEquals("c11", server.last("item/api/index").fields.get("category_ids[]"));
        assertEquals("1", server.last("item/api/index").fields.get("is_hand_shop"));
        // The basket count starts at 2, matching the two goods already in the shop, and
        // is_add_hand_cart 0 leaves G9 addable.
        assertTrue(texts(add).toString(), texts(add).containsAll(java.util.Arrays.asList("坚果礼包", "选品篮(2)")));

        reply("hand/hand-shop-item-api/add", "{}");
        // Row 1 is the first goods row after the list's leading row, and its tv_add sends G9.
        click(row(add, R.id.xrv_data, 1).itemView.findViewById(R.id.tv_add));
        assertEquals("G9", server.last("hand/hand-shop-item-api/add").fields.get("item_code"));
        // After the add, the button shows 移除 and the basket count rises from 2 to 3.
        assertTrue(texts(add).toString(), texts(add).containsAll(java.util.Arrays.asList("移除", "选品篮(3)")));

        // Back finishes the add screen and is expected to lead on to the goods manager.
        click(add.findViewById(R.id.tv_back));
        assertTrue(add.isFinishing());
        follow(VipStoreGoodsManagerActivity.class);
    }

    @Test
    public void manageGoodsPutOnTopAndRemove() throws Exception {
        VipStoreDecorationActivity store = openStore();
        click(store.findViewById(R.id.tv_manager));
        VipStoreGoodsManagerActivity manager = follow(VipStoreGoodsManagerActivity.class);
        assertTrue(texts(manager).toString(), texts(manager).containsAll(java.util.Arrays.asList("山茶油", "野生菌")));

        reply("hand/hand-shop-item-api/set-top", "{}");
        // Moving row 1 to the top sends G2, the second entry in GOODS.
        click(row(manager, R.id.rv_goods, 1).itemView.findViewById(R.id.iv_move));
        assertEquals("G2", server.last("hand/hand-shop-item-api/set-top").fields.get("item_code"));

        click(manager.getRightView());
        click(manager.findViewById(R.id.tv_delete));
        // Delete with nothing selected must toast, and the null from server.last confirms no
        // remove request was sent.
        assertEquals("请选择要移除的商品", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("hand/hand-shop-item-api/remove"));

        // Selecting row 0 picks G1; the removal is then confirmed in a dialog and sent as the
        // array field item_codes[].
        click(row(manager, R.id.rv_goods, 0).itemView);
        reply("hand/hand-shop-item-api/remove", "{}");
        click(manager.findViewById(R.id.tv_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("G1", server.last("hand/hand-shop-item-api/remove").fields.get("item_codes[]"));

        click(manager.findViewById(R.id.tv_complete));
        assertTrue(manager.isFinishing());
    }
}
