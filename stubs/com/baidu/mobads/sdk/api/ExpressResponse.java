// Stand-in for the Baidu Mobads SDK (not the vendor's code): one feed ("express") ad with a plain view.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ExpressResponse {
    /** Height of the stand-in's ad view. */
    private static final int HEIGHT_DP = 60;

    private final Context context;
    private View view;

    ExpressResponse(Context context) {
        this.context = context;
    }

    /** Builds the ad's view; getExpressAdView also builds it when render was not called. */
    public void render() {
        if (view != null) {
            return;
        }
        // A fixed grey label stands in for the ad content that Mobads would render from its
        // servers.
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        int height = Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        ad.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view = ad;
    }

    public View getExpressAdView() {
        render();
        return view;
    }
}
