// Stand-in for the Tencent GDT (YLH) ad SDK (not the vendor's code): a reward video; it loads, and when shown puts a plain full-screen ad view on its context and reports show, exposure, reward and completion on the main looper; its "关闭" closes it and reports close.
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    /** How long a loaded stand-in video stays valid. */
    public static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private long expireAt;
    private boolean loaded;
    private boolean shown;

    /**
     * volumeOn is ignored here, while the SDK uses it to start the video with sound on or off.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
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
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        FrameLayout frame = new FrameLayout(context);
        TextView video = new TextView(context);
        video.setText("激励视频");
        video.setGravity(Gravity.CENTER);
        video.setTextColor(Color.WHITE);
        frame.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> {
            dialog.dismiss();
            main.post(listener::onADClose);
        });
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(frame);
        dialog.show();
        main.post(listener::onADShow);
        main.post(listener::onADExpose);
        // Reward and completion are posted right after showing, with no video played, while the
        // SDK sends them as the video plays through.
        main.post(() -> {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            reward.put("posId", posId);
            listener.onReward(reward);
        });
        main.post(listener::onVideoComplete);
    }
}
