// Stand-in for the Baidu Mobads SDK (not the vendor's code): loads feed ("express") ads; every request is answered with one plain ad on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void setBidFloor(int bidFloor) {
    }

    /**
     * Parameters and ad place id are ignored and onNoAd or onNativeFail never fire, unlike Mobads'
     * network request.
     */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        List<ExpressResponse> ads = new ArrayList<>();
        ads.add(new ExpressResponse(context));
        main.post(() -> listener.onNativeLoad(ads));
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> adList);

        void onNoAd(int reason, String message);

        void onNativeFail(int reason, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
