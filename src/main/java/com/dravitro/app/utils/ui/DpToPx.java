/*
 * Converts density-independent pixels to screen pixels using the display density of the context's
 * resources.
 */
package com.dravitro.app.utils.ui;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DpToPx {

    private DpToPx() {
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5 plus 0.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
