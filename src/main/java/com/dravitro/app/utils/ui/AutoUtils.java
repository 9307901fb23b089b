/*
 * Rescales a view tree laid out in design-screen pixels to the real screen. setSize, normally
 * called once, records the display against the design size and derives two shared ratios; when it
 * has not run, the first scaling call derives them from the system display instead. auto then
 * walks every view, scaling layout size, padding, margins and text size in place. All state is
 * static, so the last setSize applies to every later call.
 */
package com.dravitro.app.utils.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Screen adaptation: layouts give sizes in pixels of the design screen (1080 x 2339 unless setSize
 * says otherwise), and auto rescales them to the real screen. Sizes, margins and paddings follow
 * the width ratio; text sizes follow the ratio of the screen diagonals.
 */
public class AutoUtils {
    private static int designWidth = 1080;
    private static int designHeight = 2339;
    private static int displayWidth;
    private static int displayHeight;
    /**
     * Real width divided by design width; 0 until the rates are first set, which ensureRates uses
     * as its "not yet set" test.
     */
    private static double sizeRate;
    /**
     * Real screen diagonal divided by design screen diagonal, used only for text sizes.
     */
    private static double textRate;

    private AutoUtils() {
    }

    /**
     * Records the real screen size against the design size. With hasStatusBar the status bar
     * height is taken off the usable height.
     */
    public static void setSize(Activity act, boolean hasStatusBar, int designW, int designH) {
        // Invalid input keeps the previous rates, and a design size below 1 is rejected so the
        // division in setRates never divides by zero.
        if (act == null || designW < 1 || designH < 1) {
            return;
        }
        DisplayMetrics dm = act.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        if (hasStatusBar) {
            // The status bar height is looked up by resource name in the android package; when no
            // such resource exists the full height is kept.
            int resourceId = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height -= act.getResources().getDimensionPixelSize(resourceId);
            }
        }
        setRates(dm.widthPixels, height, designW, designH);
    }

    /**
     * Example: a 540 by 1170 display against 1080 by 2339 gives a size rate of 0.5 and a text rate
     * of about 1288.6 / 2576.3, which is also about 0.5.
     */
    private static void setRates(int width, int height, int designW, int designH) {
        displayWidth = width;
        displayHeight = height;
        designWidth = designW;
        designHeight = designH;
        sizeRate = (double) displayWidth / designWidth;
        textRate = Math.sqrt((double) displayWidth * displayWidth + (double) displayHeight * displayHeight)
                / Math.sqrt((double) designWidth * designWidth + (double) designHeight * designHeight);
    }

    /**
     * Without a setSize call (a screen opened before the launch screen) the rates come from the
     * system display and the default design size.
     */
    private static void ensureRates() {
        if (sizeRate <= 0) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            // This fallback keeps the status bar in the height and uses whatever design size is
            // current.
            setRates(dm.widthPixels, dm.heightPixels, designWidth, designHeight);
        }
    }

    public static void auto(Activity act) {
        if (act == null || act.getWindow() == null) {
            return;
        }
        // Starting at the decor view scales the whole window, including the views above the
        // content.
        auto(act.getWindow().getDecorView());
    }

    /**
     * Rescales the view and, for a ViewGroup, every view below it.
     */
    public static void auto(View view) {
        if (view == null) {
            return;
        }
        // Each pass multiplies the values the view currently holds, so running auto twice on the
        // same tree scales it twice.
        ensureRates();
        autoSize(view);
        autoPadding(view);
        autoMargin(view);
        autoTextSize(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only children present now are scaled; views added to the group later are not.
                auto(group.getChildAt(i));
            }
        }
    }

    /**
     * Converts a length in design pixels to real pixels along the width.
     */
    public static int getDisplayWidthValue(int designValue) {
        ensureRates();
        // Example: with a display 720 wide against a 1080 design, the rate is about 0.667, so 30
        // design pixels become 20.
        return scale(designValue, sizeRate);
    }

    private static int scale(int value, double rate) {
        // Keeps a non-zero value visible: 1 design pixel never becomes 0.
        if (value == 0) {
            return 0;
        }
        int scaled = (int) Math.round(value * rate);
        // Example: 1 design pixel at rate 0.3 rounds to 0 and is kept at 1; -1 is kept at -1, so
        // the sign always survives.
        return scaled == 0 ? (value > 0 ? 1 : -1) : scaled;
    }

    private static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        // MATCH_PARENT and WRAP_CONTENT are negative and stay as they are.
        if (lp.width > 0) {
            lp.width = scale(lp.width, sizeRate);
        }
        if (lp.height > 0) {
            lp.height = scale(lp.height, sizeRate);
        }
    }

    private static void autoPadding(View view) {
        // Zero padding stays zero, so views without padding are not changed.
        view.setPadding(scale(view.getPaddingLeft(), sizeRate), scale(view.getPaddingTop(), sizeRate),
                scale(view.getPaddingRight(), sizeRate), scale(view.getPaddingBottom(), sizeRate));
    }

    private static void autoMargin(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Negative margins keep their sign through scale, so overlaps set in the design shrink in
        // proportion.
        lp.leftMargin = scale(lp.leftMargin, sizeRate);
        lp.topMargin = scale(lp.topMargin, sizeRate);
        lp.rightMargin = scale(lp.rightMargin, sizeRate);
        lp.bottomMargin = scale(lp.bottomMargin, sizeRate);
    }

    private static void autoTextSize(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize is already in pixels, so setting the result in COMPLEX_UNIT_PX scales it
            // once: 42px at a text rate of 0.5 becomes 21px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textView.getTextSize() * textRate));
        }
    }
}
