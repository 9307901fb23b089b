/*
 * Supplies the loading screen shown while a mini-program starts: a white full-size frame with
 * centered black loading text. The view is kept in a field so that onCloseSplash removes the same
 * instance it created.
 */
package com.dravitro.app.mvp.news.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String appid, String extraOne, String extraTwo) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(20);
        textView.setGravity(Gravity.CENTER);
        // The text spans the full width and is 100 pixels tall, centered in the frame.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        lp.gravity = Gravity.CENTER;
        splashView.addView(textView, lp);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup rootView) {
        // When no root view is supplied, the stored splash view is left where it is.
        if (rootView != null) {
            rootView.removeView(splashView);
        }
    }

}
