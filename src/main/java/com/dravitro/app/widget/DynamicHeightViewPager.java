/*
 * Lets a ViewPager sized with wrap_content take the height of its tallest page. A normal measure
 * pass runs first so ViewPager can attach its pages. Each attached page is then measured at its
 * natural height, and the pager is measured a second time at exactly the largest of those heights
 * plus its vertical padding.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for wrap_content: its height is that of its tallest page, measured at full content
 * height, so lists inside the pages show all their rows.
 */
public class DynamicHeightViewPager extends ViewPager {

    public DynamicHeightViewPager(Context context) {
        super(context);
    }

    public DynamicHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets ViewPager add its pages; they are then measured at full height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the parent fixes the height, the first pass is already final and the pages are not
        // measured again.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int height = 0;
            // Only pages currently attached are measured, which with ViewPager's default offscreen
            // limit means the current page and its neighbours.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED lets each page report its full content height, so a list inside it
                // asks for all its rows.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // Example: pages 300 and 500 high with 10 pixels of top and bottom padding give an
            // exact height of 520.
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }
}
