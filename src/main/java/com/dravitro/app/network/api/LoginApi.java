/*
 * Declares the form-encoded POST calls for login, registration, password reset and SMS code
 * requests. Each wraps its typed result in BaseResponse inside an RxJava Observable.
 */
package com.dravitro.app.network.api;

import com.dravitro.app.mvp.login.modle.CodeObj;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.login.LoginResp;
import com.dravitro.app.network.response.login.RegisterResp;
import com.dravitro.app.network.response.login.UpdatePwdResp;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 接口api接口
 */
public interface LoginApi {

    /**
     * The group field goes with login, register and updatePwd, but not with getVerificationCode.
     */
    @FormUrlEncoded
    @POST("v1/site/login")
    Observable<BaseResponse<LoginResp>> login(@Field("username") String username, @Field("password")String password,@Field("group")String group);

    /**
     * Posts password and password_repetition exactly as given, because this interface does not
     * compare them.
     */
    @FormUrlEncoded
    @POST("v1/site/register")
    Observable<BaseResponse<RegisterResp>> register(@Field("username") String username,@Field("password") String password,
                                                  @Field("password_repetition")String password_repetition,@Field("mobile")String mobile,@Field("code")String code,@Field("promo_code")String promo_code,@Field("group")String group);

    @FormUrlEncoded
    @POST("v1/site/up-pwd")
    Observable<BaseResponse<UpdatePwdResp>> updatePwd(@Field("mobile") String mobile,@Field("password")String password,@Field("password_repetition")String password_repetition,@Field("code")String  code,@Field("group")String group);


    /**
     * The usage value is passed through as given. Both register and updatePwd take a code field
     * alongside mobile.
     */
    @FormUrlEncoded
    @POST("v1/site/sms-code")
    Observable<BaseResponse<CodeObj>> getVerificationCode(@Field("mobile") String mobile,@Field("usage")String usage);

}
