// Stand-in for the Baidu Mobads SDK (not the vendor's code): a splash ad; loadAndShow puts a plain view in the container, presents it and dismisses it after SHOW_MILLIS.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public class SplashAd {
    /** How long the splash stays before it is dismissed. */
    public static final long SHOW_MILLIS = 5000;

    private final Context context;
    private final SplashInteractionListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable dismiss;
    private int bidFloor;
    private boolean destroyed;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
        this.dismiss = () -> {
            if (!destroyed) {
                listener.onAdDismissed();
            }
        };
    }

    public void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    /**
     * Every load succeeds in this stub and adPlaceId and parameters are ignored, while the SDK
     * calls onAdFailed when it gets no ad.
     */
    public void loadAndShow(ViewGroup container) {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            TextView ad = new TextView(context);
            ad.setText("广告");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.WHITE);
            ad.setOnClickListener(v -> listener.onAdClick());
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdPresent();
            main.postDelayed(dismiss, SHOW_MILLIS);
        });
    }

    /** The stand-in prices its ad at the bid floor. */
    public String getECPMLevel() {
        return String.valueOf(bidFloor);
    }

    /** The stand-in has no ad server to tell the auction result to. */
    public void biddingSuccess(String price) {
    }

    /** The stand-in has no ad server to tell the auction result to. */
    public void biddingFail(String reason, HashMap<String, Object> winInfo) {
    }

    /** Starts the next screen, then lets the app finish its splash. */
    public void finishAndJump(Intent intent, OnFinishListener onFinish) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (onFinish != null) {
            onFinish.onFinishActivity();
        }
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacks(dismiss);
    }

    public interface OnFinishListener {
        void onFinishActivity();
    }
}
