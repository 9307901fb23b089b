// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): switches on the trade module's debug logging.
package com.baichuan.nb_trade.core;

import com.alibaba.baichuan.trade.common.AlibcTradeCommon;

public class AlibcTradeBiz {
    public static void turnOnDebug() {
        AlibcTradeCommon.turnOnDebug();
    }
}
