/*
 * Application that, in onCreate, publishes itself and its application context through static
 * fields and sets up Logger and ToastUtil. initSDK then starts the Alibaba trade SDK, the DCloud
 * mini-program SDK and two ad SDKs. It also turns on trade debug logging and registers the share
 * and image handlers with the trade SDK. initSDK reads the static applicationContext for GDTAdSdk,
 * so onCreate must have run before it. The SDK callbacks only log their outcome, and nothing waits
 * on them.
 */
package com.dravitro.app.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;
import com.dravitro.app.BuildConfig;
import com.dravitro.app.alibc.ImageImpl;
import com.dravitro.app.alibc.ShareImpl;
import com.dravitro.app.config.TTAdManagerHolder;
import com.dravitro.app.mvp.common.ULHConstant;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ToastUtil;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.MenuActionSheetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocApplication extends Application {
    public static boolean PRIVACY_PROLICY_NEW = false;
    public static String privacy_prolicy_version = "";

    public Context mContext;
    /**
     * Null until onCreate assigns it; getAppContext and getContext both return this same value.
     */
    public static Context applicationContext;
    public static String TAG = "LocAppliaction Thread";
    protected static LocApplication instance;


    public static LocApplication getInstance() {
        if (instance == null) {
            synchronized (LocApplication.class) {//当多个线程同时操作静态方法的时候，会出现同步问题，使用synchronized进行类加锁，同一个线程在使用synchronized方法的时候，如果检查到锁已经被占用了，就会进入排队中，等待锁的释放
                return new LocApplication();
            }

        }
        return instance;
    }

    public void initSDK() {
        //百川SDK初始化
        Map<String, Object> initResultMap = new HashMap<>(16);
        // Initialization is asynchronous: initSDK goes on before this callback fires, and a
        // failure is only logged, so the later setup steps run regardless of the outcome.
        AlibcTradeSDK.asyncInit(LocApplication.this, initResultMap, new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {
                Log.i(TAG, "init sdk success");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e(TAG, "init sdk fail: code = " + code + ", msg = " + msg);
            }
        });

        //Initialize the DCloud SDK
        MenuActionSheetItem item = new MenuActionSheetItem("关于", "gy");
        // The list holds one item, which the builder below passes on as the content of the capsule
        // menu's pop-up.
        List<MenuActionSheetItem> sheetItems = new ArrayList<MenuActionSheetItem>();
        sheetItems.add(item);
        DCSDKInitConfig initConfig = new DCSDKInitConfig.Builder()
                .setCapsule(false)//是否使用胶囊按钮
                .setMenuDefFontSize("16px")/*设置整个胶囊菜单按钮的默认字体大小，可直接指定数值不带单位，默认单位为px*/
                .setMenuDefFontColor("#ff00ff")/*设置整个胶囊菜单按钮字体颜色*/
                .setMenuDefFontWeight("normal")/*设置整个胶囊菜单按钮字体宽度*/
                .setMenuActionSheetItems(sheetItems)/*重新设置胶囊菜单弹出窗内容*/
                .setEnableBackground(false)/*设置小程序后台运行状态*/
                .setUniMPFromRecents(false)/*设置小程序是否从最近任务打开·*/
                .build();
        /* 初始化DCloud SDK */
        DCUniMPSDK.getInstance().initialize(LocApplication.this, initConfig, isSuccess -> {
            // Only logs whether DCloud initialization succeeded; no state is set from the result.
            Log.d("unimpaa", "onInitFinished----" + isSuccess);
        });
        //穿山甲初始化
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        TTAdManagerHolder.init(this);
        // Configured with asyncInit(true), so the SDK finishes in the background and the success
        // or fail callback only writes a Logger message.
        TTAdSdk.init(getApplicationContext(),
                new TTAdConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .useTextureView(true)
                        .appName("右量")
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(false)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .asyncInit(true)
                        .build()
                , new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Logger.e("穿山甲初始化成功");

                    }

                    @Override
                    public void fail(int code, String msg) {
                        Logger.e("穿山甲初始化失败");
                    }
                });
        //广点通初始化
        GDTAdSdk.init(applicationContext, ULHConstant.APPID);
        //初始化web调试
        turnOnDebug();

        //三方实例注册
        registerThirdInstance();
    }

    /**
     * 注册三方实例(分享和图片)
     */
    private void registerThirdInstance() {
        //注册分享实例
        ShareImpl shareImpl = new ShareImpl();
        // From here on the trade SDK routes share URLs to ShareImpl, which shows them in a toast.
        AlibcNavigateCenter.registerNavigateUrl(shareImpl);
        //注册图片实例，实现类位于当前工程
        ImageImpl imageImpl = new ImageImpl(this);
        // ImageImpl receives this Application as its context.
        AlibcImageCenter.registerImage(imageImpl);
    }

    /**
     * 初始化web调试
     */
    private void turnOnDebug() {
        // Turns on debug in both the common and biz trade modules, with error logging opened in
        // between.
        AlibcTradeCommon.turnOnDebug();

        //设置错误日志
        AlibcTradeCommon.openErrorLog();
        AlibcTradeBiz.turnOnDebug();
    }

    public static Context getAppContext() {
        return applicationContext;
    }

    private int mFinalCount;

    public static Context getContext() {
        return applicationContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate runs and before any class from a
        // secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both fields hold the application context; the static one is what getAppContext,
        // getContext, ToastUtil and the ad setup in initSDK read.
        mContext = getApplicationContext();
        applicationContext = getApplicationContext();
        // Once this has run, getInstance returns this stored object.
        instance = this;
        Logger.setTag(TAG);
        ToastUtil.setContext(applicationContext);
        // Logger output follows the build's DEBUG flag.
        Logger.setDebug(BuildConfig.DEBUG);
        Logger.d("----application.oncreate()");
    }


}
