// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): result of opening a Taobao page.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int resultCode, Object result);

    void onFailure(int code, String msg);
}
