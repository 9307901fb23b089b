/*
 * The splash flow runs as follows. onCreate requests a splash ad with a timeout, and a successful
 * render puts the ad's view into the container. Every ending path calls goToMainActivity: load
 * failure, render failure, a missing view, or the ad closing. That method records canJump first
 * and leaves only when the screen is neither paused nor finishing. A jump blocked by a pause is
 * made later by onResume, and finish() removes the splash so Back from MainActivity does not
 * return to it.
 */
package com.dravitro.app.mvp.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dravitro.app.databinding.CsjActivitySplashBinding;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.utils.StatusBarUtil;

/**
 * Splash screen that shows a Pangle (穿山甲) splash ad in splash_container, then goes to
 * MainActivity when the ad closes or fails to load or render.
 */
public class CSJSplashActivity extends Activity {
    private static final String TAG = "CSJSplashActivity";
    private static final String CODE_ID = "YOUR_CSJ_SPLASH_CODE_ID";  // 开屏广告位ID
    /**
     * Load timeout in milliseconds, passed along with the request to loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3500;
    private CsjActivitySplashBinding mBinding;
    // 广告结束时若在落地页等处暂停，回到本页后再跳转
    private boolean isPaused = false;
    private boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this, true);
        mBinding = CsjActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        loadSplashAd();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        // Requests an image the size of the whole screen in pixels, for example 1080 by 2340 on
        // such a display.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CODE_ID)
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Loading alone shows nothing; the view is attached only after rendering succeeds.
                Log.i(TAG, "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.i(TAG, "onSplashLoadFail " + error.getCode() + " " + error.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.i(TAG, "onSplashRenderSuccess");
                showSplashAd(ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.i(TAG, "onSplashRenderFail " + error.getCode() + " " + error.getMsg());
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    private void showSplashAd(CSJSplashAd ad) {
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.i(TAG, "onSplashAdShow");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.i(TAG, "onSplashAdClick");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.i(TAG, "onSplashAdClose " + closeType);
                goToMainActivity();
            }
        });
        // The view may be missing, or the screen may already be closing when rendering ends. In
        // either case the ad is skipped rather than attached to a window that is going away.
        View splashView = ad.getSplashView();
        if (splashView == null || isFinishing()) {
            goToMainActivity();
            return;
        }
        // Emptied first so that only this one ad view is in the container.
        mBinding.splashContainer.removeAllViews();
        mBinding.splashContainer.addView(splashView);
    }

    /**
     * 跳转到主界面；暂停中则等回到本页时再跳
     */
    private void goToMainActivity() {
        // Set before the pause check, so a jump refused now is retried by onResume.
        canJump = true;
        // isFinishing also absorbs a second call, for example a close callback after the screen
        // has already left, so MainActivity is started only once.
        if (isPaused || isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        // Called after startActivity so the splash leaves the back stack.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While true, goToMainActivity only records the request.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Makes the jump that was deferred while paused, for example after the user returns from a
        // page the ad opened.
        if (canJump) {
            goToMainActivity();
        }
    }
}
