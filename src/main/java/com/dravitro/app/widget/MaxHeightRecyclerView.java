/*
 * Caps the measured height of a RecyclerView. onMeasure rewrites the incoming height spec to
 * AT_MOST of the smaller of the parent's size and mHeightMax, then hands it to RecyclerView, so
 * short content wraps and long content scrolls. setmHeightMax changes the cap and asks for a new
 * layout pass.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose measured height stops at mHeightMax pixels (0 means no cap); longer content
 * scrolls inside it.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mHeightMax = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setmHeightMax(int mHeightMax) {
        this.mHeightMax = mHeightMax;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mHeightMax > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            // UNSPECIFIED carries no usable size, so the cap alone applies. For example, EXACTLY
            // 800 with a cap of 500 becomes AT_MOST 500, while EXACTLY 300 keeps 300 but turns
            // into AT_MOST.
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > mHeightMax) {
                size = mHeightMax;
            }
            heightSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
