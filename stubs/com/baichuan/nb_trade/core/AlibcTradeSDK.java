// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): start-up; it has nothing to set up and reports success on the main looper.
package com.baichuan.nb_trade.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    private static boolean initialized;

    public static void asyncInit(Application application, Map<String, Object> initParams, AlibcTradeInitCallback callback) {
        // The application and initParams are ignored and onFailure never fires, unlike the real
        // SDK's initialization.
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** Stand-in's own inspection hook: whether asyncInit has completed. */
    public static boolean isInitialized() {
        return initialized;
    }
}
