// Stand-in for Huawei HMS Scan Kit (not the vendor's code): the scanner screen; it decodes what the "camera" was given and returns it.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    static final String EXTRA_SEEN = "com.huawei.hms.hmsscankit.SEEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No camera is opened: the result is only the string given through ScanUtil.setNextScan,
        // and the screen finishes at once, while Scan Kit's scanner decodes from the camera.
        String seen = getIntent().getStringExtra(EXTRA_SEEN);
        if (seen == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(seen)));
        }
        finish();
    }
}
