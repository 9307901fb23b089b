// Stand-in for the Tencent GDT (YLH) ad SDK (not the vendor's code): one express ad; render() fills it with a plain view and reports it rendered.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    /** Height of the stand-in's view for ADSize.AUTO_HEIGHT. */
    private static final int AUTO_HEIGHT_DP = 60;

    private final ADSize adSize;
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean exposed;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.adSize = adSize;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public void render() {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width > 0 ? Math.round(adSize.width * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        // Any height of 0 or less, AUTO_HEIGHT included, gives a fixed 60dp here, while the SDK
        // sizes the ad to its content.
        int height = Math.round((adSize.height > 0 ? adSize.height : AUTO_HEIGHT_DP) * density);
        removeAllViews();
        TextView ad = new TextView(getContext());
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        addView(ad, new LayoutParams(width, height));
        main.post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            main.post(() -> listener.onADExposure(this));
        }
    }

    public void destroy() {
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
