/*
 * Shows a bottom popup with two text choices, tv_card and tv_device, over a host window dimmed to
 * 70% opacity until the pop closes. Both views are exposed as public fields once showCardTypePop
 * returns, and this class attaches no click handling to them.
 */
package com.dravitro.app.mvp.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravitro.app.R;

public class SelectTypePop {
    private Context context;
    public PopupWindow popWindow;

    public TextView tv_card;
    public TextView tv_device;

    private Window mWindow;

    public SelectTypePop(Context context){
        this.context = context;
    }

    /**
     * Each call inflates fresh views and replaces popWindow, tv_card and tv_device. A touch
     * outside, the back key or popWindow.dismiss() closes the pop, and the dismiss listener
     * restores full opacity.
     */
    public void showCardTypePop(ImageView anchor, Window window) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_type_pop, null);
        popWindow = new PopupWindow(context);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setContentView(view);

        tv_card = view.findViewById(R.id.tv_card);
        tv_device = view.findViewById(R.id.tv_device);

        // A background drawable lets touches outside the pop dismiss it
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        // The anchor only supplies the window token; Gravity.BOTTOM with zero offsets places the
        // full-width pop at the screen bottom.
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        mWindow = window;
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = 0.7f;
        mWindow.setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });
    }
}
