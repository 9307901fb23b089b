/*
 * Makes an activity's content draw beneath the status bar, either fully transparent or with a
 * tint.
 */
package com.dravitro.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen's layout extend under the status bar.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Draws the layout under the status bar. With hideStatusBarBackground the bar is fully
     * transparent, otherwise it keeps a light dark tint so white icons stay readable.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        // The translucent flag would make the system paint its own scrim and ignore the color set
        // below, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only while the window draws its system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN places content under the bar, and LAYOUT_STABLE keeps the insets the
        // same when the bars are shown or hidden.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : 0x33000000);
    }
}
