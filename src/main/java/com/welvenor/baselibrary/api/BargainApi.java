package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity;
import com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity;
import com.welvenor.baselibrary.data.entity.good.bargain.LaunchBargainEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BargainApi {

    /**
     * Posts under kj/api rather than bargain/me-bargain-api like the rest, and takes only the SKU
     * code.
     */
    @FormUrlEncoded
    @POST("kj/api/start")
    Observable<BaseData<LaunchBargainEntity>> startBargain(@Field("sku_code") String skuCode);

    @FormUrlEncoded
    @POST("bargain/me-bargain-api/get-item")
    Observable<BaseData<PageEntity<BargainItem>>> getBargainItems(@Field("start_page") int start_page,
                                                                  @Field("pages") int pages);

    /**
     * Pages the members of the bargain named by id; start_page and pages work as in
     * getBargainItems.
     */
    @FormUrlEncoded
    @POST("bargain/me-bargain-api/get-cut-list")
    Observable<BaseData<PageEntity<BargainMemberEntity>>> getCutList(@Field("id") String id,
                                                                     @Field("start_page") int startPage,
                                                                     @Field("pages") int pages);

    /**
     * Returns a plain list of share images, not a page; type is passed through unchanged, and null
     * omits it.
     */
    @FormUrlEncoded
    @POST("bargain/me-bargain-api/get-poster")
    Observable<BaseData<List<ShareImgEntity>>> getBargainPosters(@Field("bargain_id") String bargainId,
                                                                 @Field("type") String type);

    /**
     * Each element of status becomes its own status[] pair, e.g. {1, 2} sends
     * status[]=1&status[]=2, so several states come back in one page. A null element is skipped,
     * and a null array sends no status at all.
     */
    @FormUrlEncoded
    @POST("bargain/me-bargain-api/bargain-list")
    Observable<BaseData<PageEntity<BargainOrderEntity>>> getBargainOrders(@Field("status[]") Integer[] status,
                                                                          @Field("start_page") int start_page,
                                                                          @Field("pages") int pages);

    /**
     * Returns one BargainOrderEntity, the same type getBargainOrders pages over.
     */
    @FormUrlEncoded
    @POST("bargain/me-bargain-api/detail")
    Observable<BaseData<BargainOrderEntity>> getBargainDetail(@Field("bargain_id") String bargainId);

}
