/*
 * Supplies a MallService whose every method returns at once and does nothing. ServiceRegistry
 * hands it out when no real service is registered, so callers can invoke navigation methods
 * without null checks and simply get no effect.
 */
package com.welvenor.baselibrary.service;

import android.content.Context;
import android.os.Bundle;

/**
 * All arguments are ignored, so even a null Context or null ids pass through without error.
 */
public class EmptyMallService implements MallService {
    @Override
    public void openProfile(Context context) {

    }

    @Override
    public void openGoodsByCode(Context context, String item_code) {

    }

    @Override
    public void openGoodsDetail(Context context, String itemId, Bundle bundle) {

    }

    @Override
    public void openShop(Context context, String shopId) {

    }

    @Override
    public void openWebPage(Context context, String url) {

    }

    @Override
    public void openMallHome(Context context) {

    }

    @Override
    public void openCategory(Context context, String type, String title, String categoryId) {

    }

    @Override
    public void openOrderList(Context context, int type) {

    }

    @Override
    public void openOrderDetail(Context context, String orderNo) {

    }

    @Override
    public void openLogistics(Context context, String orderNo) {

    }

    @Override
    public void openGrouponOrder(Context context, String orderNo, String orderIndex, String grouponId) {

    }

    @Override
    public void openCoupons(Context context) {

    }

    @Override
    public void openCart(Context context) {

    }

    @Override
    public void openSearch(Context context) {

    }

    @Override
    public void openFloorPage(Context context, String usePosition) {

    }

    @Override
    public void openPromotion(Context context, int type) {

    }

    @Override
    public void openSignBoard(Context context) {

    }
}
