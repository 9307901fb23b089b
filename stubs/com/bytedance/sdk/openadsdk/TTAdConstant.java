// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): ad constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** The ad opens a web page when tapped. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    /** The ad downloads an app when tapped. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
