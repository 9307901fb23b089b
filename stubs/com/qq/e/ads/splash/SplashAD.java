// Stand-in for the Tencent GDT (YLH) ad SDK (not the vendor's code): a splash ad; fetchAndShowIn puts a plain view in the container, ticks each second and dismisses after SHOW_MILLIS.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAD {
    /** How long the splash stays before it is dismissed. */
    public static final long SHOW_MILLIS = 5000;
    /** How long a fetched stand-in ad stays valid. */
    public static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Context context;
    private final SplashADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * posId and fetchDelay are ignored here, while the SDK uses fetchDelay as the time limit for
     * fetching the ad.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        // The fetch always succeeds, so onNoAD is never called, unlike the SDK.
        main.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MILLIS);
            TextView ad = new TextView(context);
            ad.setText("广告");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.WHITE);
            ad.setOnClickListener(v -> listener.onADClicked());
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            tick(SHOW_MILLIS);
        });
    }

    private void tick(long left) {
        if (left <= 0) {
            listener.onADDismissed();
            return;
        }
        listener.onADTick(left);
        main.postDelayed(() -> tick(left - 1000), 1000);
    }
}
