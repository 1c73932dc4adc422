package com.welvenor.baselibrary.data.entity.coupon;

/**
 * Reply of a coupon share.
 */
public class CouponShare {
}
