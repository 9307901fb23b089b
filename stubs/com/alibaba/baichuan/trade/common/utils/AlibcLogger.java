// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): logging through android.util.Log, as switched on by AlibcTradeCommon.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

import com.alibaba.baichuan.trade.common.AlibcTradeCommon;

public class AlibcLogger {
    public static void i(String tag, String msg) {
        if (AlibcTradeCommon.isDebug()) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (AlibcTradeCommon.isDebug() || AlibcTradeCommon.isErrorLogOpen()) {
            Log.e(tag, msg);
        }
    }
}
