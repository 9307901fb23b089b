// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): a feed ("express") ad; render() builds a plain view and reports it rendered; its "×" lists the dislike reasons and reports the pick (or the cancel) to the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd {
    /** Height of the stand-in's view when the slot leaves it open (0). */
    private static final float DEFAULT_HEIGHT_DP = 60f;

    private final Context context;
    private final AdSlot adSlot;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DislikeInfo dislikeInfo = new DislikeInfo(Arrays.asList(
            new FilterWord("不感兴趣"), new FilterWord("内容质量差"), new FilterWord("重复出现")));
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private TTDislikeDialogAbstract dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Activity dislikeActivity;
    private View view;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub builds its view and reports success at once and never calls onRenderFail, while
     * the SDK renders the ad content asynchronously and can report a render failure.
     */
    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        float widthDp = adSlot.expressWidthDp > 0 ? adSlot.expressWidthDp
                : context.getResources().getDisplayMetrics().widthPixels / density;
        float heightDp = adSlot.expressHeightDp > 0 ? adSlot.expressHeightDp : DEFAULT_HEIGHT_DP;
        FrameLayout ad = new FrameLayout(context);
        ad.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightDp * density)));
        TextView text = new TextView(context);
        text.setText("广告");
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.LTGRAY);
        text.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(ad, getInteractionType());
            }
        });
        ad.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView dislike = new TextView(context);
        dislike.setText("×");
        dislike.setPadding(16, 0, 16, 0);
        dislike.setOnClickListener(v -> showDislike(v.getContext()));
        ad.addView(dislike, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onAdShow(v, getInteractionType());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view = ad;
        main.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(ad, widthDp, heightDp);
            }
        });
    }

    /** The dislike reasons as a plain list; a pick or a close without one goes to the dislike callback. */
    private void showDislike(Context viewContext) {
        Context owner = dislikeActivity != null ? dislikeActivity : viewContext;
        List<FilterWord> words = dislikeInfo.getFilterWords();
        Dialog dialog = new Dialog(owner);
        boolean[] picked = new boolean[1];
        LinearLayout list = new LinearLayout(owner);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < words.size(); i++) {
            int position = i;
            TextView reason = new TextView(owner);
            reason.setText(words.get(i).getName());
            reason.setPadding(48, 32, 48, 32);
            reason.setOnClickListener(v -> {
                picked[0] = true;
                dialog.dismiss();
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(position, words.get(position).getName(), false);
                }
            });
            list.addView(reason);
        }
        dialog.setContentView(list);
        dialog.setOnShowListener(d -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (!picked[0] && dislikeCallback != null) {
                dislikeCallback.onCancel();
            }
        });
        dialog.show();
    }

    /** Stand-in ads open a page when tapped; they download nothing. */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * Stored but never called in this stub, whose ads download nothing; the SDK reports download
     * progress to this listener for download ads.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    /**
     * This stub stores the dialog but never shows it, since a tap on × always builds its own list;
     * the SDK shows the app's dialog in place of its own.
     */
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    public void destroy() {
        listener = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
