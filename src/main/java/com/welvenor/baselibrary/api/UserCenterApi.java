package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.OrderCountEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.contacts.MailConfig;
import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.user.IntegralTask;
import com.welvenor.baselibrary.data.entity.user.MineGrowthDetailsEntity;
import com.welvenor.baselibrary.data.entity.user.MineGrowthTaskEntity;
import com.welvenor.baselibrary.data.entity.user.MyIntegral;
import com.welvenor.baselibrary.data.entity.user.NotReadNumEntity;
import com.welvenor.baselibrary.data.entity.user.UpWechatEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserCenterApi {
    /**
     * 获取用户信息
     *
     * @param expand 默认参数
     * @return {*}
     */
    @FormUrlEncoded
    @POST("/member/user-api/info")
    Observable<BaseData<UserInfoEntity>> getUserInfo(@Field("defaultParam") int expand);

    /**
     * 更新用户资料
     *
     * @param headUrl   会员头像
     * @param nickname  昵称
     * @param sex       性别
     * @param dateBirth 出生年月日
     * @param wechat    微信号
     * @param wechatImg 用户微信二维码
     * @param wechatName 微信名
     * @return {*}
     */
    @FormUrlEncoded
    @POST("/member/user-api/update")
    Observable<BaseData> updateUserProfile(@Field("head_url") String headUrl,
                                           @Field("nickname") String nickname,
                                           @Field("sex") String sex,
                                           @Field("date_birth") String dateBirth,
                                           @Field("wechat") String wechat,
                                           @Field("wechat_img") String wechatImg,
                                           @Field("wechat_name") String wechatName);

    /**
     * 更新用户账户基本信息
     *
     * @param token  访问需要的token参数
     * @param headUrl  头像地址
     * @param nickname 昵称
     * @return {*}
     */
    @FormUrlEncoded
    @POST("/member/user-api/update")
    Observable<BaseData> updateUserBasicInfo(@Field("token") String token,
                                             @Field("head_url") String headUrl,
                                             @Field("nickname") String nickname);

    /**
     * 更新用户账户区域信息
     *
     * @param pId 地址省id
     * @param cId 地址市id
     * @param dId 地址区id
     * @return {*}
     */
    @FormUrlEncoded
    @POST("/member/user-api/update")
    Observable<BaseData> updateUserArea(@Field("p_id") String pId,
                                        @Field("c_id") String cId,
                                        @Field("d_id") String dId);

    /**
     * 修改登录密码
     *
     * @param oldPass 原密码
     * @param password 新密码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/change-password")
    Observable<BaseData> changePassword(@Field("old_pass") String oldPass,
                                        @Field("password") String password);

    /**
     * 修改支付密码
     *
     * @param oldPass 原密码
     * @param password 新密码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/change-pay-password")
    Observable<BaseData> changePayPassword(@Field("old_pass") String oldPass,
                                           @Field("password") String password);

    /**
     * 重置支付密码
     *
     * @param phone 手机号
     * @param code 验证码
     * @param password 新密码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/reset-pay-password")
    Observable<BaseData> resetPayPassword(@Field("phone") String phone,
                                          @Field("code") String code,
                                          @Field("password") String password);

    /**
     * 提交验证码
     *
     * @param phone 手机号码
     * @param type  类型
     * @param code  验证码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/check-code")
    Observable<BaseData> checkVerifyCode(@Field("phone") String phone,
                                         @Field("type") String type,
                                         @Field("code") String code);

    /**
     * 获取地址列表
     *
     * @param param 传送参数
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/address-api/index")
    Observable<BaseData<List<AddressEntity>>> getAddressList(@Field("param") String param);

    /**
     * 新增地址
     *
     * @param name 收货人
     * @param pId  地址省id
     * @param cId  地址市id
     * @param dId  地址区id（县）
     * @param tel  手机号
     * @param address 地址
     * @param topType 是否默认地址
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/address-api/create")
    Observable<BaseData<AddressEntity>> createAddress(@Field("name") String name,
                                                      @Field("p_id") String pId,
                                                      @Field("c_id") String cId,
                                                      @Field("d_id") String dId,
                                                      @Field("tel") String tel,
                                                      @Field("address") String address,
                                                      @Field("is_top") int topType);

    /**
     * 编辑地址
     *
     * @param addressId 地址id
     * @param name 收货人
     * @param pId  地址省id
     * @param cId  地址市id
     * @param dId  地址区id（县）
     * @param tel  手机号
     * @param address 地址
     * @param topType 是否默认地址
     * @param postCode 邮编
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/address-api/update")
    Observable<BaseData> updateAddress(@Field("address_id") String addressId,
                                       @Field("name") String name,
                                       @Field("p_id") String pId,
                                       @Field("c_id") String cId,
                                       @Field("d_id") String dId,
                                       @Field("tel") String tel,
                                       @Field("address") String address,
                                       @Field("is_top") int topType,
                                       @Field("post_code") String postCode);

    /**
     * 删除地址
     *
     * @param addressId 地址id
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/address-api/delete")
    Observable<BaseData> deleteAddress(@Field("address_id") String addressId);

    /**
     * 获取会员自己成长值明细
     *
     * @param startPage 开始的页数
     * @param pages     每页数量
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/growth-api/get-growth-list")
    Observable<BaseData<PageEntity<MineGrowthDetailsEntity>>> getGrowthDetails(@Field("start_page") int startPage,
                                                                               @Field("pages") int pages);

    /**
     * 提交意见反馈
     *
     * @param remark 反馈内容
     * @param imgs   反馈图片
     * @return {*}
     */
    @FormUrlEncoded
    @POST("base/feedback-api/feedback")
    Observable<BaseData> submitFeedback(@Field("remark") String remark,
                                        @Field("img_urls[]") List<String> imgs);

    /**
     * 查询所有公告数量
     *
     * @param defaultData 默认字段
     * @return {*}
     */
    @FormUrlEncoded
    @POST("notice/api/abstract")
    Observable<BaseData<NotReadNumEntity>> getNoticeSummary(@Field("param") String defaultData);

    /**
     * 获取公告配置项
     *
     * @param defaultData 默认字段
     * @return {*}
     */
    @FormUrlEncoded
    @POST("notice/api/config")
    Observable<BaseData<List<MailConfig>>> getNoticeConfig(@Field("param") String defaultData);

    /**
     * 查询公告列表
     *
     * @param startPage  开始的页数
     * @param pages      每页数量
     * @param noticeType 查询的公告类型
     * @return {*}
     */
    @FormUrlEncoded
    @POST("notice/api/index")
    Observable<BaseData<PageEntity<MailItem>>> getNoticeList(@Field("start_page") int startPage,
                                                             @Field("pages") int pages,
                                                             @Field("notice_type") int noticeType);

    /**
     * 标记已读所有公告
     *
     * @param noticeType 查询的公告类型
     * @return {*}
     */
    @FormUrlEncoded
    @POST("notice/api/read-all")
    Observable<BaseData> markAllNoticesRead(@Field("notice_type") int noticeType);

    /**
     * 查询积分的基础信息——会员
     *
     * @param defaultData 默认参数
     * @return {*}
     */
    @FormUrlEncoded
    @POST("integral/api/info")
    Observable<BaseData<MyIntegral>> getIntegralInfo(@Field("param") String defaultData);

    /**
     * 获取积分明细
     *
     * @param startPage 开始的页数
     * @param pages     每页数量
     * @return {*}
     */
    @FormUrlEncoded
    @POST("integral/api/log-list")
    Observable<BaseData<PageEntity<IntegralTask>>> getIntegralLog(@Field("start_page") int startPage,
                                                                  @Field("pages") int pages);

    /**
     * 查询用户各状态订单数量
     *
     * @param expand 默认参数
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/superscript")
    Observable<BaseData<OrderCountEntity>> getOrderBadgeCount(@Field("param") int expand);

    /**
     * 获取邀请海报
     *
     * @param defaultData 默认参数
     * @return {*}
     */
    @FormUrlEncoded
    @POST("poster/poster-api/invitation")
    Observable<BaseData<ShareImgEntity>> getInvitationPoster(@Field("param") String defaultData);

    /**
     *查询分享海报
     *
     * @param itemCode 商品标识
     * @return {*}
     */
    @FormUrlEncoded
    @POST("poster/poster-api/item")
    Observable<BaseData<List<ShareImgEntity>>> getPosterItems(@Field("item_code") String itemCode);

    /**
     * 查询积分任务
     * @param defaultData 默认参数
     * @return {*}
     */
    @FormUrlEncoded
    @POST("integral/api/task-list")
    Observable<BaseData<List<IntegralTask>>> getIntegralTasks(@Field("param") String defaultData);

    /**
     * 获取上级信息
     * @param defaultData 默认参数
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/parent-info")
    Observable<BaseData<UpWechatEntity>> getParentInfo(@Field("param") String defaultData);

    /**
     * 获取可以获取的成长值
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/growth-api/get-growth-task")
    Observable<BaseData<PageEntity<MineGrowthTaskEntity>>> getGrowthTasks(@Field("defaultData") String defaultData);

    /**
     * The user's points; the endpoint of getIntegralInfo.
     */
    @FormUrlEncoded
    @POST("integral/api/info")
    Observable<BaseData<MyIntegral>> getMyIntegral(@Field("param") String defaultData);

    /**
     * Share posters of a goods item; the endpoint of getPosterItems.
     */
    @FormUrlEncoded
    @POST("poster/poster-api/item")
    Observable<BaseData<List<ShareImgEntity>>> getShareImage(@Field("item_code") String itemCode);

    /**
     * A page of growth records; the endpoint of getGrowthDetails.
     */
    @FormUrlEncoded
    @POST("member/growth-api/get-growth-list")
    Observable<BaseData<PageEntity<MineGrowthDetailsEntity>>> listGrowthDetails(@Field("start_page") int startPage,
                                                                                 @Field("pages") int pages);

    /**
     * Growth tasks; the endpoint of getGrowthTasks.
     */
    @FormUrlEncoded
    @POST("member/growth-api/get-growth-task")
    Observable<BaseData<PageEntity<MineGrowthTaskEntity>>> listGrowthTasks(@Field("defaultData") String defaultData);

    /**
     * A page of points records; the endpoint of getIntegralLog.
     */
    @FormUrlEncoded
    @POST("integral/api/log-list")
    Observable<BaseData<PageEntity<IntegralTask>>> listIntegralDetails(@Field("start_page") int startPage,
                                                                        @Field("pages") int pages);

    /**
     * Points tasks; the endpoint of getIntegralTasks.
     */
    @FormUrlEncoded
    @POST("integral/api/task-list")
    Observable<BaseData<List<IntegralTask>>> listIntegralTasks(@Field("param") String defaultData);
}
