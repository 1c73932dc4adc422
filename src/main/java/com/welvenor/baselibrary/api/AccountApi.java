/*
 * Declares the Retrofit endpoints for account work: logging in, registering, binding or changing a
 * phone, fetching image and SMS codes, refreshing a token, setting a pay password and recording an
 * invitation code. Every call is a form-encoded POST whose reply is wrapped in BaseData, typed
 * with UserInfoEntity where the server returns the account. Most calls return an RxJava Observable
 * that sends nothing until subscribed. loginAsync and refreshToken instead return a Retrofit Call,
 * which the caller runs with execute or enqueue. Retrofit leaves out any @Field whose value is
 * null, so optional identifiers such as openid, unionid or scenario can be passed as null.
 */
package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.ImageCodeEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths that start with a slash resolve from the host root of the base URL, while paths without
 * one are appended to the base URL's own path. So login and loginAsync reach the same endpoint
 * only when the base URL has no path segment. loginAsync sends phone and password but no username
 * or code, while login can carry both sets of credentials in one form. register maps referrer onto
 * the invitation_code field, the same field name recordInvitation sends. sendSms and the other
 * calls typed as raw BaseData carry no typed payload back to the caller.
 */
public interface AccountApi {
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/member/user-api/login")
    Observable<BaseData<UserInfoEntity>> login(@Field("username") String username, @Field("password") String password,
                                               @Field("phone") String phone,
                                               @Field("code") String code,
                                               @Field("openid") String openid,
                                               @Field("unionid") String unionid,
                                               @Field("scenario") String scenario);

    /**
     * 注册
     *
     * @param phone     手机号
     * @param code      验证码
     * @param password  密码
     * @param username  用户名
     * @param openid    小程序用户唯一标识
     * @param unionid   微信用户唯一标识
     * @param referrer  邀请人
     * @param scenario  小程序场景值
     */

    @FormUrlEncoded
    @POST("/member/user-api/register")
    Observable<BaseData<UserInfoEntity>> register(@Field("phone") String phone,
                                                  @Field("code") String code,
                                                  @Field("password") String password,
                                                  @Field("username") String username,
                                                  @Field("invitation_code") String referrer,
                                                  @Field("openid") String openid,
                                                  @Field("unionid") String unionid,
                                                  @Field("scenario") String scenario);

    /**
     * 绑定手机
     *
     * @param phone 手机号
     * @param code  验证码
     */
    @FormUrlEncoded
    @POST("member/user-api/bind-phone")
    Observable<BaseData<UserInfoEntity>> bindPhone(@Field("phone") String phone,
                                                   @Field("code") String code);


    /**
     * 获取服务器图片验证码
     */
    @FormUrlEncoded
    @POST("member/user-api/get-img-code")
    Observable<BaseData<ImageCodeEntity>> getImageCode(@Field("type") String type);


    /**
     * 获取手机验证码
     *
     * @param phone 手机号
     * @param code  手机验证码
     * @param sign  前面提交的图片验证码
     * @param type  类型
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/sms-api/send")
    Observable<BaseData> sendSms(@Field("phone") String phone,
                                 @Field("code") String code,
                                 @Field("sign") String sign,
                                 @Field("type") String type);


    /**
     * 密码登录
     * @param phone 手机号
     * @param password  密码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/login")
    Call<BaseData<UserInfoEntity>> loginAsync(@Field("phone") String phone,
                                              @Field("password") String password,
                                              @Field("openid") String openid,
                                              @Field("unionid") String unionid,
                                              @Field("scenario") String scenario);

    /**
     * 刷新用户Token
     * @param refreshToken 刷新token
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/refresh")
    Call<BaseData<UserInfoEntity>> refreshToken(@Field("refresh_token") String refreshToken);

    /**
     * 设置支付密码
     *
     * @param password 密码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("/member/user-api/set-pay-password")
    Observable<BaseData> setPayPassword(@Field("password") String password);

    /**
     * 修改手机号
     *
     * @param phone 手机号
     * @param code 验证码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("/member/user-api/change-phone")
    Observable<BaseData> changePhone(@Field("phone") String phone,
                                     @Field("code") String code);

    /**
     * 确认绑定邀请码
     * @param invitationCode 邀请码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/record")
    Observable<BaseData> recordInvitation(@Field("invitation_code") String invitationCode);
}
