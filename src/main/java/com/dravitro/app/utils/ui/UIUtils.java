/*
 * Holds static helpers that read the display size from a context's resources and convert dp to
 * pixels through DpToPx.
 */
package com.dravitro.app.utils.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size and view helpers.
 */
public class UIUtils {

    private UIUtils() {
    }

    /**
     * Reports the current display metrics, which follow rotation and may leave out system bar
     * areas.
     */
    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return DpToPx.dip2px(context, dp);
    }

    /**
     * Detaches the view from its parent, if it has one.
     */
    public static void removeFromParent(View view) {
        // Needed before adding a view to another parent, since ViewGroup.addView throws
        // IllegalStateException for a view that already has one.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
