package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.SignInfo;
import com.welvenor.baselibrary.data.entity.floor.FloorPageEntity;
import com.welvenor.baselibrary.data.entity.floor.FloorTypeEntity;
import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FloorApi {

    @FormUrlEncoded
    @POST("floor/content-api/get-content")
    Observable<BaseData<Agreement>> getFloorContent(@Field("id") String id);

    /**
     * Posts to member/sign-api/sign, which performs the sign-in itself; getSignInfo reads the sign
     * detail from a separate path.
     */
    @FormUrlEncoded
    @POST("member/sign-api/sign")
    Observable<BaseData> getSignResult(@Field("param") String param );

    /**
     * Both fields are plain strings, and either one left null is omitted from the form.
     */
    @FormUrlEncoded
    @POST("floor/api/get-use-position-list")
    Observable<BaseData<List<FloorTypeEntity>>> getUsePositions(@Field("introduction") String introduction, @Field("shop_id") String shop_id );

    /**
     * Returns a FloorPageEntity of NewFloorEntity rather than the PageEntity used by other list
     * calls.
     */
    @FormUrlEncoded
    @POST("floor/api/get-floor-info")
    Observable<BaseData<FloorPageEntity<NewFloorEntity>>> getFloorInfo(@Field("use_position") String usePosition ,  @Field("shop_id") String shop_id );

    @FormUrlEncoded
    @POST("member/sign-api/detail")
    Observable<BaseData<SignInfo>> getSignInfo(@Field("param") String param);

}
