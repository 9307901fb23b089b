/*
 * Collapses and restores the header view cltTop from the bound layout. An upward finger drag
 * shrinks the header toward 70% of its measured height and consumes the event. Scrolling back up
 * near the top grows the header back to full height. tvBalance's vertical scale follows the header
 * height. setBinding must be called, and its delayed measurement must run, before the thresholds
 * mean anything; until then they are zero.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dravitro.app.databinding.FragmentWodeBinding;
import com.dravitro.app.utils.Logger;

public class WodeScrollView extends ScrollView {
    private FragmentWodeBinding mBinding;

    /**
     * The full and collapsed header heights are set by setBinding's delayed task; sub is their
     * difference, the range the scale is mapped over.
     */
    int topHeightBig = 0;
    int topHeightSmall = 0;
    int sub = 0;
    //放大图
    int imageWidthBig = 0;
    //缩小图
    int imageWidthSmall = 0;
    float scal02 = 0;
    int tagHeigth = 0;
    float scal03 = 0;

    public WodeScrollView(Context context) {
        super(context);
    }

    public WodeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WodeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WodeScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mBinding == null) {
            return;
        }
        final int scrollY = this.getScrollY(); // For ScrollView
        // A negative dy means the content is scrolling back toward the top.
        int dy = t - oldt;
        Logger.d("---dy=" + dy);

        // 向上滚回顶部附近时，逐渐恢复顶部区域的高度
        if (dy < 0) {
            // The header only grows while scrollY is within the collapse range plus 20 px; with
            // big 300 and small 210, that means scrollY under 110.
            if (scrollY < topHeightBig - topHeightSmall + 20) {
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) mBinding.cltTop.getLayoutParams();
                if (para.height < topHeightBig) {
                    // dy is negative, so subtracting it adds its size; +0.5 rounds, and the result
                    // is capped at full height.
                    int newHeight = (int) (para.height - dy + 0.5F);
                    if (newHeight > topHeightBig) {
                        newHeight = topHeightBig;
                    }
                    para.height = newHeight;
                    mBinding.cltTop.setLayoutParams(para);
                    // At full height the scale is 1 and at collapsed height it is 0. For example,
                    // with big 300, small 210 (sub 90) and a new height of 255, scal is 0.5.
                    float scal = (topHeightBig - newHeight) * 1.0f / sub;
                    mBinding.tvBalance.setScaleY(1 - scal);
                }
            }
        }
    }

    public void setBinding(FragmentWodeBinding binding) {
        mBinding = binding;
        // The height is read 200 ms later. If cltTop has not been measured by then, every
        // threshold stays zero.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                topHeightBig = mBinding.cltTop.getMeasuredHeight();
                // The cast truncates, so 301 × 0.7 becomes 210.
                topHeightSmall = (int) (topHeightBig * 0.7);
                sub = topHeightBig - topHeightSmall;
                Logger.d("-------", "topHeightBig=" + topHeightBig + "  topHeightSmall=" + topHeightSmall);
            }
        }, 200);
    }

    float downX = 0;
    float downY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mBinding == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This anchor is reset after every MOVE, so each move's delta is measured from the
                // previous event, not from the original touch-down.
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = ev.getRawX();
                float rawY = ev.getRawY();
                // Halving dx counts a gesture as vertical unless its horizontal travel is at least
                // twice its vertical travel.
                float absX = Math.abs(rawX - downX) * 0.5f;
                float absY = Math.abs(rawY - downY);
                // 竖直方向上滑时，收缩顶部区域并消费事件
                if (absX < absY) {
                    final float dy = rawY - downY;
                    if (dy < 0) {
                        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) mBinding.cltTop.getLayoutParams();
                        if (para.height > topHeightSmall) {
                            // Shrinks the header by the upward drag distance, clamped at
                            // topHeightSmall.
                            int newHeight = (int) (para.height + dy + 0.5F);
                            if (newHeight < topHeightSmall) {
                                newHeight = topHeightSmall;
                            }
                            para.height = newHeight;
                            mBinding.cltTop.setLayoutParams(para);
                            float scal = (topHeightBig - newHeight) * 1.0f / sub;
                            mBinding.tvBalance.setScaleY(1 - scal);
                            downX = rawX;
                            downY = rawY;
                            // Returning without calling super keeps ScrollView from scrolling the
                            // content, so the header collapses fully before the content moves.
                            return true;
                        }
                    }
                }
                downX = rawX;
                downY = rawY;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
