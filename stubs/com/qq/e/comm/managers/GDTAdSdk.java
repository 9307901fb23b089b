// Stand-in for the Tencent GDT (YLH) ad SDK (not the vendor's code): start-up; it keeps the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    /** Stand-in's own inspection hook: the app id given to init, or null. */
    public static String getAppId() {
        return appId;
    }
}
