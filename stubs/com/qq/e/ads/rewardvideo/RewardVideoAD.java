// Stand-in for the Tencent GDT (YLH) ad SDK (not the vendor's code): a reward video; it loads, and when shown reports show, exposure, reward, completion and close on the main looper.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    /** How long a loaded stand-in video stays valid. */
    public static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private long expireAt;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        main.post(() -> {
            loaded = true;
            shown = false;
            expireAt = SystemClock.elapsedRealtime() + VALID_MILLIS;
            listener.onADLoad();
        });
        main.post(listener::onVideoCached);
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return loaded && !shown && SystemClock.elapsedRealtime() < expireAt;
    }

    public void showAD() {
        if (!isValid()) {
            return;
        }
        shown = true;
        main.post(listener::onADShow);
        main.post(listener::onADExpose);
        main.post(() -> {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            reward.put("posId", posId);
            listener.onReward(reward);
        });
        main.post(listener::onVideoComplete);
        main.post(listener::onADClose);
    }
}
