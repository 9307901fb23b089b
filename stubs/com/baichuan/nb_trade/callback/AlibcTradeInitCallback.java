// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): result of AlibcTradeSDK.asyncInit.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
