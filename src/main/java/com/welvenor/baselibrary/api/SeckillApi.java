package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillGoods;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillScenePage;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SeckillApi {

    /**
     * The scene page takes only the param field and returns a SeckillScenePage rather than a
     * PageEntity.
     */
    @FormUrlEncoded
    @POST("ms/api/index")
    Observable<BaseData<SeckillScenePage>> getSeckillScene(@Field("param") String params);

    /**
     * activity_id is sent under the field name id, and a null value omits it.
     */
    @FormUrlEncoded
    @POST("ms/api/items")
    Observable<BaseData<PageEntity<SeckillGoods>>> getSeckillItems(@Field("start_page") int start_page,
                                                                   @Field("pages") int pages,
                                                                   @Field("id") String activity_id);

    /**
     * Takes only paging and no session id, unlike getSeckillItems; getYesterdayItems has the same
     * shape.
     */
    @FormUrlEncoded
    @POST("ms/api/tomorrow-items")
    Observable<BaseData<PageEntity<SeckillGoods>>> getTomorrowItems(@Field("start_page") int start_page,
                                                                    @Field("pages") int pages);

    @FormUrlEncoded
    @POST("ms/api/yesterday-items")
    Observable<BaseData<PageEntity<SeckillGoods>>> getYesterdayItems(@Field("start_page") int start_page,
                                                                    @Field("pages") int pages);

}
