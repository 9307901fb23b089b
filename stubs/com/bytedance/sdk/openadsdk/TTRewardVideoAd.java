// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): a reward video; showing it puts a plain full-screen ad view on the activity and reports show, completion and the reward asked for in its AdSlot; its "关闭" closes it and reports close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays once; the listener may be set just after this call, as callbacks come on the main looper. */
    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        FrameLayout frame = new FrameLayout(activity);
        TextView video = new TextView(activity);
        video.setText("激励视频");
        video.setGravity(Gravity.CENTER);
        video.setTextColor(Color.WHITE);
        frame.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> {
            dialog.dismiss();
            main.post(() -> {
                if (listener != null) {
                    listener.onAdClose();
                }
            });
        });
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(frame);
        dialog.show();
        // Completion and reward are posted right after the dialog appears, before any close, while
        // the SDK reports them only once the video has played.
        main.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        main.post(() -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
        });
        main.post(() -> {
            if (listener == null) {
                return;
            }
            Bundle extra = new Bundle();
            extra.putInt("reward_extra_key_error_code", 0);
            extra.putString("reward_extra_key_error_msg", "");
            extra.putString("reward_extra_key_reward_name", adSlot.rewardName);
            extra.putInt("reward_extra_key_reward_amount", adSlot.rewardAmount);
            listener.onRewardArrived(true, 0, extra);
            listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName, 0, "");
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
