/*
 * Declares Retrofit endpoints for the member program: income orders and summaries, fans and member
 * lists, fan labels, membership applications, balance records, rules, levels, progress, tasks and
 * share posters. Each method is a POST with a form-encoded body whose reply is parsed into
 * BaseData, typed with the payload where one is read and left raw for write calls. The interface
 * holds no state, and nothing in it fixes an order of calls. Many paths are declared twice under
 * two method names with the same field names, so either name builds the same request.
 */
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

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 掌售会员相关接口
 */
public interface VipApi {

    @FormUrlEncoded
    @POST("hand/income-api/index")
    Observable<BaseData<PageEntity<VipOrderItem>>> getIncomeOrderList(@Field("start_page") int start_page,
                                                             @Field("pages") int pages,
                                                             @Field("order_no") String order_no,
                                                             @Field("status") int status);

    /**
     * Paged by the two int fields. fans_uid, start_time and end_time are Strings, and any of them
     * passed as null is left out of the body rather than sent empty. getFansIncome takes
     * start_page as a String, but Retrofit writes an int 2 and a String "2" the same way.
     */
    @FormUrlEncoded
    @POST("hand/vip-api/fans-income")
    Observable<BaseData<PageEntity<VipOrderItem>>> getFansIncomeList(@Field("start_page") int start_page,
                                                            @Field("pages") int pages,
                                                            @Field("fans_uid") String fans_uid,
                                                            @Field("start_time") String start_time,
                                                            @Field("end_time") String end_time);

    /**
     * The four range bounds are Strings, not numbers, so the caller formats them. A null bound
     * omits its field, so one side of a range can be sent alone: min_order_num "3" with
     * max_order_num null posts min_order_num=3 and no max_order_num.
     */
    @FormUrlEncoded
    @POST("hand/crm-api/index")
    Observable<BaseData<PageEntity<VipMember>>> getCrmMemberList(@Field("start_page") int start_page,
                                                        @Field("pages") int pages,
                                                        @Field("level") String level,
                                                        @Field("max_order_amount") String max_order_amount,
                                                        @Field("min_order_amount") String min_order_amount,
                                                        @Field("max_order_num") String max_order_num,
                                                        @Field("min_order_num") String min_order_num);

    @FormUrlEncoded
    @POST("poster/poster-api/lb-list-poster")
    Observable<BaseData<ShareImgEntity>> getGoodsListPoster(@Field("param") String param);

    /**
     * 掌售会员取消分组
     * @param label_id
     * @param del_uid
     * @return
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/del-label-user")
    Observable<BaseData> deleteLabelUser(@Field("label_id") String label_id,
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
    @POST("hand/application-api/apply")
    Observable<BaseData> applyVip(@Field("id") String id,@Field("level") String level,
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
    @POST("hand/crm-api/send")
    Observable<BaseData> sendVipMessage(@Field("content") String content, @Field("img_url") String img_url,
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
    @POST("hand/fans-label-api/update-label")
    Observable<BaseData> updateLabel(@Field("fans_uids[]") List<String> fans_uids,
                                @Field("label_id") String label_id,
                                @Field("label_name") String label_name);

    /**
     * 掌售添加分组
     * @param label_names
     * @param fans_uids
     * @return
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/add")
    Observable<BaseData> addLabels(@Field("fans_uids[]") List<String> fans_uids,
                                       @Field("label_names[]")List<String> label_names);

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path. Only the
     * two paging ints are sent, and there is no filter.
     */
    @FormUrlEncoded
    @POST("lb/api/index")
    Observable<BaseData<PageEntity<GoodsListEntity>>> getGoodsList(@Field("start_page") int start_page,
                                                                        @Field("pages") int pages);


    /**
     * Returns a single VIPUserInfoEntity, not a page, so no paging fields are sent. param is only
     * the string the caller passes, and a null param is dropped from the body.
     */
    @FormUrlEncoded
    @POST("hand/hand-api/info")
    Observable<BaseData<VIPUserInfoEntity>> getVipUserInfo(@Field("param") String param);

    /**
     * Takes the same seven String fields, in the same order, as applyVip, but posts to the update
     * path. The reply is raw BaseData, so no typed payload is read from it.
     */
    @FormUrlEncoded
    @POST("hand/application-api/update")
    Observable<BaseData> updateVipApplication(@Field("id") String id,@Field("level") String level,
                                            @Field("name") String name,
                                            @Field("phone") String phone,@Field("wechat") String wechat,
                                            @Field("sex") String sex,
                                            @Field("remark") String remark);

    /**
     * Uses the same paging pair as getVipList but a different path. Both parse their rows as
     * VipMember.
     */
    @FormUrlEncoded
    @POST("hand/vip-api/fans")
    Observable<BaseData<PageEntity<VipMember>>> getFansList(@Field("start_page") int start_page,
                                                          @Field("pages") int pages);

    /**
     * Shares the hand/config-api prefix with getVipLevels. This call reads a single VipConfig,
     * while that one reads a list of VipLevelEntity.
     */
    @FormUrlEncoded
    @POST("hand/config-api/hand-condition")
    Observable<BaseData<VipConfig>> getVipConfig(@Field("param") String param);

    @FormUrlEncoded
    @POST("hand/vip-api/index")
    Observable<BaseData<PageEntity<VipMember>>> getVipList(@Field("start_page") int start_page,
                                                         @Field("pages") int pages);

    /**
     * Reads one VipBalance from balance/api/detail. The paged rows behind it come from
     * getVipRecords on balance/api/index.
     */
    @FormUrlEncoded
    @POST("balance/api/detail")
    Observable<BaseData<VipBalance>> getVipBalance(@Field("param") String param);

    /**
     * Pages VipRecord rows with the same start_page and pages pair as the other list calls. No
     * date or type filter is sent.
     */
    @FormUrlEncoded
    @POST("balance/api/index")
    Observable<BaseData<PageEntity<VipRecord>>> getVipRecords(@Field("start_page") int start_page,
                                                            @Field("pages") int pages);

    /**
     * Returns a plain List rather than a PageEntity, so all labels of the given fan arrive in one
     * response. A null fans_uid sends no field.
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/fans-label")
    Observable<BaseData<List<VipLabel>>> getFansLabels(@Field("fans_uid") String fans_uid);

    @FormUrlEncoded
    @POST("member/user-api/inviting-posters")
    Observable<BaseData<VIPShareImgEntity>> getInvitingPoster(@Field("param") String param);

    /**
     * The rule comes from the handUpdate path prefix, which is also used by getPosterTemplate.
     */
    @FormUrlEncoded
    @POST("handUpdate/hand-update-level-api/info")
    Observable<BaseData<VipRuleEntity>> getVipRule(@Field("param") String param);

    /**
     * Reads every level at once as a List, with no paging.
     */
    @FormUrlEncoded
    @POST("hand/config-api/hands")
    Observable<BaseData<List<VipLevelEntity>>> getVipLevels(@Field("param") String param);

    @FormUrlEncoded
    @POST("member/growth-api/get-info")
    Observable<BaseData<VIPProgressEntity>> getVipProgress(@Field("param") String param);

    /**
     * Sends only order_no and parses the reply as OrderDetailsEntity from the order package, not
     * as a member type.
     */
    @FormUrlEncoded
    @POST("hand/income-api/order-info")
    Observable<BaseData<OrderDetailsEntity>> getOrderDetails(@Field("order_no") String order_no);

    /**
     * Keyed by label_id and returned as a whole List of VipMember. Unlike the fan lists above, it
     * is not wrapped in a PageEntity.
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/label-fans")
    Observable<BaseData<List<VipMember>>> getLabelFans(@Field("label_id") String label_id);

    /**
     * Gson's LinkedTreeMap keeps the JSON object's key order, so iterating the String-to-String
     * map gives the texts in the order the server sent them.
     */
    @FormUrlEncoded
    @POST("handUpdate/hand-update-level-api/get-poster")
    Observable<BaseData<LinkedTreeMap<String,String>>> getPosterTemplate(@Field("param") String param);

    /**
     * Same form field as getFansLabels, fans_uid, but a different path. Both return an unpaged
     * List of VipLabel.
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/get-all-label")
    Observable<BaseData<List<VipLabel>>> getAllLabels(@Field("fans_uid") String fans_uid);


    /**
     * Reads a list of VIPMemberEntity from the handConfig prefix. It is not the same type as the
     * VipLevelEntity list from getVipLevels.
     */
    @FormUrlEncoded
    @POST("handConfig/hand-config-api/index")
    Observable<BaseData<List<VIPMemberEntity>>> getVipMemberConfigs(@Field("param") String param);

    @FormUrlEncoded
    @POST("hand/income-api/info")
    Observable<BaseData<MyVIPIncomeInfoEntity>> getVipIncomeInfo(@Field("param") String param);

    /**
     * Reads the user's current application as VipApplyInfo. applyVip and updateVipApplication
     * write the same fields back.
     */
    @FormUrlEncoded
    @POST("hand/application-api/info")
    Observable<BaseData<VipApplyInfo>> getVipApplyInfo(@Field("param") String param);

    /**
     * Needs only label_id. deleteLabelUser, by contrast, also sends del_uid to drop one user from
     * a label.
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/del")
    Observable<BaseData> deleteLabel(@Field("label_id") String label_id);


    /**
     * Reads one VipFansNum, with no paging and no uid field.
     */
    @FormUrlEncoded
    @POST("hand/vip-api/fans-abstract")
    Observable<BaseData<VipFansNum>> getFansSummary(@Field("param") String param);

    @FormUrlEncoded
    @POST("member/user-api/get-vip-share-poster")
    Observable<BaseData<VIPShareImgEntity>> getVipSharePoster(@Field("param") String param);

    /**
     * Reads a single VipDutyEntity from the hand-task path. param is the only field sent.
     */
    @FormUrlEncoded
    @POST("hand/hand-task-api/info")
    Observable<BaseData<VipDutyEntity>> getVipDuty(@Field("param") String param);


    /**
     * One of three member/user-api poster calls, with getInvitingPoster and getVipSharePoster. All
     * three parse VIPShareImgEntity.
     */
    @FormUrlEncoded
    @POST("member/user-api/get-income-poster")
    Observable<BaseData<VIPShareImgEntity>> getIncomePoster(@Field("param") String param);



    /**
     * 掌售我的佣金明细
     * @param page
     * @param pages
     * @return
     */
    @FormUrlEncoded
    @POST("/hand/income-api/log")
    Observable<BaseData<PageEntity<VIPIncomeListEntity>>> getVipIncomeList(@Field("start_page") int page,
                                                                         @Field("pages") int pages);

    /**
     * Submits a new VIP application; the endpoint of applyVip.
     */
    @FormUrlEncoded
    @POST("hand/application-api/apply")
    Observable<BaseData> createApply(@Field("id") String id, @Field("level") String level, @Field("name") String name, @Field("phone") String phone, @Field("wechat") String wechat, @Field("sex") String sex, @Field("remark") String remark);

    /**
     * Changes an existing VIP application; the endpoint of updateVipApplication.
     */
    @FormUrlEncoded
    @POST("hand/application-api/update")
    Observable<BaseData> modifyApply(@Field("id") String id, @Field("level") String level, @Field("name") String name, @Field("phone") String phone, @Field("wechat") String wechat, @Field("sex") String sex, @Field("remark") String remark);

    /**
     * The user's VIP application; the endpoint of getVipApplyInfo.
     */
    @FormUrlEncoded
    @POST("hand/application-api/info")
    Observable<BaseData<VipApplyInfo>> getApplyInfo(@Field("param") String param);

    /**
     * A page of one fan's orders and rebates; the endpoint of getFansIncomeList.
     */
    @FormUrlEncoded
    @POST("hand/vip-api/fans-income")
    Observable<BaseData<PageEntity<VipOrderItem>>> getFansIncome(@Field("start_page") String start_page, @Field("pages") int pages, @Field("fans_uid") String fans_uid, @Field("start_time") String start_time, @Field("end_time") String end_time);

    /**
     * Fan counts; the endpoint of getFansSummary.
     */
    @FormUrlEncoded
    @POST("hand/vip-api/fans-abstract")
    Observable<BaseData<VipFansNum>> getFansNum(@Field("param") String param);

    /**
     * The invite poster; the endpoint of getInvitingPoster.
     */
    @FormUrlEncoded
    @POST("member/user-api/inviting-posters")
    Observable<BaseData<VIPShareImgEntity>> getInviteShareImage(@Field("param") String param);

    /**
     * The VIP share poster; the endpoint of getVipSharePoster.
     */
    @FormUrlEncoded
    @POST("member/user-api/get-vip-share-poster")
    Observable<BaseData<VIPShareImgEntity>> getVipShareImage(@Field("param") String param);

    /**
     * The level-up popup texts; the endpoint of getPosterTemplate.
     */
    @FormUrlEncoded
    @POST("handUpdate/hand-update-level-api/get-poster")
    Observable<BaseData<LinkedTreeMap<String, String>>> getLevelUpPopup(@Field("param") String param);

    /**
     * The member levels; the endpoint of getVipMemberConfigs.
     */
    @FormUrlEncoded
    @POST("handConfig/hand-config-api/index")
    Observable<BaseData<List<VIPMemberEntity>>> getMemberLevels(@Field("param") String param);

    /**
     * The gift-goods share poster; the endpoint of getGoodsListPoster.
     */
    @FormUrlEncoded
    @POST("poster/poster-api/lb-list-poster")
    Observable<BaseData<ShareImgEntity>> getShareImage(@Field("param") String param);

    /**
     * A page of income orders; the endpoint of getIncomeOrderList.
     */
    @FormUrlEncoded
    @POST("hand/income-api/index")
    Observable<BaseData<PageEntity<VipOrderItem>>> getVipIncomeOrders(@Field("start_page") int start_page, @Field("pages") int pages, @Field("order_no") String order_no, @Field("status") int status);

    /**
     * A filtered page of members; the endpoint of getCrmMemberList.
     */
    @FormUrlEncoded
    @POST("hand/crm-api/index")
    Observable<BaseData<PageEntity<VipMember>>> getVipMemberList(@Field("start_page") int start_page, @Field("pages") int pages, @Field("level") String level, @Field("max_order_amount") String max_order_amount, @Field("min_order_amount") String min_order_amount, @Field("max_order_num") String max_order_num, @Field("min_order_num") String min_order_num);

    /**
     * A page of fans; the endpoint of getFansList.
     */
    @FormUrlEncoded
    @POST("hand/vip-api/fans")
    Observable<BaseData<PageEntity<VipMember>>> listFans(@Field("start_page") int start_page, @Field("pages") int pages);

    /**
     * All labels; the endpoint of getAllLabels.
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/get-all-label")
    Observable<BaseData<List<VipLabel>>> listLabels(@Field("fans_uid") String fans_uid);

    /**
     * Labels of one member; the endpoint of getFansLabels.
     */
    @FormUrlEncoded
    @POST("hand/fans-label-api/fans-label")
    Observable<BaseData<List<VipLabel>>> listMemberLabels(@Field("fans_uid") String fans_uid);

    /**
     * A page of members; the endpoint of getVipList.
     */
    @FormUrlEncoded
    @POST("hand/vip-api/index")
    Observable<BaseData<PageEntity<VipMember>>> listMembers(@Field("start_page") int start_page, @Field("pages") int pages);

    /**
     * A page of VIP gift goods; the endpoint of getGoodsList.
     */
    @FormUrlEncoded
    @POST("lb/api/index")
    Observable<BaseData<PageEntity<GoodsListEntity>>> listVipGiftGoods(@Field("start_page") int start_page, @Field("pages") int pages);

    /**
     * Sends a notice to members and labels; the endpoint of sendVipMessage.
     */
    @FormUrlEncoded
    @POST("hand/crm-api/send")
    Observable<BaseData> sendVipNotice(@Field("content") String content, @Field("img_url") String img_url, @Field("uid_arr[]") List<String> uid_arr, @Field("label_ids[]") List<String> label_ids);
}
