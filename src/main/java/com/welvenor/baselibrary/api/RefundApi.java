/*
 * Declares two form-encoded Retrofit POSTs for refunds, each returning an RxJava Observable of
 * BaseData: one gives a page of RefundItem records, the other the refund time settings.
 */
package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.order.RefundConfig;
import com.welvenor.baselibrary.data.entity.order.RefundItem;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getRefundList pages with start_page and pages, the same pair getOrderList uses. getRefundConfig
 * sends only a placeholder param field.
 */
public interface RefundApi {

    /**
     * 获取用户退款列表
     *
     * @param startPage 开始页
     * @param pages     每页数量
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/api/index")
    Observable<BaseData<PageEntity<RefundItem>>> getRefundList(@Field("start_page") int startPage,
                                                               @Field("pages") int pages);

    /**
     * 获取后台配置的退款时间
     *
     * @param defaultData 默认字段
     * @return {*}
     */
    @FormUrlEncoded
    @POST("refunding/config-api/time-config")
    Observable<BaseData<RefundConfig>> getRefundConfig(@Field("param") String defaultData);

}
