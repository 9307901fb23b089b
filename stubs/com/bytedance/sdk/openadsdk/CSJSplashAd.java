// Stand-in for the Pangle (CSJ) ad SDK (not the vendor's code): a splash ad; its plain view reports show when attached and closes itself after SHOW_MILLIS.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    /** How long the splash stays before it closes by itself. */
    public static final long SHOW_MILLIS = 5000;
    /** closeType passed to onSplashAdClose when the countdown ran out. */
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView view;
    private final Runnable closer = this::close;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (closed) {
                    return;
                }
                if (listener != null) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
                main.postDelayed(closer, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                main.removeCallbacks(closer);
            }
        });
    }

    /**
     * Only the countdown closes the splash in this stub, since its view has no skip button; the
     * SDK's splash can also be closed by its skip button, with a different close type.
     */
    private void close() {
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER);
        }
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in splash has no "click-eye" corner window, so it gives no size. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
