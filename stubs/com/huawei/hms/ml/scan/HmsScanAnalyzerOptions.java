// Stand-in for Huawei HMS Scan Kit (not the vendor's code): scan options; the stand-in scanner takes every code type.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        /**
         * No scan types can be set on this Creator, unlike Scan Kit's.
         */
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
