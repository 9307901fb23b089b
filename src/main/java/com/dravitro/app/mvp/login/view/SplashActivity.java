/*
 * Shows a full-screen splash ad from the ad SDK and then moves on to another screen. fetchSplashAD
 * builds the request and a listener. When the ad loads, clientBidding reports a win or loss from
 * its ECPM level, and when it appears the holder view is hidden. Dismissal goes through
 * jumpWhenCanClick to MainActivity, while ad failure, cache failure and closing the landing page
 * go through jump to LaunchActivity. Both methods share canJumpImmediately with onPause and
 * onResume, so navigation waits until the screen is in the foreground.
 */
package com.dravitro.app.mvp.login.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.dravitro.app.R;
import com.dravitro.app.mvp.news.view.MainActivity;

import java.util.HashMap;

public class SplashActivity extends Activity {
    private static final String TAG = "RSplashActivity";
    private TextView mSplashHolder;
    private SplashAd splashAd;
    // 开屏页可接受点击时，该变量可设置false，阻止跳过开屏
    private boolean canJumpImmediately = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置全屏
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 设置状态栏为透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The window feature and flags above are set before super.onCreate and setContentView,
        // since window features must be requested before any content is added.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        String SDKVersion = AdSettings.getSDKVersion();
        Log.e("RSplashActivity", "广告SDK的版本号为：" + SDKVersion);

        mSplashHolder = findViewById(R.id.splash_holder);
        fetchSplashAD();
    }

    private void clientBidding() {
        if (splashAd == null) {
            return;
        }
        // 调用SplashAd对象的getECPMLevel()可以拿到此流量的价格
        Log.e(TAG, "ecpm=" + splashAd.getECPMLevel());

        boolean bidResult = false;
        String bidSuccPrice = "200";
        String bidFailReason = "203";
        // The ECPM level arrives as a string and is parsed as an integer; only a value strictly
        // above 200 wins. So "250" reports success at price "200", while "200" itself reports a
        // loss with reason "203" and the winner info in the map below.
        if (Integer.parseInt(splashAd.getECPMLevel()) > 200) {
            bidResult = true;
        }
        if (bidResult) {
            splashAd.biddingSuccess(bidSuccPrice);
        } else {
            HashMap<String, Object> mapWinInfo = new HashMap<>();
            mapWinInfo.put("adn", 1); // 自己的dsp信息
            mapWinInfo.put("ecpm", 200); // 比百度的高
            splashAd.biddingFail(bidFailReason, mapWinInfo);
        }
    }
    /**
     * 拉取开屏广告
     */
    private void fetchSplashAD() {
        RelativeLayout adsParent = this.findViewById(R.id.adsRl);
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onLpClosed() {
                Log.i(TAG, "lp页面关闭");
                Toast.makeText(SplashActivity.this, "lp页面关闭", Toast.LENGTH_SHORT).show();
                jump();
            }

            /**
             * 广告展示结束
             */
            @Override
            public void onAdDismissed() {
                Log.i(TAG, "onAdDismissed");
                jumpWhenCanClick(); // 跳转至您的应用主界面
            }

            /**
             * 广告展示失败
             */
            @Override
            public void onAdFailed(String reason) {
                Log.i(TAG, reason + "");
                jump();
            }

            /**
             * 广告展示成功
             */
            @Override
            public void onAdPresent() {
                Log.i(TAG, "onAdPresent");
                //隐藏半透明背景banner
                mSplashHolder.setVisibility(View.GONE);
            }

            @Override
            public void onADLoaded() {
                Log.i(TAG, "onADLoaded");
                clientBidding();
            }

            @Override
            public void onAdCacheSuccess() {
                Log.i(TAG, "onAdCacheSuccess");
            }

            @Override
            public void onAdCacheFailed() {
                Log.i(TAG, "onAdCacheFailed");
                jump();
            }

            /**
             * 广告被点击
             */
            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
            }
        };
        // The requested size is 1080 by 1920 and the extras are passed as strings; the bid floor
        // of 100 is set before loadAndShow places the ad into adsParent.
        String adPlaceId = "YOUR_AD_PLACE_ID";  // 广告位ID
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("timeout", "4200");
        builder.addExtra("displayDownloadInfo", "true");
        builder.addExtra("use_dialog_frame", "true");
        builder.setWidth(1080);
        builder.setHeight(1920);
        splashAd = new SplashAd(this, adPlaceId, builder.build(), listener);
        splashAd.setBidFloor(100);
        splashAd.loadAndShow(adsParent);  // 加载并展示
    }


    /**
     * 可以跳转时跳转到主界面，否则标记为下次可以跳转
     */
    private void jumpWhenCanClick() {
        // While the screen is resumed the flag is true, so a dismissal opens MainActivity at once
        // and the SDK finishes this activity through the callback. Otherwise the flag is set and
        // the next onResume calls back here to complete the jump.
        if (canJumpImmediately) {
            if (splashAd != null) {
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                splashAd.finishAndJump(i, () -> {
                    Log.i(TAG, "onFinishActivity");
                    finish();
                });
                splashAd.destroy();
            }
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag on pause makes any dismissal or failure that arrives in the background
        // defer its navigation instead of starting an activity.
        canJumpImmediately = false;
    }

    private void jump() {
        // While paused, or before the first resume, it arms the flag as jumpWhenCanClick does,
        // so onResume jumps.
        if (canJumpImmediately && splashAd != null) {
            Intent i = new Intent(SplashActivity.this, LaunchActivity.class);
            splashAd.finishAndJump(i, () -> {
                Log.i(TAG, "onFinishActivity");
                finish();
            });
            splashAd.destroy();
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only when a dismissal or failure came in while paused. The flag is then set so
        // later callbacks can navigate at once.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad and nulls the field, so the null checks in jump and jumpWhenCanClick
        // then skip navigation through it.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        finish();
    }
}
