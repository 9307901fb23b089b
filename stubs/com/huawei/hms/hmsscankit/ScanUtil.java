// Stand-in for Huawei HMS Scan Kit (not the vendor's code): starts the scanner activity for a result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** Extra of the result Intent that holds the HmsScan. */
    public static final String RESULT = "SCAN_RESULT";

    private static String nextScan;

    /**
     * Stand-in's own hook, for a run or test: the value the "camera" sees at the next scan.
     * It is used once; with none set the scan comes back cancelled.
     */
    public static void setNextScan(String value) {
        nextScan = value;
    }

    /**
     * The options are ignored here, so no code type is filtered out, unlike Scan Kit, which scans
     * only the types set in them.
     */
    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        if (nextScan != null) {
            intent.putExtra(ScanKitActivity.EXTRA_SEEN, nextScan);
            nextScan = null;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
