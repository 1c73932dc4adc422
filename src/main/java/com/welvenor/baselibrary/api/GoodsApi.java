package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.category.GoodsCategory;
import com.welvenor.baselibrary.data.entity.comment.CommentPage;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * searchGoods sends every filter as a separate form field, and any String or list argument given
 * as null is dropped, while the int start_page and pages are always sent. Each element of
 * category_ids or item_codes becomes its own pair, e.g. ["3","7"] sends
 * category_ids[]=3&category_ids[]=7. Price and stock bounds travel as strings and are not checked
 * here.
 */
public interface GoodsApi {

    /** 获取商品列表 */
    @FormUrlEncoded
    @POST("item/api/index")
    Observable<BaseData<PageEntity<GoodsListEntity>>> searchGoods(@Field("start_page") int start_page,
                                                                  @Field("pages") int pages,
                                                                  @Field("item_type") String item_type,
                                                                  @Field("category_ids[]") List<String> category_ids,
                                                                  @Field("key_word") String keyWord,
                                                                  @Field("min_price") String minPrice,
                                                                  @Field("max_price") String maxPrice,
                                                                  @Field("min_stock") String minStock,
                                                                  @Field("max_stock") String maxStock,
                                                                  @Field("shop_id") String shopId,
                                                                  @Field("is_hot") String isHot,
                                                                  @Field("is_new") String isNew,
                                                                  @Field("is_sole") String isSole,
                                                                  @Field("is_vip") String isVip,
                                                                  @Field("sort_name") String sort_name,
                                                                  @Field("sort_type") String sort_type,
                                                                  @Field("item_codes[]") List<String> item_codes,
                                                                  @Field("coupon_id") String couponId,
                                                                  @Field("is_hand_shop") String isHandShop);

    /** 获取商品分类表 */
    @FormUrlEncoded
    @POST("item/category-api/index")
    Observable<BaseData<List<GoodsCategory>>> getCategories(@Field("param") String params);

    /**
     * Only the material id is sent, and the reply is read as an untyped BaseData.
     */
    @FormUrlEncoded
    @POST("material/api/count")
    Observable<BaseData> getMaterialCount(@Field("material_id") String material_id);

    /**
     * Keywords come back as a plain list of strings; a null shopId omits the field.
     */
    @FormUrlEncoded
    @POST("item/api/keywords")
    Observable<BaseData<List<String>>> getKeywords(@Field("shop_id") String shopId);

    /**
     * Records a click on one item; the reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("click/api/add-item-click")
    Observable<BaseData> addItemClick(@Field("item_code") String itemCode);

    /**
     * Looks up one item by item_code and returns a single GoodsDetailedEntity.
     */
    @FormUrlEncoded
    @POST("item/api/detail")
    Observable<BaseData<GoodsDetailedEntity>> getGoodsDetail(@Field("item_code") String itemCode);

    /**
     * Uses the same item_code key as getGoodsDetail but returns a list of GoodsDetailedEntity.
     */
    @FormUrlEncoded
    @POST("item/api/active-items")
    Observable<BaseData<List<GoodsDetailedEntity>>> getActiveItems(@Field("item_code") String itemCode);

    /**
     * Paged like searchGoods; flag is passed through as given, and null omits it.
     */
    @FormUrlEncoded
    @POST("item/api/comment")
    Observable<BaseData<CommentPage>> getComments(@Field("start_page") int startPage,
                                                  @Field("pages") int pages,
                                                  @Field("item_code") String itemCode,
                                                  @Field("flag") String flag );

    /**
     * Returns a plain list with no paging, keyed only by the param field.
     */
    @FormUrlEncoded
    @POST("item/api/random")
    Observable<BaseData<List<GoodsDetailedEntity>>> getRandomGoods(@Field("param") String params);

    /**
     * Goods categories; the endpoint of getCategories.
     */
    @FormUrlEncoded
    @POST("item/category-api/index")
    Observable<BaseData<List<GoodsCategory>>> getCategoryList(@Field("param") String params);
}
