/*
 * Singleton that shrinks a splash ad view into a small floating entry near a bottom corner once
 * the splash ends. setCSJSplashInfo must run first: it stores the ad, the view, its screen
 * position and the decor size, and computes the target small size. startSplashClickEyeAnimation
 * then scales and moves the view inside a container. When the animation ends, the view is
 * re-parented into a new FrameLayout of the small size, placed at the animated spot. The
 * two-activity variant reuses the stored view, and clearCSJSplashStaticData drops the stored ad
 * and view.
 */
package com.dravitro.app.utils;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.dravitro.app.app.LocApplication;
import com.dravitro.app.utils.ui.DpToPx;
import com.dravitro.app.utils.ui.UIUtils;

import java.lang.ref.SoftReference;

/**
 * 什么是开屏点睛？
 * 开屏点睛，又称闪屏点睛、开屏个性化，是指在应用开屏时展示广告，在广告结束后，将广告转化为应用的一个常驻入口，提供给用户随时查看。
 */
public class CSJSplashClickEyeManager {
    private final static String TAG = "SplashClickEyeManager";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile CSJSplashClickEyeManager mInstance;
    private static final int LEFT = 0;//点睛左边
    private static final int RIGHT = 1;//点睛右边

    //开屏界面base in和base out的View共有的区域
    private View mSplashShowView;
    //缩小View的小广告源
    private SoftReference<CSJSplashAd> mCSJSplashAdRef;
    //原始广告view在屏幕中高度和宽度
    private int mDecorViewHeight;
    private int mDecorViewWidth;
    /**
     * Filled by getLocationOnScreen in setCSJSplashInfo.
     */
    private int[] mOriginSplashPos = new int[2]; //x,y坐标位置
    //是否支持开屏点睛，这个逻辑由应用自己做主，比如应用进入后台很久后，不建议展示
    private boolean mIsSupportSplashClickEye = false;
    //点睛后的View大小
    private int mClickEyeViewWidth;
    private int mClickEyeViewHeight;
    //点睛后的动画时间
    private int mClickEyeViewAnimationTime;
    //点睛后的距离边角设置
    private int mClickEyeViewMargin;
    //点睛后的bottom 设置
    private int mClickEyeViewMarginBottom;
    //点睛后View的位置
    private int mClickEyeViewPos;


    /**
     * Margins are stored in pixels using the application context's density, the entry defaults to
     * the right side, and the animation lasts 300 ms.
     */
    private CSJSplashClickEyeManager() {
        Context context = LocApplication.getAppContext();
        mClickEyeViewMargin = DpToPx.dip2px(context, 16);
        mClickEyeViewMarginBottom = DpToPx.dip2px(context, 100);
        mClickEyeViewPos = RIGHT;
        mClickEyeViewAnimationTime = 300;

    }

    public static CSJSplashClickEyeManager getInstance() {
        if (mInstance == null) {
            synchronized (CSJSplashClickEyeManager.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (mInstance == null) {
                    mInstance = new CSJSplashClickEyeManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * A size supplied by the ad in dp wins; otherwise, on a 1080x2340 screen the short edge is
     * 1080, the width is round(324.0) = 324 and the height is round(576.0) = 576.
     */
    private void initCSJSplashClickEyeViewData(Context context) {
        int height = UIUtils.getScreenHeightInPx(context);
        int shortEdge = Math.min(height, UIUtils.getScreenWidthInPx(context));
        if (mCSJSplashAdRef != null && mCSJSplashAdRef.get() != null && mCSJSplashAdRef.get().getSplashClickEyeSizeToDp() != null) {
            int[] adSize = mCSJSplashAdRef.get().getSplashClickEyeSizeToDp();
            mClickEyeViewWidth = UIUtils.dp2px(context, adSize[0]);
            mClickEyeViewHeight = UIUtils.dp2px(context, adSize[1]);
        } else {
            mClickEyeViewWidth = Math.round(shortEdge * 0.3f);  //设置为短边的0.3 ，可自行调整
            mClickEyeViewHeight = Math.round(mClickEyeViewWidth * 16 / 9f); //宽高比 9:16

        }
    }

    /**
     * Must be called before either animation method, because the target size, decor size and
     * stored view all come from here. An unlaid-out decorView reports 0 width and height.
     */
    public void setCSJSplashInfo(CSJSplashAd CSJsplashAd, View showView, View decorView) {
        mCSJSplashAdRef = new SoftReference<>(CSJsplashAd);
        mSplashShowView = showView;
        showView.getLocationOnScreen(mOriginSplashPos);
        mDecorViewWidth = decorView.getWidth();
        mDecorViewHeight = decorView.getHeight();
        initCSJSplashClickEyeViewData(LocApplication.getAppContext());

    }

    /**
     * Only the ad and view references are cleared; sizes, margins and the support flag keep their
     * values.
     */
    public void clearCSJSplashStaticData() {
        mCSJSplashAdRef = null;
        mSplashShowView = null;
    }

    public CSJSplashAd getCSJSplashAd() {
        return mCSJSplashAdRef != null ? mCSJSplashAdRef.get() : null;
    }


    //两个Activity的SplashView共承容器
    public ViewGroup startSplashClickEyeAnimationInTwoActivity(final ViewGroup splashViewContainer, final AnimationCallBack callBack) {
        //两个activity，使用保存的splashView
        if (splashViewContainer == null) {
            return null;
        }
        // Uses the view saved by setCSJSplashInfo, so this returns null if that was never called
        // or the data was cleared.
        View splashView = mSplashShowView;
        if (splashView == null) {
            return null;
        }
        return startSplashClickEyeAnimation(splashView, splashViewContainer, callBack);
    }


    //单个activity，同时需要splashView和splashViewContainer，后者为容器
    public ViewGroup startSplashClickEyeAnimation(final View splashView, final ViewGroup splashViewContainer, final AnimationCallBack callBack) {
        // A null return means no animation was started.
        if (splashView == null || splashViewContainer == null) {
            return null;
        }
        //屏幕显示区域大小
        int[] locations = new int[2];
        // Captured before re-parenting, then used in onAnimationEnd to convert between screen and
        // container coordinates.
        splashView.getLocationOnScreen(locations);
        Context context = splashViewContainer.getContext();
        int oriWidth = splashView.getWidth();
        int oriHeight = splashView.getHeight();
        //计算动画容器在屏幕中显示的大小
        int containerWidth = splashViewContainer.getWidth();
        int containerHeight = splashViewContainer.getHeight();
        // Falls back to the decor size recorded in setCSJSplashInfo when the container has not
        // been laid out yet.
        if (containerWidth == 0) {
            containerWidth = mDecorViewWidth;
        }
        if (containerHeight == 0) {
            containerHeight = mDecorViewHeight;
        }
        //放缩比率
        final float scaleX = (float) mClickEyeViewWidth / oriWidth;
        final float scaleY = (float) mClickEyeViewHeight / oriHeight;
        //位移坐标，使用父容器的点
        final float translationX = mClickEyeViewPos == LEFT ? mClickEyeViewMargin : containerWidth - mClickEyeViewMargin - mClickEyeViewWidth;
        final float translationY = containerHeight - mClickEyeViewMarginBottom - mClickEyeViewHeight;
        // The view is moved into the container so it can animate freely on top of its content.
        UIUtils.removeFromParent(splashView);
        FrameLayout.LayoutParams addParams = new FrameLayout.LayoutParams(oriWidth, oriHeight);
        splashViewContainer.addView(splashView, addParams);

        // 动画结束后承载splashView的容器
        final FrameLayout splashViewLayout = new FrameLayout(context);

        // A top-left pivot makes the scaled view's top-left corner land exactly at the x and y
        // targets.
        splashView.setPivotX(0);
        splashView.setPivotY(0);
        splashView.animate().scaleX(scaleX).scaleY(scaleY)
                .x(translationX)
                .y(translationY).setInterpolator(new OvershootInterpolator(0))
                .setDuration(mClickEyeViewAnimationTime).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (callBack != null) {
                    callBack.animationStart(mClickEyeViewAnimationTime);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Scale and position are reset because the small layout's MATCH_PARENT params now
                // set the view's size.
                UIUtils.removeFromParent(splashView);
                splashView.setScaleX(1);
                splashView.setScaleY(1);
                splashView.setX(0);
                splashView.setY(0);

                int[] animationContainerPos = new int[2];
                splashViewContainer.getLocationOnScreen(animationContainerPos);
                // Shifts the target from the container's frame using both screen offsets. With the
                // container and view both at screen (0,0), the final position equals the
                // translation.
                float splashViewFinalX = translationX - animationContainerPos[0] + locations[0];
                float splashViewFinalY = translationY - animationContainerPos[1] + locations[1];
                splashViewLayout.addView(splashView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mClickEyeViewWidth, mClickEyeViewHeight);
                // The holder gets the small size, so the full-size view inside it is laid out at
                // 324x576.
                splashViewContainer.addView(splashViewLayout, params);
                splashViewLayout.setTranslationX(splashViewFinalX);
                splashViewLayout.setTranslationY(splashViewFinalY);

                if (callBack != null) {
                    callBack.animationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Returned at once while still empty; the view is added to it only when the animation
        // ends.
        return splashViewLayout;
    }

    public interface AnimationCallBack {
        /**
         * Receives the duration in milliseconds.
         */
        void animationStart(int animationTime);

        void animationEnd();
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    //启动开屏点睛功能后，需监听使用这个接口设置一下
    public void setSupportSplashClickEye(boolean isSupportSplashClickEye) {
        // Only stored here; neither animation method reads this flag.
        mIsSupportSplashClickEye = isSupportSplashClickEye;
    }

}
