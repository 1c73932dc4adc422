/*
 * Opens the gift-pack list with a stored user level, taps the pack, and follows to its detail,
 * whose action depends on how the pack's level compares with the user's. openGift checks the
 * list's wording and share button, stubs the item detail and sku, then returns the detail
 * activity. A pack above the user's level is bought through the order form with its single sku. A
 * pack at the user's level is shared as a poster instead.
 */
package com.welvenor.sharemall.vipshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.vip.VIPGiftDetailActivity;
import com.welvenor.sharemall.ui.vip.VipGiftActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The VIP gift packs (nothing in the app opens their list) and a pack's detail: buying above one's level, else sharing. */
public class VipGiftTest extends VipShopBase {

    private VIPGiftDetailActivity openGift(int userLevel, int giftLevel) throws Exception {
        login();
        // The stored level decides both the list's wording and the detail's action; level 1 counts
        // as not a member, and anything above it as a member.
        UserManager.saveUserInfo(new Gson().fromJson("{\"uid\":\"7\",\"level\":" + userLevel + "}", UserInfoEntity.class));
        reply("lb/api/index", "{\"list\":[{\"item_code\":\"L1\",\"title\":\"店主礼包\",\"price\":\"399.00\"}],\"total_pages\":1}");
        VipGiftActivity gifts = start(VipGiftActivity.class, new Intent());
        assertTrue(texts(gifts).toString(), texts(gifts).contains("店主礼包"));
        // members are asked to invite and get the share button, others to become members
        assertTrue(texts(gifts).toString(), texts(gifts).contains(userLevel > 1 ? "邀请会员" : "成为会员"));
        assertEquals(userLevel > 1 ? View.VISIBLE : View.GONE, gifts.findViewById(R.id.tv_share).getVisibility());

        // giftLevel goes into the item detail reply, and the detail compares it with the stored
        // user level.
        reply("item/api/detail", "{\"item_code\":\"L1\",\"title\":\"店主礼包\",\"status\":1,\"level\":" + giftLevel
                + ",\"itemImgs\":[\"http://img.test/l1.png\"],\"shop\":{\"id\":\"s1\",\"name\":\"自营\"}}");
        reply("item/api/get-sku", "[{\"sku_code\":\"SKU1\",\"price\":\"399.00\"}]");
        RecyclerView list = gifts.findViewById(R.id.xrv_data);
        // rows: refresh header, banner header, the pack
        click(list.findViewHolderForAdapterPosition(2).itemView);
        VIPGiftDetailActivity detail = follow(VIPGiftDetailActivity.class);
        assertEquals("L1", server.last("item/api/detail").fields.get("item_code"));
        return detail;
    }

    @Test
    public void aPackAboveTheUsersLevelIsBought() throws Exception {
        VIPGiftDetailActivity detail = openGift(1, 2);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("购买礼包", "店主礼包", "立即购买")));

        click(detail.findViewById(R.id.tv_buy_now));
        // Buying skips the cart: the order form receives one cart under shop_carts holding the
        // pack's only sku with quantity 1.
        Intent order = nextStarted();
        assertEquals(FillOrderFormActivity.class.getName(), order.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<ShopCartEntity> carts = (ArrayList<ShopCartEntity>) order.getSerializableExtra("shop_carts");
        assertEquals("SKU1", carts.get(0).getList().get(0).getSku_code());
        assertEquals("1", carts.get(0).getList().get(0).getNum());
    }

    @Test
    public void aPackAtTheUsersLevelIsShared() throws Exception {
        VIPGiftDetailActivity detail = openGift(2, 2);
        assertTrue(texts(detail).toString(), texts(detail).contains("立即分享"));
        // At the user's level the same button fetches the share poster and shows it in a
        // ShareImageDialog.
        reply("poster/poster-api/item", "[{\"share_img\":\"http://img.test/l1-share.png\"}]");
        click(detail.findViewById(R.id.tv_buy_now));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareImageDialog);
    }
}
