/*
 * Keeps only a static flag: init sets it, and get logs an error while it is unset but still
 * returns TTAdSdk.getAdManager() either way.
 */
package com.dravitro.app.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dravitro.app.utils.Logger;

/**
 * Hands out the Pangle (穿山甲) ad manager. The SDK itself is started by LocApplication.initSDK
 * (TTAdSdk.init with the app's config) right after init is called here.
 */
public class TTAdManagerHolder {
    /**
     * Plain static, never reset; it affects nothing but the log line in get.
     */
    private static boolean sInit;

    private TTAdManagerHolder() {
    }

    public static void init(Context context) {
        sInit = true;
    }

    public static TTAdManager get() {
        if (!sInit) {
            Logger.e("TTAdManagerHolder", "穿山甲 SDK 尚未初始化");
        }
        return TTAdSdk.getAdManager();
    }
}
