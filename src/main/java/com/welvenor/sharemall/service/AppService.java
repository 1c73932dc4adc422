/*
 * Maps every navigation request from shared mall code to a screen of this app by implementing
 * MallService. Most methods either call a target screen's own static start helper or give
 * ActivityNavigator a screen class plus extras built with Bundle or BundleBuilder. The extra keys
 * written here must match the keys each target screen reads. The class keeps no state, so calls
 * may come in any order. openProfile and openMallHome return to screens that are already running
 * instead of opening new ones.
 */
package com.welvenor.sharemall.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.service.MallService;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.BundleBuilder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.category.CategoryGoodsActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.home.FloorActivity;
import com.welvenor.sharemall.ui.home.PromotionalGoodsActivity;
import com.welvenor.sharemall.ui.home.SearchActivity;
import com.welvenor.sharemall.ui.home.SignBoardActivity;
import com.welvenor.sharemall.ui.personal.coupon.CouponCenterActivity;
import com.welvenor.sharemall.ui.personal.order.LogisticTrackActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderDetailsActivity;
import com.welvenor.sharemall.ui.shopcart.ShopCartActivity;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class AppService implements MallService {
    @Override
    public void openGoodsDetail(Context context, String id, Bundle bundle) {
        // The caller's bundle is passed through unchanged, together with the id.
        GoodsDetailsActivity.start(context, id, bundle);
    }

    @Override
    public void openGoodsByCode(Context context, String good_short_code) {
        // The short code goes into the same argument as the id in openGoodsDetail, with a null
        // bundle, so the detail screen receives it as its id.
        GoodsDetailsActivity.start(context, good_short_code, null);
    }

    @Override
    public void openShop(Context context, String id) {
        StoreDetailActivity.start(context, id);
    }

    @Override
    public void openCategory(Context context, String type, String title, String id) {
        // The title is always stored, even when null, while type and id are added only when
        // non-empty. For example, type "hot", title "Shoes" and id "" give category_mc_name=Shoes
        // and hot=1, with no category_mc_id key at all.
        Bundle bundle = new Bundle();
        bundle.putString("category_mc_name", title);
        // A non-empty type is used as an extra key with value "1", so the target screen sees it
        // as a flag.
        if (!TextUtils.isEmpty(type)) {
            bundle.putString(type, "1");
        }
        if (!TextUtils.isEmpty(id)) {
            bundle.putString("category_mc_id", id);
        }
        ActivityNavigator.startActivity(context, CategoryGoodsActivity.class, bundle);
    }

    @Override
    public void openWebPage(Context context, String url) {
        NativeWebActivity.start(context, url);
    }

    @Override
    public void openOrderList(Context context, int orderState) {
        ActivityNavigator.startActivity(context, MineOrderActivity.class, new BundleBuilder()
                .putInt("order_state", orderState));
    }

    @Override
    public void openProfile(Context context) {
        // The main screen comes to the front on its Mine tab, as a page's appGoPage("/user") does.
        EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_mine));
        // The event is posted before the activity starts and is not sticky, so only a MainActivity
        // already registered with EventBus switches to the Mine tab. A newly created one starts on
        // Home.
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing MainActivity and
        // delivers this intent to its onNewIntent, which reloads user info.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // NEW_TASK, because there is no current task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openMallHome(Context context) {
        // Returning home is handled by the application instance rather than by starting a screen
        // from the given context.
        MApplication.getInstance().backToHome();
    }


    @Override
    public void openOrderDetail(Context context, String orderNo) {
        // Plain order details pass null for the index and groupon id that openGrouponOrder
        // supplies; both open the same detail screen.
        MineOrderDetailsActivity.start(context, orderNo, null, null);
    }

    @Override
    public void openLogistics(Context context, String orderNo) {
        // The order number travels under "OrderNo".
        ActivityNavigator.startActivity(context, LogisticTrackActivity.class, "OrderNo", orderNo);
    }

    @Override
    public void openGrouponOrder(Context context, String orderNo, String orderIndex, String grouponId) {
        MineOrderDetailsActivity.start(context, orderNo, orderIndex, grouponId);
    }

    @Override
    public void openCoupons(Context context) {
        ActivityNavigator.startActivity(context, CouponCenterActivity.class);
    }

    @Override
    public void openCart(Context context) {
        ActivityNavigator.startActivity(context, ShopCartActivity.class);
    }

    @Override
    public void openSearch(Context context) {
        ActivityNavigator.startActivity(context, SearchActivity.class);
    }

    @Override
    public void openFloorPage(Context context, String usePosition) {
        // The position string travels under the generic key "param".
        ActivityNavigator.startActivity(context, FloorActivity.class, new BundleBuilder()
                .putString("param", usePosition));
    }

    @Override
    public void openPromotion(Context context, int type) {
        // The promotion type is sent as an int under "PromotionalType".
        ActivityNavigator.startActivity(context, PromotionalGoodsActivity.class, new BundleBuilder()
                .putInt("PromotionalType", type));
    }

    @Override
    public void openSignBoard(Context context) {
        ActivityNavigator.startActivity(context, SignBoardActivity.class);
    }

}
