/*
 * Declares the Retrofit endpoints for SIM card binding and switching, traffic, activity logs and
 * the information feed. Each method returns an RxJava Observable of a BaseResponse wrapping the
 * decoded payload, and no request is sent until a caller subscribes. Paths carry no leading slash,
 * so they resolve under the path of the client's base URL. The calls bingSim, pangolinVedio,
 * taobaoQudaobeian and getChangeMasterService post form-encoded fields. All the others use GET
 * with optional query parameters.
 */
package com.dravitro.app.network.api;

import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.mvp.news.modle.CallObj;
import com.dravitro.app.mvp.news.modle.CardList;
import com.dravitro.app.mvp.news.modle.DownObj;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.FlowGetLog;
import com.dravitro.app.mvp.news.modle.InfoConfig;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.RealNameObj;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.modle.Work;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.news.ArticleReadResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FlowCardApi {

    /**
     * Each of these calls maps a fixed path to a typed model. If getBingSimList is given a null
     * Integer, Retrofit leaves that parameter out of the query string instead of sending it empty.
     */
    @GET("tiny-shop/v1/common/config/customer-service-link")
    Observable<BaseResponse<CallObj>> customerServiceLink();
    // 获取联系我们数据

    @GET("tiny-shop/v1/common/config/imformation-activity-config")
    Observable<BaseResponse<InfoConfig>> imformationActivityConfig();
    // 获取信息流转发接口

    @GET("tiny-shop/v1/simcard/information-member/current-information")
    Observable<BaseResponse<Work>> getCurrentInformation();
    // 主页信息流

    @GET("tiny-shop/v1/simcard/simcard/get-bing-sim-list")
    Observable<BaseResponse<List<FlowCard>>> getBingSimList(@Query("sim_card_type") Integer simCardType,@Query("master_service_type") Integer masterServiceType);
    // 获取绑定列表

    @GET("tiny-shop/v1/simcard/simcard/realname-uri")
    Observable<BaseResponse<RealNameObj>> realnameUri(@Query("iccid") String iccid);
    // 获取实名链接

    @FormUrlEncoded
    @POST("tiny-shop/v1/simcard/simcard/bing-sim")
    Observable<BaseResponse<Object>> bingSim(@Field("iccid") String iccid);
    // 绑定卡

    @GET("tiny-shop/v1/simcard/simcard/iccid-restart")
    Observable<BaseResponse<Object>> iccidRestart(@Query("iccid") String iccid);
    // 重启

    @GET("tiny-shop/v1/member/member/index")
    Observable<BaseResponse<Map<String, Object>>> memberinfo();

    /**
     * The payload stays an untyped map, so callers read keys and cast values themselves. The same
     * holds for the next three calls.
     */
    @GET("tiny-shop/v1/simcard/stimulate/next-adv-type")
    Observable<BaseResponse<Map<String, Object>>> nextAdvType();

    /**
     * Each map entry becomes one form field. Retrofit rejects a null key or value in a FieldMap,
     * so callers must remove them before calling.
     */
    @FormUrlEncoded
    @POST("tiny-shop/v1/simcard/stimulate/pangolin-vedio")
    Observable<BaseResponse<Map<String, Object>>> pangolinVedio(@FieldMap Map<String, Object> params);

    /**
     * Posts the token as the tb_token form field. The paired GET below uses the same user path
     * prefix and takes no arguments.
     */
    @FormUrlEncoded
    @POST("tiny-shop/v1/jdlm/user/qudao-beian")
    Observable<BaseResponse<Map<String, Object>>> taobaoQudaobeian(@Field("tb_token") String tb_token);

    @GET("tiny-shop/v1/jdlm/user/get-relationid")
    Observable<BaseResponse<Map<String, Object>>> queryTaobaoQudaobeian();

    /**
     * Returns a single ToDayCard object, not a list.
     */
    @GET("tiny-shop/v1/simcard/member-master-service/get-member-activity-traffic")
    Observable<BaseResponse<ToDayCard>> getMemberActivityTraffic();

    /**
     * Declared as ArrayList rather than List, so callers receive that concrete type.
     */
    @GET("tiny-shop/v1/simcard/official-activity/official-activity-log")
    Observable<BaseResponse<ArrayList<FlowGetLog>>> getOfficialActivityLog();

    @GET("tiny-shop/v1/simcard/official-activity/index")
    Observable<BaseResponse<ArrayList<DownObj>>> getDownIndex();

    /**
     * A plain GET with no arguments, whose result is parsed as ArticleReadResp.
     */
    @GET("tiny-shop/v1/simcard/information-member/submit-activity")
    Observable<BaseResponse<ArticleReadResp>> submitActivity();

    @GET("tiny-shop/v1/simcard/member-master-service/index")
    Observable<BaseResponse<List<MemberMaster>>> getMemberMasterService();

    /**
     * Takes sim_card_type as an Integer query value, while getChangeMasterService sends the same
     * name as a String form field.
     */
    @GET("tiny-shop/v1/simcard/member-master-service/official-member-traffic")
    Observable<BaseResponse<CardList>> getOfficialMemberTraffic(@Query("sim_card_type") Integer sim_card_type);

    /**
     * All three values are String form fields, and a null argument makes Retrofit omit that field.
     * The getArticle call after it uses the same path and query as NewsApi.getArticle.
     */
    @FormUrlEncoded
    @POST("tiny-shop/v1/simcard/member-master-service/change-master-service")
    Observable<BaseResponse<Object>> getChangeMasterService(@Field("sim_card_type") String sim_card_type,@Field("master_service_type") String master_service_type,
        @Field("iccid") String iccid);
    // 切卡


    @GET("rf-article/article/view")
    Observable<BaseResponse<Article>> getArticle(@Query("id") String id);
}
