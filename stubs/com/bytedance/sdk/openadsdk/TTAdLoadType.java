// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): whether a request is a preload or for immediate display.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD, LOAD
}
