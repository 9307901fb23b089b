/*
 * Declares shared upload calls that each send one prepared multipart part, plus a GET of the
 * common config.
 */
package com.dravitro.app.network.api;

import com.dravitro.app.mvp.news.modle.CommonObj;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.publics.UploadImageResp;
import com.dravitro.app.network.response.publics.UploadVideoRep;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PublicApi {
    @Multipart
    @POST("tiny-shop/v1/common/file/videos")
    Observable<BaseResponse<UploadVideoRep>> uploadVideo(@Part MultipartBody.Part file);

    /**
     * The drive value goes in the query string while the image is sent as the multipart part.
     * Because the Part has no name here, the caller must set the form field name when building it.
     */
    @Multipart
    @POST("tiny-shop/v1/common/file/images")
    Observable<BaseResponse<UploadImageResp>> uploadImage(@Query("drive")String drive,@Part MultipartBody.Part file);

    @GET("tiny-shop/v1/common/config/normal")
    Observable<BaseResponse<CommonObj>> coommonNormal();


}
