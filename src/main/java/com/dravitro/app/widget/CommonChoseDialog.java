/*
 * Choice dialog that fills up to four text buttons from buttonNames and can add a cancel button;
 * it spans the full width and is pushed down by the display height. A tapped button dismisses the
 * dialog and passes its 1-based position to the listener, and cancel passes 6. Text colors come
 * from the parallel mIndexs and mColorValues arrays in initButton, or from setItemTextColor once
 * the views exist.
 */
package com.dravitro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravitro.app.R;
import com.dravitro.app.utils.ui.AutoUtils;

/**
 * 通用弹出窗口
 */
public class CommonChoseDialog extends Dialog {

    /**
     * May be null with the first constructor; taps then only dismiss.
     */
    private OnChoseDialogSelectedListener listener;

    private String[] buttonNames;
    private Context context;
    /**
     * 1-based button positions, matched by array index to the colors in mColorValues; indexs {2}
     * with colors {Color.RED} makes the second button red.
     */
    private int[] mIndexs;
    private int[] mColorValues;
    private boolean isShowCancel = true;

    /**
     * Slot order defines positions 1 to 4; names past the fourth are never shown.
     */
    private int[] buttonIds = new int[]{R.id.commonchose_select1, R.id.commonchose_select2, R.id.commonchose_select3, R.id.commonchose_select4};

    public CommonChoseDialog(Context context, String[] buttonNames) {
        super(context, R.style.transparentFrameWindowStyle);
        this.context = context;
        this.setCanceledOnTouchOutside(true);
        this.buttonNames = buttonNames;
    }

    public CommonChoseDialog(Context context, String[] buttonNames, OnChoseDialogSelectedListener listener, boolean isShowCancel) {
        super(context, R.style.transparentFrameWindowStyle);
        this.listener = listener;
        this.context = context;
        this.setCanceledOnTouchOutside(true);
        this.buttonNames = buttonNames;
        this.isShowCancel = isShowCancel;
    }

    public CommonChoseDialog(Context context, String[] buttonNames,int[] indexs, int[] colorValues,  OnChoseDialogSelectedListener listener, boolean isShowCancel){
        this(context,buttonNames,listener,isShowCancel);
        this.mIndexs = indexs;
        this.mColorValues = colorValues;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commonchose, null);
        AutoUtils.auto(view);
        this.setContentView(view);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.common_choose_animstyle); //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        Point point = new Point();
        this.getWindow().getWindowManager().getDefaultDisplay().getSize(point);

        wl.x = 0;
        // The y offset is the full display height taken from getSize, with full width and content
        // height.
        wl.y = point.y;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        this.onWindowAttributesChanged(wl);
        this.setCanceledOnTouchOutside(true);

        findViewById(R.id.cancel).setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // 6 lies outside positions 1 to 4, so listeners can tell cancel apart; closing by
                // a touch outside calls no listener.
                if (listener != null)
                    listener.onChoseDialogSelected(Integer.parseInt("6"));
            }
        });

        initButton();
    }

    private void initButton() {
        // With no names, all four slots stay as the layout defines them.
        if (buttonNames == null || buttonNames.length == 0)
            return;

        int buttonNum = buttonNames.length;


        for (int i=1; i<=4; i++){

            TextView itmeSelect = findViewById(buttonIds[i-1]);
            // Slots beyond the number of names are hidden.
            if (i > buttonNum){
                itmeSelect.setVisibility(View.GONE);
                continue;
            }

            String buttonName = buttonNames[i-1];

            // An empty name hides its slot but keeps the later positions: names {A, "", C} show A
            // as 1 and C as 3, with 2 and 4 hidden.
            if (!TextUtils.isEmpty(buttonName)){
                itmeSelect.setText(buttonName);
                // The position is stored as a string tag and parsed back on click.
                itmeSelect.setTag(i+"");
                itmeSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null)
                            listener.onChoseDialogSelected(Integer.parseInt((String)v.getTag()));
                    }
        });
                if (mIndexs != null && mColorValues != null){
                    // When a position appears more than once, the last matching color is applied.
                    for (int j=0; j<mIndexs.length; j++){
                        if (mIndexs[j] == i){
                            itmeSelect.setTextColor(mColorValues[j]);
                        }
                    }
                }
            } else {
                itmeSelect.setVisibility(View.GONE);
            }


        }

    }

    public void setItemTextColor(int idx, String textColorValue) {
        // Only positions 1 to 4 with a non-empty color are used. The string must be one
        // Color.parseColor accepts, such as #FF0000, and the views exist only after onCreate has
        // set the content.
        if (idx <= 0 || idx > 4 || TextUtils.isEmpty(textColorValue)) {
            return;
        }

        TextView tv = findViewById(buttonIds[idx - 1]);
        tv.setTextColor(Color.parseColor(textColorValue));
    }

    public interface OnChoseDialogSelectedListener {
        void onChoseDialogSelected(Integer index);
    }

}
