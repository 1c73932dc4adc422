/*
 * Read-only counts of points and coupons, both ints that default to 0.
 */
package com.welvenor.baselibrary.data.entity.user;

/**
 * How many points (coin) and coupons the user holds.
 */
public class MineIntegralNumEntity {

    private int coin;
    private int coupon;

    public int getCoin() {
        return coin;
    }

    public int getCoupon() {
        return coupon;
    }
}
