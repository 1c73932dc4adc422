package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.good.SpecsEntity;
import com.welvenor.baselibrary.data.entity.good.SpecsGroupEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 掌售部分商品和店铺相关接口
 */
public interface ShopApi {

    /**
     * 掌售获取店铺列表
     * @param start_page
     * @param pages
     * @param is_recommend
     * @param key_word
     * @return
     */
    @FormUrlEncoded
    @POST("shop/shop-api/index")
    Observable<BaseData<PageEntity<StoreEntity>>> getShopList(@Field("start_page") int start_page,
                                                            @Field("pages") int pages,
                                                            @Field("is_recommend") String is_recommend,
                                                            @Field("key_word") String key_word);

    /**
     * 获取掌售店铺详情
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("shop/api/detail")
    Observable<BaseData<StoreEntity>> getShopDetail(@Field("shop_id") String shop_id);

    /**
     * 获取商品规格组
     * @param item_code
     * @return
     */
    @FormUrlEncoded
    @POST("item/api/get-sku")
    Observable<BaseData<List<SpecsGroupEntity>>> getSkuList(@Field("item_code")String item_code);

    /**
     * 获取商品规格项详情
     * @param item_code
     * @return
     */
    @FormUrlEncoded
    @POST("item/api/get-property")
    Observable<BaseData<List<SpecsEntity>>> getPropertyList(@Field("item_code")String item_code);

    /**
     * Spec groups of a goods item; the endpoint of getSkuList.
     */
    @FormUrlEncoded
    @POST("item/api/get-sku")
    Observable<BaseData<List<SpecsGroupEntity>>> getGoodsSpecs(@Field("item_code") String item_code);
}
