// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): switches for the SDK's logging.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {
    private static boolean debug;
    private static boolean errorLog;

    public static void turnOnDebug() {
        debug = true;
    }

    public static void openErrorLog() {
        errorLog = true;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isErrorLogOpen() {
        return errorLog;
    }
}
