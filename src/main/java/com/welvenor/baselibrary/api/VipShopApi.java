/*
 * Declares Retrofit POST calls for a member's own shop: a paged item list, pinning, adding,
 * replacing and removing items, editing the introduction and banner, and reading the shop info and
 * its poster. Each method sends a form-encoded body and returns an Observable of BaseData, typed
 * only where a payload is read. The interface holds no state and fixes no call order.
 * removeShopItems takes a String array under item_codes[], so Retrofit repeats that field once per
 * element.
 */
package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.vip.VipStoreInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 掌售商品和店铺管理
 */
public interface VipShopApi {

    /**
     * 掌售店铺商品列表
     *
     * @param start_page
     * @param pages
     * @return
     */
    @FormUrlEncoded
    @POST("hand/hand-shop-item-api/list")
    Observable<BaseData<PageEntity<GoodsListEntity>>> getShopItemList(@Field("start_page") int start_page,
                                                                    @Field("pages") int pages);

    /**
     * @param item_code
     * @return
     */
    @FormUrlEncoded
    @POST("hand/hand-shop-item-api/set-top")
    Observable<BaseData> setTopItem(@Field("item_code") String item_code);


    /**
     * 移除掌售店铺商品
     *
     * @param item_codes
     * @return
     */
    @FormUrlEncoded
    @POST("hand/hand-shop-item-api/remove")
    Observable<BaseData> removeShopItems(@Field("item_codes[]") String[] item_codes);


    /**
     * 掌售店铺信息-修改
     *
     * @param introduction
     * @param shop_banner
     * @return
     */
    @FormUrlEncoded
    @POST("hand/hand-shop-api/update")
    Observable<BaseData> updateShop(@Field("introduction") String introduction, @Field("shop_banner") String shop_banner);

    /**
     * 获取店铺海报
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("poster/poster-api/hand-shop-poster")
    Observable<BaseData<ShareImgEntity>> getShopPoster(@Field("param") String param);


    /**
     * 掌售店铺商品替换
     * @param old_item_code
     * @param new_item_code
     * @return
     */
    @FormUrlEncoded
    @POST("hand/hand-shop-item-api/change")
    Observable<BaseData> changeShopItem(@Field("old_item_code")String old_item_code,
                              @Field("new_item_code")String new_item_code);

    @FormUrlEncoded
    @POST("hand/hand-shop-api/get-info")
    Observable<BaseData<VipStoreInfo>> getShopInfo(@Field("param")String param);

    /**
     * 添加店铺商品
     * @param item_code
     * @return
     */
    @FormUrlEncoded
    @POST("hand/hand-shop-item-api/add")
    Observable<BaseData> addShopItem(@Field("item_code")String item_code);
}
