package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.comment.MuchCommentEntity;
import com.welvenor.baselibrary.data.entity.order.ExpressEntity;
import com.welvenor.baselibrary.data.entity.order.ExpressFeeEntity;
import com.welvenor.baselibrary.data.entity.order.FillExpressFeeEntity;
import com.welvenor.baselibrary.data.entity.order.FillOrderEntity;
import com.welvenor.baselibrary.data.entity.order.LatelyLogisticEntity;
import com.welvenor.baselibrary.data.entity.order.LogisticCompanyEntity;
import com.welvenor.baselibrary.data.entity.order.LogisticEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.data.entity.order.PacketItemEntity;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.data.entity.order.RefundRule;
import com.welvenor.baselibrary.data.entity.order.ShareEarnEntity;
import com.welvenor.baselibrary.data.entity.order.WXPayData;
import com.welvenor.baselibrary.data.entity.user.IdCardEntity;
import com.welvenor.baselibrary.data.entity.user.MyIntegral;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OrderApi {
    /**
     * 获取订单列表
     *
     * @param startPage 开始页
     * @param pages     每页数量
     * @param status    订单状态
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/list")
    Observable<BaseData<PageEntity<OrderItemEntity>>> getOrderList(@Field("start_page") int startPage,
                                                                   @Field("pages") int pages,
                                                                   @Field("status") Integer status);

    /**
     * 提交订单评价
     *
     * @param commentData 评价内容
     * @return {*}
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("shopping/api/comment")
    Observable<BaseData> submitComment(@Body MuchCommentEntity commentData);

    /**
     * 删除订单
     *
     * @param index 删除方式
     * @param orderNo 订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/delete")
    Observable<BaseData> deleteOrder(@Field("index") String index,
                                     @Field("order_no") String orderNo);

    /**
     * 取消订单
     *
     * @param index 订单标识
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/cancel")
    Observable<BaseData> cancelOrder(@Field("index") String index);

    /**
     * 确认收货
     *
     * @param orderNo 订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/confirm")
    Observable<BaseData> confirmReceipt(@Field("order_no") String orderNo);

    /**
     * 获取订单详情
     *
     * @param index 订单标识
     * @param orderNo 订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/detail")
    Observable<BaseData<OrderDetailsEntity>> getOrderDetail(@Field("index") String index,
                                                            @Field("order_no") String orderNo);

    /**
     * 获取物流信息
     *
     * @param logisticNo 快递单号
     * @param expressCode 快递公司编码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/express-api/express")
    Observable<BaseData<ExpressEntity>> getExpressTrace(@Field("logistics_no") String logisticNo,
                                                        @Field("logistics_company_code") String expressCode);

    /**
     * 创建订单
     *
     * @param orderData 商品列表
     * @return {*}
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("shopping/api/order")
    Observable<BaseData<OrderPayEntity>> createOrder(@Body FillOrderEntity orderData);

    /**
     * 创建拼购订单
     *
     * @param orderData 商品列表
     * @return {*}
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lb/order-api/order")
    Observable<BaseData<OrderPayEntity>> createLbOrder(@Body FillOrderEntity orderData);

    /**
     * 计算运费
     *
     * @param orderData 商品列表
     * @return {*}
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("shopping/express-api/count")
    Observable<BaseData<ExpressFeeEntity>> getExpressFee(@Body FillExpressFeeEntity orderData);

    /**
     * 获取微信支付数据
     * @param payOrderNo 支付订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/pay-api/wechat")
    Observable<BaseData<WXPayData>> getWechatPayData(@Field("pay_order_no") String payOrderNo);

    /**
     * 获取支付宝支付的数据
     *
     * @param payOrderNo 支付订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/pay-api/ali")
    Observable<BaseData<String>> getAliPayData(@Field("pay_order_no") String payOrderNo);

    /**
     * 提醒卖家发货
     *
     * @param orderNo 订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/remind")
    Observable<BaseData> remindSeller(@Field("order_no") String orderNo);

    /**
     * 获取拥有的下单身份证
     *
     * @param defaultData 默认字段
     * @return {*}
     */
    @FormUrlEncoded
    @POST("order/order-api/get-card")
    Observable<BaseData<IdCardEntity>> getIdCard(@Field("param") String defaultData);

    /**
     * 获取退款原因
     *
     * @param type 原因类型
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/api/reason")
    Observable<BaseData<List<String>>> getRefundReasons(@Field("param") int type);

    /**
     * 获取用户个人开票信息
     * @param defaultData 默认字段
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/api/get-invoice-info")
    Observable<BaseData<InvoiceEntity>> getInvoiceInfo(@Field("param") String defaultData);

    /**
     * 查询物流
     *
     * @param  orderNo 订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/express-api/query")
    Observable<BaseData<LogisticEntity>> getLogisticTrack(@Field("order_no") String orderNo);

    /**
     * 获取最新物流信息
     *
     * @param  orderNo 订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/express-api/new")
    Observable<BaseData<LatelyLogisticEntity>> getLatestLogistic(@Field("order_no") String orderNo);

    /**检查支付密码是否正确
     * @param payPassword 需要检查的密码
     * @return {*}
     */
    @FormUrlEncoded
    @POST("member/user-api/check-pay-password")
    Observable<BaseData> checkPayPassword(@Field("password") String payPassword);

    /**
     * 获取积分配置
     *
     * @param defaultData 默认字段
     * @return {*}
     */
    @FormUrlEncoded
    @POST("integral/api/config")
    Observable<BaseData<MyIntegral>> getIntegralConfig(@Field("param") String defaultData);

    /**
     * 申请售后
     *
     * @param orderSkuId 订单商品id
     * @param type 售后类型
     * @param refundPrice 退款金额
     * @param reason 售后原因
     * @param remark 售后备注
     * @param goodsStatus 货物状态
     * @param imgs 售后凭证
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/api/apply")
    Observable<BaseData> applyRefund(@Field("order_sku_id") String orderSkuId,
                                     @Field("type") int type,
                                     @Field("refund_price") String refundPrice,
                                     @Field("reason") String reason,
                                     @Field("remark") String remark,
                                     @Field("goods_status") int goodsStatus,
                                     @Field("img_urls[]") List<String> imgs);

    /**
     * 获取退款规则
     *
     * @param orderSkuId 订单商品id
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/api/rule")
    Observable<BaseData<RefundRule>> getRefundRule(@Field("order_sku_id") String orderSkuId);

    /**
     * 获取退款单详情
     *
     * @param refundNo 退款单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("/refunding/api/detail")
    Observable<BaseData<RefundItem>> getRefundDetail(@Field("refund_no") String refundNo);

    /**
     * 退款单更新
     *
     * @param refundNo 退款单号
     * @param reason 售后退款原因
     * @param remark 售后备注
     * @param refundPrice 售后退款金额
     * @param imgs 售后凭证
     * @param goodsStatus 货物状态
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/api/update")
    Observable<BaseData> updateRefund(@Field("refund_no") String refundNo,
                                      @Field("reason") String reason,
                                      @Field("remark") String remark,
                                      @Field("refund_price") String refundPrice,
                                      @Field("img_urls[]") List<String> imgs,
                                      @Field("goods_status") int goodsStatus);
    /**
     * 提交退款单退货物流信息
     *
     * @param refundNo 退款单号
     * @param logisticsNo 退货物流号
     * @param logisticsCompanyCode 退货物流公司编码
     * @param imgs 退货物流凭证
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/api/logistics")
    Observable<BaseData> submitRefundLogistics(@Field("refund_no") String refundNo,
                                               @Field("logistics_no") String logisticsNo,
                                               @Field("logistics_company_code") String logisticsCompanyCode,
                                               @Field("logistics_img_urls[]") List<String> imgs);

    /**
     * 获取物流公司列表
     *
     * @param defaultData 默认字段
     * @return {*}
     */

    @FormUrlEncoded
    @POST("shopping/express-api/company")
    Observable<BaseData<List<LogisticCompanyEntity>>> getLogisticCompanies(@Field("param") int defaultData);

    /**
     * 取消退款单
     *
     * @param refundNo 退款单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/api/cancel")
    Observable<BaseData> cancelRefund(@Field("refund_no") String refundNo);

    /**
     * 获取分享收益
     *
     * @param orderData 商品列表
     * @return {*}
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("item/api/share-earning")
    Observable<BaseData<ShareEarnEntity>> getShareEarning(@Body FillExpressFeeEntity orderData);

    /**
     * 查询会员包裹（物流信息）
     * @param orderNo 订单号
     * @return {*}
     */
    @FormUrlEncoded
    @POST("shopping/express-api/packages")
    Observable<BaseData<List<PacketItemEntity>>> getOrderPackages(@Field("order_no") String orderNo);

    /**
     * Packages (logistics) of an order; the endpoint of getOrderPackages.
     */
    @FormUrlEncoded
    @POST("shopping/express-api/packages")
    Observable<BaseData<List<PacketItemEntity>>> getPacketLogistics(@Field("order_no") String orderNo);
}
