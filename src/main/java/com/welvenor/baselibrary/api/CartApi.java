package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the shopping cart. addToCart sends num as a String, while updateCartNum
 * sends it as an int, so callers format them differently even though both land under the same
 * "num" key. deleteCartItems sends each id as a repeated cart_ids[] field, which lets several
 * items be removed in one request.
 */
public interface CartApi {


    /**
     * 添加商品到购物车
     *
     * @param itemCode  商品标识
     * @param skuCode   skuId
     * @param num       数量
     * @return {*}
     */
    @FormUrlEncoded
    @POST("cart/api/create")
    Observable<BaseData> addToCart(@Field("item_code") String itemCode,
                                   @Field("sku_code") String skuCode,
                                   @Field("num") String num);

    /**
     * 获取用户购物车列表
     *
     * @param defaultData 默认字段
     * @return {*}
     */
    @FormUrlEncoded
    @POST("cart/api/index")
    Observable<BaseData<List<ShopCartEntity>>> getCartList(@Field("param") String defaultData);

    /**
     * 更新购物车数量
     *
     * @param cartId  购物车id
     * @param itemNum 数量
     * @return {*}
     */
    @FormUrlEncoded
    @POST("cart/api/update")
    Observable<BaseData> updateCartNum(@Field("cart_id") String cartId,
                                       @Field("num") int itemNum);

    /**
     * 删除购物车
     *
     * @param cartIds 购物车id
     * @return {*}
     */
    @FormUrlEncoded
    @POST("cart/api/delete")
    Observable<BaseData> deleteCartItems(@Field("cart_ids[]") List<String> cartIds);
}
