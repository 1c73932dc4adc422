package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.coupon.CouponShare;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.order.FillCouponEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * getUserCoupons takes status as a boxed Integer, so null leaves it out and the request carries
 * only paging. createCouponShare sends each id as its own user_coupon_ids[] pair, e.g. two ids
 * give two pairs.
 */
public interface CouponApi {

    /** 获取用户优惠券列表 */
    @FormUrlEncoded
    @POST("coupon/user-api/index")
    Observable<BaseData<PageEntity<GoodsCoupon>>> getUserCoupons(@Field("start_page") int start_page,
                                                                 @Field("pages") int pages,
                                                                 @Field("status") Integer status);

    /** 领取优惠券 */
    @FormUrlEncoded
    @POST("coupon/api/get")
    Observable<BaseData> getCoupon(@Field("coupon_id") String couponId);

    /** 领取弹窗优惠券 */
    @FormUrlEncoded
    @POST("coupon/user-api/window")
    Observable<BaseData<ArrayList<GoodsCoupon>>> getWindowCoupons(@Field("param") String param);

    /** 领券中心优惠券 */
    @FormUrlEncoded
    @POST("coupon/api/index")
    Observable<BaseData<PageEntity<GoodsCoupon>>> getCoupons(@Field("param") String param);

    /** 商品优惠券 */
    @FormUrlEncoded
    @POST("coupon/api/item-coupon")
    Observable<BaseData<List<GoodsCoupon>>> getItemCoupons(@Field("item_code") String itemCode);

    /** 计算不同优惠券使用情况  提交数据至服务器，服务器返回计算出的数据 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("coupon/api/best-coupons")
    Observable<BaseData<List<GoodsCoupon>>> getBestCoupons(@Body FillCouponEntity fillCoupon);

    /** 获取优惠券分享 */
    @FormUrlEncoded
    @POST("coupon/share-api/batch-create")
    Observable<BaseData<CouponShare>> createCouponShare(@Field("user_coupon_ids[]") List<String> coupon_ids);

    /** 修改优惠券分享按钮状态 */
    @FormUrlEncoded
    @POST("coupon/share-api/update-status")
    Observable<BaseData> updateShareStatus(@Field("share_id") String share_id);

}
