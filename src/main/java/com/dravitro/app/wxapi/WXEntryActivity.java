/*
 * Inherits all its callback handling unchanged from the imported base activity.
 */
package com.dravitro.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
