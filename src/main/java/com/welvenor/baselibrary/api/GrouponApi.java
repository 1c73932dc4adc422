package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.good.groupon.GrouponCategory;
import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponJoin;
import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.data.entity.order.FillOrderEntity;
import com.welvenor.baselibrary.data.entity.order.GroupMemberListEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GrouponApi {

    /**
     * status is a primitive int here, so it is always sent, unlike getGroupTeamOrders, whose
     * String status can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("pt/order-api/index")
    Observable<BaseData<PageEntity<OrderItemEntity>>> getGrouponOrders(@Field("start_page") int start_page,
                                                                       @Field("pages") int pages,
                                                                       @Field("status") int status);

    /**
     * Pages the teams formed for one item, keyed by item_code.
     */
    @FormUrlEncoded
    @POST("pt/team-api/index")
    Observable<BaseData<PageEntity<GrouponTeamEntity>>> getGrouponTeams(@Field("start_page") int start_page,
                                                                        @Field("pages") int pages,
                                                                        @Field("item_code") String itemCode);

    /** 创建拼团订单 */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("pt/api/order")
    Observable<BaseData<OrderPayEntity>> createGrouponOrder(@Body FillOrderEntity fillOrder);

    /**
     * Categories come back as a plain list with no paging.
     */
    @FormUrlEncoded
    @POST("pt/category-api/index")
    Observable<BaseData<List<GrouponCategory>>> getGrouponCategories(@Field("param") String params) ;

    /**
     * Posts under order/order-api rather than pt/, and its status is a String, left out when null.
     */
    @FormUrlEncoded
    @POST("order/order-api/get-group-order-team")
    Observable<BaseData<PageEntity<ExtensionGroupEntity>>> getGroupTeamOrders(@Field("start_page") int start_page,
                                                                              @Field("pages") int pages,
                                                                              @Field("status") String status );

    /**
     * Pairs with unsetGrouponReminder, which clears the same item_code under the same pt/item-api
     * prefix.
     */
    @FormUrlEncoded
    @POST("pt/item-api/set-reminder")
    Observable<BaseData> setGrouponReminder(@Field("item_code") String itemCode);

    /**
     * Pages the users of one team, keyed by team_id.
     */
    @FormUrlEncoded
    @POST("pt/team-api/team-user")
    Observable<BaseData<PageEntity<GroupMemberListEntity>>> getTeamMembers(@Field("start_page") int start_page,
                                                                              @Field("pages") int pages,
                                                                              @Field("team_id") String teamId );

    /**
     * Keyed by the pay order number rather than an item or team id.
     */
    @FormUrlEncoded
    @POST("pt/order-api/detail")
    Observable<BaseData<OrderDetailsEntity>> getGrouponOrderDetail(@Field("pay_order_no") String payOrderNo);

    /**
     * A null categoryId omits the category_id field from the form.
     */
    @FormUrlEncoded
    @POST("pt/item-api/index")
    Observable<BaseData<PageEntity<GrouponGoods>>> getGrouponGoods(@Field("start_page") int startPage,
                                                                   @Field("pages") int pages,
                                                                   @Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("pt/item-api/random")
    Observable<BaseData<List<GoodsDetailedEntity>>> getRandomGrouponGoods(@Field("param") String param);

    /**
     * Posts under poster/poster-api and returns a list of share images for one team_id.
     */
    @FormUrlEncoded
    @POST("poster/poster-api/pt")
    Observable<BaseData<List<ShareImgEntity>>>  getGrouponPosters(@Field("team_id") String teamId);

    /**
     * Checks join status for one item_code and returns a GrouponJoin.
     */
    @FormUrlEncoded
    @POST("pt/api/is-joining")
    Observable<BaseData<GrouponJoin>> isJoiningGroupon(@Field("item_code") String itemCode);

    /**
     * Pairs with setSeckillReminder, both under ms/api.
     */
    @FormUrlEncoded
    @POST("ms/api/unset-reminder")
    Observable<BaseData> unsetSeckillReminder(@Field("item_code") String itemCode);

    @FormUrlEncoded
    @POST("pt/item-api/unset-reminder")
    Observable<BaseData> unsetGrouponReminder(@Field("item_code") String itemCode);

    /**
     * Keyed by group_team_id under item/me-group-team-api, the same key getGroupTeamUser takes.
     */
    @FormUrlEncoded
    @POST("item/me-group-team-api/delete-team-order-info")
    Observable<BaseData > deleteTeamOrderInfo(@Field("group_team_id") String groupTeamId);

    @FormUrlEncoded
    @POST("item/me-group-team-api/group-team-user")
    Observable<BaseData<GrouponMemberEntity> > getGroupTeamUser(@Field("group_team_id") String groupTeamId);

    @FormUrlEncoded
    @POST("ms/api/set-reminder")
    Observable<BaseData> setSeckillReminder(@Field("item_code") String itemCode);

    /**
     * Detail of a group-buy order; the endpoint of getGrouponOrderDetail.
     */
    @FormUrlEncoded
    @POST("pt/order-api/detail")
    Observable<BaseData<OrderDetailsEntity>> getGroupOrderDetail(@Field("pay_order_no") String payOrderNo);

    /**
     * Recommended group-buy goods; the endpoint of getRandomGrouponGoods.
     */
    @FormUrlEncoded
    @POST("pt/item-api/random")
    Observable<BaseData<List<GoodsDetailedEntity>>> getRecommendGoods(@Field("param") String param);

    /**
     * Share posters of a group-buy team; the endpoint of getGrouponPosters.
     */
    @FormUrlEncoded
    @POST("poster/poster-api/pt")
    Observable<BaseData<List<ShareImgEntity>>> getShareImage(@Field("team_id") String teamId);
}
