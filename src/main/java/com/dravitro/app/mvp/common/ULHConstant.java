package com.dravitro.app.mvp.common;

/**
 * Tencent GDT (优量汇) ad constants.
 */
public interface ULHConstant {
    /**
     * GDT app id, passed to GDTAdSdk.init.
     */
    String APPID = "YOUR_GDT_APP_ID";
}
