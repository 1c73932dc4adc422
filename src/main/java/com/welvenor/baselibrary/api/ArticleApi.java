/*
 * Form-POST endpoints for information articles, their themes and notice messages, each returning
 * an Observable of the server's BaseData wrapper. List calls are paged by a start_page and pages
 * pair, and no method shares state with another or needs one called first.
 */
package com.welvenor.baselibrary.api;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.article.ArticleClassEntity;
import com.welvenor.baselibrary.data.entity.article.ArticleListEntity;
import com.welvenor.baselibrary.data.entity.article.ShopCartArticleTimeEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArticleApi {

    /**
     * start_page and pages are primitive ints, so both are always in the form body, while a null
     * thid is left out of the body entirely.
     */
    @FormUrlEncoded
    @POST("information/information-api/index")
    Observable<BaseData<PageEntity<ArticleListEntity>>> getArticleList(@Field("start_page") int start_page,
                                                                          @Field("pages") int pages,
                                                                          @Field("thid") String thid);

    /** 获取资讯主题 */
    @FormUrlEncoded
    @POST("information/information-api/theme-index")
    Observable<BaseData<PageEntity<ArticleClassEntity>>> getThemeList(@Field("pid") String pid);

    /** 获取消息 */
    @FormUrlEncoded
    @POST("notice/notice-api/get-message-from-type")
    Observable<BaseData<PageEntity<ShopCartArticleTimeEntity>>> getMessageList(@Field("start_page") int startPage,
                                                                               @Field("pages") int pageNum,
                                                                               @Field("type_arr[]") String[] type);

    /**
     * Sends one type value for all of that type's messages, whereas getMessageList sends each
     * entry of its array as a separate type_arr[] pair. The reply has no typed payload, so callers
     * only see the BaseData status.
     */
    @FormUrlEncoded
    @POST("notice/notice-api/set-type-read-all")
    Observable<BaseData> setTypeAllRead(@Field("type") String type);

    /**
     * Article classes under one parent theme; the endpoint of getThemeList.
     */
    @FormUrlEncoded
    @POST("information/information-api/theme-index")
    Observable<BaseData<PageEntity<ArticleClassEntity>>> listArticleClass(@Field("pid") String pid);
}
