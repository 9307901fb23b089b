// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): a feed ("express") ad; render() builds a plain view and reports it rendered.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class TTNativeExpressAd {
    /** Height of the stand-in's view when the slot leaves it open (0). */
    private static final float DEFAULT_HEIGHT_DP = 60f;

    private final Context context;
    private final AdSlot adSlot;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final DislikeInfo dislikeInfo = new DislikeInfo(new ArrayList<FilterWord>());
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private TTDislikeDialogAbstract dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TextView view;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        float widthDp = adSlot.expressWidthDp > 0 ? adSlot.expressWidthDp
                : context.getResources().getDisplayMetrics().widthPixels / density;
        float heightDp = adSlot.expressHeightDp > 0 ? adSlot.expressHeightDp : DEFAULT_HEIGHT_DP;
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightDp * density)));
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        });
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

    /** Stand-in ads open a page when tapped; they download nothing. */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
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
