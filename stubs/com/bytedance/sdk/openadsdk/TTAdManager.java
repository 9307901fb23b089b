// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    /** The stand-in reads no device data, so there is no permission to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * Fixed text in this stub, while the SDK returns its own version.
     */
    public String getSDKVersion() {
        return "stand-in";
    }
}
