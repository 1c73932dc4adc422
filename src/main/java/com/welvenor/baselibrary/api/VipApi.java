package com.welvenor.baselibrary.api;

import com.google.gson.internal.LinkedTreeMap;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.vip.MyVIPIncomeInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPIncomeListEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPMemberEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPProgressEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPShareImgEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPUserInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VipApplyInfo;
import com.welvenor.baselibrary.data.entity.vip.VipBalance;
import com.welvenor.baselibrary.data.entity.vip.VipConfig;
import com.welvenor.baselibrary.data.entity.vip.VipDutyEntity;
import com.welvenor.baselibrary.data.entity.vip.VipFansNum;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipLevelEntity;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.data.entity.vip.VipRecord;
import com.welvenor.baselibrary.data.entity.vip.VipRuleEntity;

import java.util.List;

import io.reactivex.l;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.p.n;

/**
 * 掌售会员相关接口
 */
public interface VipApi {

    /**
     * Paged list of income orders. start_page and pages go out as form fields; order_no and status
     * narrow the result, and status is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @n("hand/income-api/index")
    l<BaseData<PageEntity<VipOrderItem>>> getIncomeOrderList(@Field("start_page") int start_page,
                                                             @Field("pages") int pages,
                                                             @Field("order_no") String order_no,
                                                             @Field("status") int status);

    /**
     * Paged income from one fan, limited to the start_time to end_time range. The times are plain
     * strings, so the caller has to use the format the server parses.
     */
    @FormUrlEncoded
    @n("hand/vip-api/fans-income")
    l<BaseData<PageEntity<VipOrderItem>>> getFansIncomeList(@Field("start_page") int start_page,
                                                            @Field("pages") int pages,
                                                            @Field("fans_uid") String fans_uid,
                                                            @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time);

    /**
     * Paged CRM member list. Every filter goes as a String, so the caller can pass null to leave
     * it out, since Retrofit skips null fields. Each max/min pair sets a range on order amount and
     * order count.
     */
    @FormUrlEncoded
    @n("hand/crm-api/index")
    l<BaseData<PageEntity<VipMember>>> getCrmMemberList(@Field("start_page") int start_page,
                                                        @Field("pages") int pages,
                                                        @Field("level") String level,
                                                        @Field("max_order_amount") String max_order_amount,
                                                        @Field("min_order_amount") String min_order_amount,
                                                        @Field("max_order_num") String max_order_num,
                                                        @Field("min_order_num") String min_order_num);

    /**
     * Poster for a goods list. The single "param" field is only a body for the form-encoded POST,
     * and its value is not read by the signature.
     */
    @FormUrlEncoded
    @n("poster/poster-api/lb-list-poster")
    l<BaseData<ShareImgEntity>> getGoodsListPoster(@Field("param") String param);

    /**
     * 掌售会员取消分组
     * @param label_id
     * @param del_uid
     * @return
     */
    @FormUrlEncoded
    @n("hand/fans-label-api/del-label-user")
    l<BaseData> deleteLabelUser(@Field("label_id") String label_id,
                                          @Field("del_uid") String del_uid);

    /**
     * 申请掌售
     * @param id
     * @param level
     * @param name
     * @param phone
     * @param wechat
     * @param sex
     * @param remark
     * @return
     */

    @FormUrlEncoded
    @n("hand/application-api/apply")
    l<BaseData> applyVip(@Field("id") String id,@Field("level") String level,
                                   @Field("name") String name,
                                   @Field("phone") String phone,@Field("wechat") String wechat,
                                   @Field("sex") String sex,
                                   @Field("remark") String remark);

    /**
     * 给掌售会员的下级群发信息
     * @param content
     * @return
     */
    @FormUrlEncoded
    @n("hand/crm-api/send")
    l<BaseData> sendVipMessage(@Field("content") String content, @Field("img_url") String img_url,
                              @Field("uid_arr[]")List<String> uid_arr,
                              @Field("label_ids[]")List<String> label_ids);


    /**
     * 掌售编辑分组名称
     * @param fans_uids
     * @param label_id
     * @param label_name
     * @return
     */
    @FormUrlEncoded
    @n("hand/fans-label-api/update-label")
    l<BaseData> updateLabel(@Field("fans_uids[]") List<String> fans_uids,
                                @Field("label_id") String label_id,
                                @Field("label_name") String label_name);

    /**
     * 掌售添加分组
     * @param label_names
     * @param fans_uids
     * @return
     */
    @FormUrlEncoded
    @n("hand/fans-label-api/add")
    l<BaseData> addLabels(@Field("fans_uids[]") List<String> fans_uids,
                                       @Field("label_names[]")List<String> label_names);

    /**
     * Paged goods list under "lb/api/index". Unlike most calls here, it takes no filter beyond
     * paging.
     */
    @FormUrlEncoded
    @n("lb/api/index")
    l<BaseData<PageEntity<GoodsListEntity>>> getGoodsList(@Field("start_page") int start_page,
                                                                        @Field("pages") int pages);


    /**
     * Many calls here send a lone "param" field. FormUrlEncoded needs at least one field, so the
     * value is a placeholder for the body.
     */
    @FormUrlEncoded
    @n("hand/hand-api/info")
    l<BaseData<VIPUserInfoEntity>> getVipUserInfo(@Field("param") String param);

    /**
     * Same fields as applyVip but a different path, so it edits an existing application. The id
     * picks which one.
     */
    @FormUrlEncoded
    @n("hand/application-api/update")
    l<BaseData> updateVipApplication(@Field("id") String id,@Field("level") String level,
                                            @Field("name") String name,
                                            @Field("phone") String phone,@Field("wechat") String wechat,
                                            @Field("sex") String sex,
                                            @Field("remark") String remark);

    /**
     * Paged fan list. It shares VipMember with the CRM and VIP lists, so a change to that entity
     * affects all three.
     */
    @FormUrlEncoded
    @n("hand/vip-api/fans")
    l<BaseData<PageEntity<VipMember>>> getFansList(@Field("start_page") int start_page,
                                                          @Field("pages") int pages);

    /**
     * Configuration for the hand conditions.
     */
    @FormUrlEncoded
    @n("hand/config-api/hand-condition")
    l<BaseData<VipConfig>> getVipConfig(@Field("param") String param);

    /**
     * Paged VIP member list.
     */
    @FormUrlEncoded
    @n("hand/vip-api/index")
    l<BaseData<PageEntity<VipMember>>> getVipList(@Field("start_page") int start_page,
                                                         @Field("pages") int pages);

    /**
     * Current balance detail. It pairs with getVipRecords, which pages the records behind it.
     */
    @FormUrlEncoded
    @n("balance/api/detail")
    l<BaseData<VipBalance>> getVipBalance(@Field("param") String param);

    /**
     * Paged balance records.
     */
    @FormUrlEncoded
    @n("balance/api/index")
    l<BaseData<PageEntity<VipRecord>>> getVipRecords(@Field("start_page") int start_page,
                                                            @Field("pages") int pages);

    /**
     * Labels attached to one fan, keyed by fans_uid.
     */
    @FormUrlEncoded
    @n("hand/fans-label-api/fans-label")
    l<BaseData<List<VipLabel>>> getFansLabels(@Field("fans_uid") String fans_uid);

    /**
     * Inviting poster image from the member module.
     */
    @FormUrlEncoded
    @n("member/user-api/inviting-posters")
    l<BaseData<VIPShareImgEntity>> getInvitingPoster(@Field("param") String param);

    /**
     * Rule data for level upgrades.
     */
    @FormUrlEncoded
    @n("handUpdate/hand-update-level-api/info")
    l<BaseData<VipRuleEntity>> getVipRule(@Field("param") String param);

    /**
     * All VIP levels as a plain list, with no paging.
     */
    @FormUrlEncoded
    @n("hand/config-api/hands")
    l<BaseData<List<VipLevelEntity>>> getVipLevels(@Field("param") String param);

    /**
     * Growth progress from the member module.
     */
    @FormUrlEncoded
    @n("member/growth-api/get-info")
    l<BaseData<VIPProgressEntity>> getVipProgress(@Field("param") String param);

    /**
     * Order detail for one income order, looked up by order_no.
     */
    @FormUrlEncoded
    @n("hand/income-api/order-info")
    l<BaseData<OrderDetailsEntity>> getOrderDetails(@Field("order_no") String order_no);

    /**
     * Members under one label.
     */
    @FormUrlEncoded
    @n("hand/fans-label-api/label-fans")
    l<BaseData<List<VipMember>>> getLabelFans(@Field("label_id") String label_id);

    /**
     * Poster template returned as a raw string-to-string map instead of a typed entity, so callers
     * read the keys by name.
     */
    @FormUrlEncoded
    @n("handUpdate/hand-update-level-api/get-poster")
    l<BaseData<LinkedTreeMap<String,String>>> getPosterTemplate(@Field("param") String param);

    /**
     * Every label, with fans_uid sent to mark which ones that fan already has.
     */
    @FormUrlEncoded
    @n("hand/fans-label-api/get-all-label")
    l<BaseData<List<VipLabel>>> getAllLabels(@Field("fans_uid") String fans_uid);


    /**
     * Member config list from the handConfig module.
     */
    @FormUrlEncoded
    @n("handConfig/hand-config-api/index")
    l<BaseData<List<VIPMemberEntity>>> getVipMemberConfigs(@Field("param") String param);

    /**
     * Summary of the user's income.
     */
    @FormUrlEncoded
    @n("hand/income-api/info")
    l<BaseData<MyVIPIncomeInfoEntity>> getVipIncomeInfo(@Field("param") String param);

    /**
     * Current application state, used to fill updateVipApplication.
     */
    @FormUrlEncoded
    @n("hand/application-api/info")
    l<BaseData<VipApplyInfo>> getVipApplyInfo(@Field("param") String param);

    /**
     * Deletes a whole label. deleteLabelUser only removes one user from a label.
     */
    @FormUrlEncoded
    @n("hand/fans-label-api/del")
    l<BaseData> deleteLabel(@Field("label_id") String label_id);


    /**
     * Fan count summary.
     */
    @FormUrlEncoded
    @n("hand/vip-api/fans-abstract")
    l<BaseData<VipFansNum>> getFansSummary(@Field("param") String param);

    /**
     * VIP share poster.
     */
    @FormUrlEncoded
    @n("member/user-api/get-vip-share-poster")
    l<BaseData<VIPShareImgEntity>> getVipSharePoster(@Field("param") String param);

    /**
     * Task or duty info for the current user.
     */
    @FormUrlEncoded
    @n("hand/hand-task-api/info")
    l<BaseData<VipDutyEntity>> getVipDuty(@Field("param") String param);


    /**
     * Income share poster.
     */
    @FormUrlEncoded
    @n("member/user-api/get-income-poster")
    l<BaseData<VIPShareImgEntity>> getIncomePoster(@Field("param") String param);



    /**
     * 掌售我的佣金明细
     * @param page
     * @param pages
     * @return
     */
    @FormUrlEncoded
    @n("/hand/income-api/log")
    l<BaseData<PageEntity<VIPIncomeListEntity>>> getVipIncomeList(@Field("start_page") int page,
                                                                         @Field("pages") int pages);

}
