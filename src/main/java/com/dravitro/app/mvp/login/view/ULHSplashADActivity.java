/*
 * Creating SplashAD with this activity as its listener, then calling fetchAndShowIn, loads and
 * displays the ad in one step. The SDK then reports through the SplashADListener methods below.
 * Only onADDismissed and onNoAD move on; onADPresent hides the placeholder image, and the rest
 * only log. The move to MainActivity uses the canJump/isPaused pair: a jump requested while paused
 * waits for onResume, and finish() drops the splash from the back stack.
 */
package com.dravitro.app.mvp.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dravitro.app.databinding.UlhActivitySplashBinding;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.utils.StatusBarUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Splash screen that shows a Tencent GDT (优量汇) splash ad in splash_container, then goes to
 * MainActivity when the ad is dismissed or none comes.
 */
public class ULHSplashADActivity extends Activity implements SplashADListener {
    private static final String TAG = "ULHSplashADActivity";
    private static final String POS_ID = "YOUR_GDT_SPLASH_POS_ID";  // 开屏广告位ID
    /**
     * Fetch delay in milliseconds, passed to the SplashAD constructor.
     */
    private static final int FETCH_DELAY = 3000;
    private UlhActivitySplashBinding mBinding;
    private SplashAD splashAD;
    // 广告结束时若在落地页等处暂停，回到本页后再跳转
    private boolean isPaused = false;
    private boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this, true);
        mBinding = UlhActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // This screen always fetches and shows at once, so the load-only controls stay hidden.
        mBinding.splashLoadAdOnly.setVisibility(View.GONE);
        // The activity itself is the listener, so every callback below runs on this instance.
        splashAD = new SplashAD(this, POS_ID, this, FETCH_DELAY);
        splashAD.fetchAndShowIn(mBinding.splashContainer);
    }

    @Override
    public void onADDismissed() {
        Log.i(TAG, "onADDismissed");
        // Both ending callbacks go through goToMainActivity, whose isFinishing check keeps a
        // second call from starting MainActivity again.
        goToMainActivity();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i(TAG, "onNoAD " + error.getErrorCode() + " " + error.getErrorMsg());
        goToMainActivity();
    }

    @Override
    public void onADPresent() {
        Log.i(TAG, "onADPresent");
        //隐藏默认开屏图
        mBinding.splashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i(TAG, "onADTick " + millisUntilFinished);
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        Log.i(TAG, "onADLoaded " + expireTimestamp);
    }

    /**
     * 跳转到主界面；暂停中则等回到本页时再跳
     */
    private void goToMainActivity() {
        // Recorded first, so a jump refused while paused happens in onResume instead.
        canJump = true;
        if (isPaused || isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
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
