/*
 * Declares the navigation entry points a mall module offers: each method takes a Context plus the
 * ids or options needed to open one screen, such as goods, a shop, orders, the cart or a web page.
 * Callers reach an implementation through ServiceRegistry, which falls back to EmptyMallService
 * when none has been set.
 */
package com.welvenor.baselibrary.service;

import android.content.Context;
import android.os.Bundle;

/**
 * An implementation is installed with ServiceRegistry.getInstance().setMallService and is then
 * returned by every getMallService call until replaced.
 */
public interface MallService {

    /**
     * 商品详情
     */
    void openGoodsDetail(Context context, String itemId, Bundle bundle);

    /**
     * 商品详情页（根据商品code）
     */
    void openGoodsByCode(Context context, String item_code);

    /**
     * 店铺
     */
    void openShop(Context context, String shopId);

    /**
     * 品牌、类目
     */
    void openCategory(Context context, String type, String title, String categoryId);

    /**
     * 打开web页面
     */
    void openWebPage(Context context, String url);

    /**
     * 订单列表
     */
    void openOrderList(Context context, int type);

    /**
     * 订单详情
     */
    void openOrderDetail(Context context, String orderNo);

    /**
     * 查看物流
     */
    void openLogistics(Context context, String orderNo);

    /**
     * 拼团订单
     */
    void openGrouponOrder(Context context, String orderNo, String orderIndex, String grouponId);

    /**
     * 优惠券
     */
    void openCoupons(Context context);

    /**
     * 购物车
     */
    void openCart(Context context);

    /**
     * 搜索
     */
    void openSearch(Context context);

    /**
     * 个人中心
     */
    void openProfile(Context context);

    /**
     * 商城主页
     */
    void openMallHome(Context context);

    /**
     * 楼层页面
     */
    void openFloorPage(Context context, String usePosition);

    /**
     * 活动商品（4 会员专区，其余新人必买）
     */
    void openPromotion(Context context, int type);

    /**
     * 每日签到
     */
    void openSignBoard(Context context);

}
