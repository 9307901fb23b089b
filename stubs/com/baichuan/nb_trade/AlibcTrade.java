// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): stands for opening Taobao; it prints what was opened, keeps it where a run can read it and reports success.
package com.baichuan.nb_trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.HashMap;
import java.util.Map;

public class AlibcTrade {
    private static Opened lastOpened;

    public static void openByCode(Context context, String code, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        Opened opened = new Opened(code, bizParams, showParams, taokeParams,
                trackParams == null ? new HashMap<String, String>() : new HashMap<>(trackParams));
        lastOpened = opened;
        System.out.println("[taobao] open item " + opened.itemId);
        if (callback != null) {
            // Success is always reported with resultCode 0, even for a null item; the real SDK
            // calls onFailure when a page cannot open.
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0, opened));
        }
    }

    /** Stand-in's own inspection hook: the last page opened, or null. */
    public static Opened lastOpened() {
        return lastOpened;
    }

    /** What openByCode was asked to open. */
    public static final class Opened {
        public final String code;
        public final String itemId;
        public final AlibcBizParams bizParams;
        public final AlibcShowParams showParams;
        public final AlibcTaokeParams taokeParams;
        public final Map<String, String> trackParams;

        Opened(String code, AlibcBizParams bizParams, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
               Map<String, String> trackParams) {
            this.code = code;
            this.itemId = bizParams == null ? null : bizParams.getId();
            this.bizParams = bizParams;
            this.showParams = showParams;
            this.taokeParams = taokeParams;
            this.trackParams = trackParams;
        }
    }
}
