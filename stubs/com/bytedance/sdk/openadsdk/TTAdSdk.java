// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): start-up; it has nothing to set up and reports success on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig config;

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /**
     * This stub never calls fail, while the SDK calls fail when start-up goes wrong.
     */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.success();
            }
        });
    }

    /** Stand-in's own inspection hook: the config given to init, or null. */
    public static TTAdConfig getConfig() {
        return config;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
