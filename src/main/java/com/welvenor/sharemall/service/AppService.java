package com.welvenor.sharemall.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.service.MallService;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.BundleBuilder;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.ui.category.CategoryGoodsActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.home.FloorActivity;
import com.welvenor.sharemall.ui.home.PromotionalGoodsActivity;
import com.welvenor.sharemall.ui.home.groupon.GrouponAreaActivity;
import com.welvenor.sharemall.ui.home.seckill.SeckillAreaActivity;
import com.welvenor.sharemall.ui.personal.coupon.CouponCenterActivity;
import com.welvenor.sharemall.ui.personal.order.LogisticTrackActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderDetailsActivity;
import com.welvenor.sharemall.ui.personal.refund.RefundDetailedActivity;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;
import com.welvenor.sharemall.ui.vip.VIPFollowerActivity;
import com.welvenor.sharemall.ui.vip.VIPGiftDetailActivity;

/**
 * Answers MallService navigation requests by starting this app's screens; no method returns a
 * result.
 */
public class AppService implements MallService {
    @Override
    public void openGoodsDetail(Context context, String id, Bundle bundle) {
        GoodsDetailsActivity.start(context, id, bundle);
    }

    @Override
    public void openGoodsByCode(Context context, String good_short_code) {
        // The short code travels under the "item_id" extra.
        ActivityNavigator.startActivity(context, VIPGiftDetailActivity.class, "item_id", good_short_code);
    }

    @Override
    public void openShop(Context context, String id) {
        StoreDetailActivity.start(context, id);
    }

    @Override
    public void openCategory(Context context, String second, String title, String id) {
        // The title is always put, even when null or empty.
        Bundle bundle = new Bundle();
        bundle.putString("category_mc_name", title);
        // A non-empty second is used as an extra key with value "1", so the target screen sees it
        // as a flag.
        if (!TextUtils.isEmpty(second)) {
            bundle.putString(second, "1");
        }
        if (!TextUtils.isEmpty(id)) {
            bundle.putString("category_mc_id", id);
        }
        ActivityNavigator.startActivity(context, CategoryGoodsActivity.class, bundle);
    }

    @Override
    public void openWebPage(Context context, String url) {
        ActivityNavigator.startActivity(context, FloorActivity.class, new BundleBuilder()
                .putString("param", url));
    }

    @Override
    public void openOrderList(Context context, int i) {
        ActivityNavigator.startActivity(context, PromotionalGoodsActivity.class, new BundleBuilder()
                .putInt("PromotionalType", i));
    }

    @Override
    public void openProfile(Context context) {
        // The token goes into the query string as is, so getUserInfo() must be non-null here or
        // this throws.
        NativeWebActivity.start(context, AppConfig.resourceUrl + "/signIn?token=" + UserManager.getUserInfo().getToken()
                + "&source=android&AppLink=1");
    }

    @Override
    public void openMallHome(Context context) {
        ActivityNavigator.startActivity(context, VIPFollowerActivity.class);
    }


    @Override
    public void openOrderDetail(Context context, String order_id) {
        // Only the order number is passed, under "OrderNo".
        ActivityNavigator.startActivity(context, LogisticTrackActivity.class, "OrderNo", order_id);
    }

    @Override
    public void openLogistics(Context context, String order_id) {
        // Same "OrderNo" extra as openOrderDetail.
        ActivityNavigator.startActivity(context, RefundDetailedActivity.class, "OrderNo", order_id);
    }

    @Override
    public void openGrouponOrder(Context context, String orderId, String orderNo, String orderIndex) {
        MineOrderDetailsActivity.start(context, orderId, orderNo, orderIndex);
    }

    @Override
    public void openCoupons(Context context) {
        ActivityNavigator.startActivity(context, CouponCenterActivity.class);
    }

    @Override
    public void openCart(Context context) {
        ActivityNavigator.startActivity(context, GrouponAreaActivity.class);
    }

    @Override
    public void openSearch(Context context) {
        ActivityNavigator.startActivity(context, SeckillAreaActivity.class);
    }

}
