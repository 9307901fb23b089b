// Stand-in for the Tencent GDT (YLH) ad SDK (not the vendor's code): loads express (feed) ads; every request is answered with plain ad views on the main looper.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final ADSize adSize;
    private final NativeExpressADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.listener = listener;
    }

    /**
     * Empty body: the video length limit is ignored, while the SDK uses it to filter the ads it
     * loads.
     */
    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD(int count) {
        if (context == null) {
            main.post(() -> listener.onNoAD(new AdError(4001, "context is null")));
            return;
        }
        List<NativeExpressADView> ads = new ArrayList<>();
        // At least one ad is always returned, even for a count of 0, so onNoAD comes only from a
        // null context, unlike the SDK.
        for (int i = 0; i < Math.max(1, count); i++) {
            ads.add(new NativeExpressADView(context, adSize, listener));
        }
        main.post(() -> listener.onADLoaded(ads));
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
