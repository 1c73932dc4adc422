package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.data.entity.good.ItemShareEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for item material posts and mini program sharing. createMaterial sends imgArr
 * under img_arr[], one repeated form field per image; an empty list sends none. material_id is an
 * int, while item codes are strings.
 */
public interface MaterialApi {

    /**
     * 删除素材
     * @param materialId 素材id
     */
    @FormUrlEncoded
    @POST("material/api/del")
    Observable<BaseData> deleteMaterial(@Field("material_id") int materialId);

    /**
     * 创建素材
     * @param itemCode 商品标识
     * @param richText 富文本
     * @param imgArr 图片
     */
    @FormUrlEncoded
    @POST("material/api/create")
    Observable<BaseData> createMaterial(@Field("item_code") String itemCode,
                                        @Field("rich_text") String richText,
                                        @Field("img_arr[]") List<String> imgArr);

    /**
     * 素材列表
     * @param startPage 开始页
     * @param pages 每页数量
     * @param itemCode 商品标识
     * @param useType 素材类型
     */
    @FormUrlEncoded
    @POST("material/api/item-list")
    Observable<BaseData<PageEntity<MaterialEntity>>> getMaterialList(@Field("start_page") int startPage,
                                                                     @Field("pages") int pages,
                                                                     @Field("item_code") String itemCode,
                                                                     @Field("use_type") int useType);

    /**
     * 商品详情返回小程序码
     * @param itemCode 商品信息
     * @param bargainId 砍价id
     * @return {*}
     */
    @FormUrlEncoded
    @POST("item/me-item-api/share-item-to-small")
    Observable<BaseData<ItemShareEntity>> shareItemToMiniProgram(@Field("item_id") String itemCode,
                                                               @Field("bargain_id") String bargainId);

    /**
     * Mini-program share info of a goods item; the endpoint of shareItemToMiniProgram.
     */
    @FormUrlEncoded
    @POST("item/me-item-api/share-item-to-small")
    Observable<BaseData<ItemShareEntity>> getItemShareInfo(@Field("bargain_id") String bargainId,
                                                          @Field("item_id") String itemCode);
}
