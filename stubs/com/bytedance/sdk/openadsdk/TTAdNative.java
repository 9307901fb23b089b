// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): loads ads; every request is answered with a stand-in ad on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
        main.post(() -> listener.onRewardVideoAdLoad(ad));
        main.post(() -> {
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
            ads.add(new TTNativeExpressAd(context, adSlot));
        }
        main.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    /**
     * timeoutMs is ignored and every request succeeds in this stub, while the SDK calls
     * onSplashLoadFail when no ad arrives within the timeout.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMs) {
        CSJSplashAd ad = new CSJSplashAd(context);
        main.post(() -> listener.onSplashLoadSuccess(ad));
        main.post(() -> listener.onSplashRenderSuccess(ad));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
