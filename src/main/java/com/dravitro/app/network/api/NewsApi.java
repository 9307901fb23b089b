/*
 * Declares the article endpoints for the home feed, categories, paged and filtered lists, article
 * detail, comments and publishing. Each returns an RxJava Observable of a typed BaseResponse.
 */
package com.dravitro.app.network.api;

import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.mvp.news.modle.Comment;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.login.ArticleListResp;
import com.dravitro.app.network.response.login.CategoryResp;
import com.dravitro.app.network.response.news.NewHomeResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 连接网络，获取首页分类
 */
public interface NewsApi {
    /**
     * Paging values are Strings placed directly in the query string, and a null page or pageSize
     * leaves that parameter out.
     */
    @GET("rf-article/article/index")
    Observable<BaseResponse<NewHomeResp>> getNewsHome(@Query("page")String page, @Query("pageSize")String pageSize);

    @GET("rf-article/article-cate/index")
    Observable<BaseResponse<CategoryResp>> getHomeCategory();

    /**
     * A null cate_id or keyword drops that parameter, so one method can list by category, by
     * keyword or by neither.
     */
    @GET("rf-article/article/list")
    Observable<BaseResponse<ArticleListResp>> getNewsList(@Query("page")String page, @Query("pageSize")String pageSize,@Query("cate_id")String cate_id,@Query("keyword")String keyword);

    /**
     * Uses the same path and id query as FlowCardApi.getArticle, and both parse the result into
     * Article.
     */
    @GET("rf-article/article/view")
    Observable<BaseResponse<Article>> getArticle(@Query("id")String id);


    // 评论列表
    @GET("rf-article/article/evaluate")
    Observable<BaseResponse<List<Comment>>> getComments(@Query("id")String article_id,@Query("page") String page,@Query("pageSize") String pageSize);

    /**
     * Posts only article_id and content as form fields.
     */
    @FormUrlEncoded
    @POST("rf-article/article/evaluate-add")
    Observable<BaseResponse<Object>> sendComment(@Field("article_id") String article_id, @Field("content") String content);

    /**
     * The cover and video_url values are sent as plain string fields, not file parts, so this call
     * uploads no media itself.
     */
    @FormUrlEncoded
    @POST("rf-article/article/create")
    Observable<BaseResponse<Article>> releaseArticle(@Field("title") String title, @Field("content") String content,
                                                  @Field("cover") String cover, @Field("video_url") String video_url,@Field("cate_id") String cate_id);
}
