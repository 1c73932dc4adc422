package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.CityChoiceEntity;
import com.welvenor.baselibrary.data.entity.FileUrlEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.PlatformEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface BaseApi {

    /**
     * The single param field is sent as given; passing null drops it, leaving a form body with no
     * fields.
     */
    @FormUrlEncoded
    @POST("base/platform-api/info")
    Observable<BaseData<PlatformEntity>> getPlatformInfo(@Field("param") String params);

    /** 获取省市区地址 */
    @FormUrlEncoded
    @POST("base/district-api/index")
    Observable<BaseData<List<CityChoiceEntity>>> getDistricts(@Field("data_type") int dataType);


    /** 上传文件 */
    @Multipart
    @POST("base/api/upload")
    Observable<BaseData<FileUrlEntity>> uploadFile(@Part MultipartBody.Part file);

    /** 自定义参数 */
    @FormUrlEncoded
    @POST("base/config-api/boot-up-params")
    Observable<BaseData<BannerEntity>> getBootUpParams(@Field("param") String params);

    /** 获取app配置项 */
    @FormUrlEncoded
    @POST("base/config-api/index")
    Observable<BaseData<BannerEntity>> getAppConfig(@Field("param") String params);

    /**
     * position is a primitive int and so is always sent; getBanners takes the same kind of int for
     * its position.
     */
    @FormUrlEncoded
    @POST("base/content-api/index")
    Observable<BaseData<Agreement>> getAgreement(@Field("position") int position);

    /**
     * Returns a PageEntity although no start_page or pages fields are sent with the request.
     */
    @FormUrlEncoded
    @POST("base/banner-api/index")
    Observable<BaseData<PageEntity<BannerEntity>>> getBanners(@Field("position") int position);

    /** 保存用户点击记录 */
    @FormUrlEncoded
    @POST("click/api/add-user-click")
    Observable<BaseData> addUserClick(@Field("param") String param);

    /**
     * App config read when the main page opens; the endpoint of getAppConfig.
     */
    @FormUrlEncoded
    @POST("base/config-api/index")
    Observable<BaseData> getHomeData(@Field("param") String param);

    /**
     * The splash advert, from the boot-up params; the endpoint of getBootUpParams.
     */
    @FormUrlEncoded
    @POST("base/config-api/boot-up-params")
    Observable<BaseData<BannerEntity>> getSplashAd(@Field("param") String param);

    /**
     * Banners for one position; the endpoint of getBanners.
     */
    @FormUrlEncoded
    @POST("base/banner-api/index")
    Observable<BaseData<PageEntity<BannerEntity>>> listBanner(@Field("position") int position);

    /**
     * Banners for one position; the endpoint of getBanners.
     */
    @FormUrlEncoded
    @POST("base/banner-api/index")
    Observable<BaseData<PageEntity<BannerEntity>>> listBanners(@Field("position") int position);
}
