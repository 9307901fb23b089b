/*
 * JavaScript bridge for an AgentWeb page that opens product details, the order list and native
 * detail pages. js_goProductDetail asks the server for a relation id. When there is none, it hands
 * off to taobaoAuth, which shows an auth dialog, sends the returned access token to the server and
 * saves the new relation id under "relationId" with SPUtils. Both paths then open the goods detail
 * page of the fixed mini-program with product_id and the login token, or show a login prompt when
 * the user is not logged in. js_goMyOrderList opens the order page the same way, and
 * js_goTaobaoDetail opens a detail page through AlibcTrade with an H5 fallback.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.just.agentweb.AgentWeb;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.dravitro.app.R;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.news.view.MySplashView;
import com.dravitro.app.mvp.news.view.ShoppingFragment;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.HttpUtil;
import com.dravitro.app.utils.SPUtils;
import com.dravitro.app.utils.ToastUtil;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AndroidInterface {
    /**
     * Logs from this class carry ShoppingFragment's simple name as their tag.
     */
    private static final String TAG = ShoppingFragment.class.getSimpleName();
    private Context context ;
    private FragmentActivity activity ;
    private AgentWeb agent ;
    /**
     * Back URL handed to the show params in js_goTaobaoDetail.
     */
    private static final String DEFAULT_BACK_URL = "alisdk://";

    /**
     * context drives requests, toasts, storage and launches; activity hosts the auth dialog in
     * taobaoAuth.
     */
    public AndroidInterface(AgentWeb agent, Context context, FragmentActivity activity) {
        this.agent = agent ;
        this.context = context;
        this.activity = activity;
    }

    // 点击商品 获取渠道备案
    @JavascriptInterface
    public void js_goProductDetail(final String product_id) {
        // Any exception thrown while creating the request or calling HttpUtil.req is caught and
        // dropped without logging.
        try {
            Observable<BaseResponse<Map<String, Object>>> observable = RetroClient.create(FlowCardApi.class).queryTaobaoQudaobeian();
            HttpUtil.req(context, observable, new BaseSubscriber<Map<String, Object>>() {
                @Override
                public void onResult(Map<String, Object> response) {
                    String relationId = (String) response.get("relation_id");
                    Log.d(TAG, "onUniMPEventReceive:queryTaobaoQudaobeian： " + relationId);
                    // A null or empty relation id means no link exists yet, so authorization runs
                    // before anything opens.
                    if (relationId == null || StringUtil.isEmpty(relationId) || relationId == "") {
                        // 如果没有关联阿里百川
                        taobaoAuth(context, product_id);
                    } else {
                        if (LoginManager.getIntance().isLogined()) {
                            // On this path the id is saved only when the user is logged in, while
                            // taobaoAuth saves it before checking login.
                            SPUtils.put(context, "relationId", relationId);
                            // 如果已经登录
                            try {
                                final UniMPOpenConfiguration uniOpenConfig = new UniMPOpenConfiguration();
                                /**
                                 * 指定使用自定义开屏类
                                 */
                                uniOpenConfig.splashClass = MySplashView.class;

                                /**
                                 * 支持传递自定义参数
                                 * 例如指定小程序黑暗模式：dark
                                 * 例如指定小程序普通模式：light
                                 */
                                uniOpenConfig.extraData.put("darkmode", "light");

                                // Example: product_id 123 with token T gives
                                // pagesC/goods/goodsDetails?product_id=123&token=T; the values are
                                // appended without encoding.
                                String path = "pagesC/goods/goodsDetails?product_id=" + product_id + "&token=" + LoginManager.getIntance().getToken();
                                uniOpenConfig.redirectPath=path;
                                // openUniMP errors are caught and logged, so the bridge call
                                // returns normally.
                                DCUniMPSDK.getInstance().openUniMP(context, "__UNI__90C57B1", uniOpenConfig);
                            } catch (Exception e) {
                                Log.e(TAG, "打开小程序失败", e);
                            }
                        } else {
                            ToastUtil.show("请登录");

                        }
                    }
                }

                @Override
                public void onError(ResponseThrowable ex) {
                    // A failed lookup is only logged, and the page gets no feedback.
                    Log.d(TAG, "onUniMPEventReceive:taobaoAuth： " + ex.message);
                }
            });
        } catch (Exception e) {
        }
    }

    // 没有关联百川，请求授权
    private void taobaoAuth(Context context, String product_id) {
        //淘宝授权，输入阿里百川appkey,设置授权后跳转的小程序页面
        String appkey = "YOUR_APP_KEY";
        // The dialog is shown on activity, not context, with the launcher logo and the app key;
        // its callbacks decide whether the flow continues.
        TopAuth.showAuthDialog(activity, R.drawable.icon_launcher_logo, "右量", appkey, new AuthCallback() {
            @Override
            public void onSuccess(String accessToken, String userNick) {
                // Shows the received access token in a toast before sending it to the server.
                Toast.makeText(context, "accessToken=" + accessToken, Toast.LENGTH_SHORT).show();

                Observable<BaseResponse<Map<String, Object>>> observable = RetroClient.create(FlowCardApi.class).taobaoQudaobeian(accessToken);
                HttpUtil.req(context, observable, new BaseSubscriber<Map<String, Object>>() {
                    @Override
                    public void onResult(Map<String, Object> response) {
                        // A null response or a missing relation_id ends the flow silently, with
                        // nothing saved or opened.
                        if(response == null){
                            return;
                        }
                        String relationId = (String) response.get("relation_id");
                        if(relationId == null){
                            return;
                        }
                        Log.d(TAG, "onUniMPEventReceive:taobaoAuthsave： " + relationId);
                        // Saved before the login check, so the id is kept even when the user has
                        // to log in first.
                        SPUtils.put(context, "relationId", relationId);
                        if (LoginManager.getIntance().isLogined()) {
                            // 如果已经登录
                            try {
                                final UniMPOpenConfiguration uniOpenConfig = new UniMPOpenConfiguration();
                                /**
                                 * 指定使用自定义开屏类
                                 */
                                uniOpenConfig.splashClass = MySplashView.class;

                                /**
                                 * 支持传递自定义参数
                                 * 例如指定小程序黑暗模式：dark
                                 * 例如指定小程序普通模式：light
                                 */
                                uniOpenConfig.extraData.put("darkmode", "light");

                                String path = "pagesC/goods/goodsDetails?product_id=" + product_id + "&token=" + LoginManager.getIntance().getToken();
                                uniOpenConfig.redirectPath=path;
                                DCUniMPSDK.getInstance().openUniMP(context, "__UNI__90C57B1", uniOpenConfig);
                            } catch (Exception e) {
                                Log.e(TAG, "打开小程序失败", e);
                            }
                        } else {
                            ToastUtil.show("请登录");

                        }

                    }

                    @Override
                    public void onError(ResponseThrowable ex) {
                        Log.d(TAG, "onUniMPEventReceive:taobaoAuth： " + ex.message);
                    }
                });
            }

            @Override
            public void onError(String errCode, String errMsg) {
                // An authorization failure shows the error code and message, and no request is
                // made.
                Toast.makeText(context, "code=" + errCode + ", msg=" + errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    // 获取我的订单
    @JavascriptInterface
    public void js_goMyOrderList() {
        // Opens the order page only for a logged-in user, appending the token the same way as the
        // detail path.
        if (LoginManager.getIntance().isLogined()) {
            // 如果已经登录
            try {
                final UniMPOpenConfiguration uniOpenConfig = new UniMPOpenConfiguration();
                /**
                 * 指定使用自定义开屏类
                 */
                uniOpenConfig.splashClass = MySplashView.class;

                /**
                 * 支持传递自定义参数
                 * 例如指定小程序黑暗模式：dark
                 * 例如指定小程序普通模式：light
                 */
                uniOpenConfig.extraData.put("darkmode", "light");
                String path = "/pagesD/shop/order?token=" + LoginManager.getIntance().getToken();
                uniOpenConfig.redirectPath=path;
                DCUniMPSDK.getInstance().openUniMP(context, "__UNI__90C57B1", uniOpenConfig);
            } catch (Exception e) {
                Log.e(TAG, "打开小程序失败", e);
            }
        } else {
            // When the user is not logged in, the tip here comes from a string resource rather
            // than a literal.
            ToastUtil.show(R.string.string_login_tip);
        }
    }


    /**
     * 打开原生淘宝详情页
     */
    @JavascriptInterface
    public void js_goTaobaoDetail(final String goodsId) {
        // Template code naming the detail page to open; onSuccess also logs this string.
        String code = "suite://bc.suite.basic/bc.template.detail";
        //业务参数
        AlibcBizParams bizParams = new AlibcBizParams();
        // Only the goods id is set; the shop and seller ids are empty and extParams stays empty.
        bizParams.setId(goodsId);
        bizParams.setShopId("");
        bizParams.setSellerId("");
        Map<String, String> extParams = new HashMap<>();
        //不同场景类型参数设置
        bizParams.setExtParams(extParams);
        //页面打开方式，默认，H5，Native
        AlibcShowParams showParams = new AlibcShowParams();
        //设置页面打开方式
        showParams.setBackUrl(DEFAULT_BACK_URL);
        // Native opening is requested, with H5 as the degrade type and the degrade URL set as its
        // fallback.
        showParams.setOpenType(OpenType.Native);
        showParams.setDegradeUrl("https://www.baidu.com");
        showParams.setDegradeType(AlibcDegradeType.H5);

        // Promotion parameters are all empty strings, and trackParams is an empty map.
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");

        Map<String, String> trackParams = new HashMap<>(16);
        AlibcTrade.openByCode(context, code, bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int resultCode, Object result) {
                // code here is the enclosing template string, not resultCode.
                AlibcLogger.i(TAG, "open success: code = " + code);
            }

            /**
             * 打开链接失败，会传入相关的错误码及错误信息
             * @param code
             * @param msg
             */
            @Override
            public void onFailure(int code, String msg) {
                // Inside onFailure the int parameter code shadows the template string, so the
                // error code is what gets logged.
                AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);

            }
        });
    }

}
