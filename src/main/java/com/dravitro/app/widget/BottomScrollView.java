/*
 * Watches its own scroll position and reports only when the state changes between "at the bottom
 * of the content" and "away from it". The last state is kept in a field, so scrolling within the
 * bottom area sends no repeated reports. A listener that loads a page on each bottom report is
 * called again only after the user has left the bottom and come back.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when the scroll reaches the bottom of its content (true)
 * and when it leaves it again (false). Each change is told once, so a page loaded per bottom
 * report is asked for once per arrival.
 */
public class BottomScrollView extends ScrollView {

    private OnScrollToBottomListener mListener;
    /**
     * Starts false, so if the first scroll event already lands at the bottom, true is reported.
     */
    private boolean mAtBottom = false;

    public BottomScrollView(Context context) {
        super(context);
    }

    public BottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A ScrollView holds at most one child; with none there is no content height to compare
        // against.
        if (getChildCount() == 0) {
            return;
        }
        // Example: with the view 800 high and the content 2000 high, the bottom is reached once
        // the scroll offset t is 1200 or more.
        boolean atBottom = t + getHeight() >= getChildAt(0).getHeight();
        // A change in the content height can also flip the state, but only on the next scroll
        // event.
        if (atBottom != mAtBottom) {
            mAtBottom = atBottom;
            if (mListener != null) {
                mListener.onScrollBottomListener(atBottom);
            }
        }
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        // Setting a listener while already at the bottom reports nothing until the state changes
        // again.
        mListener = listener;
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }
}
