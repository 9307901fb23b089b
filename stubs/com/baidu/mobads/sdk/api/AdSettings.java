// Stand-in for the Baidu Mobads SDK (not the vendor's code): SDK-wide information.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        // A fixed string, not the SDK's real version.
        return "stand-in";
    }
}
