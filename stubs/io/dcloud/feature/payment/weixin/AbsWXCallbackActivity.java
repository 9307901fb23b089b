// Stand-in for the DCloud uni mini-program SDK's WeChat module (not the vendor's code): WeChat's callback screen. The stand-in host runs no WeChat login, so it only closes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
