/*
 * Wraps dialog_mobile_data in a Dialog styled MyDialog. The binding is inflated once in the
 * constructor and kept, so show(String) can rewrite tvTip before showing. Both a tap outside and a
 * tap on the root view dismiss it.
 */
package com.dravitro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.dravitro.app.R;
import com.dravitro.app.databinding.DialogMobileDataBinding;

/**
 * The traffic reward popup (dialog_mobile_data). show() shows it as laid out; show(String) first
 * puts the reward amount into its tip. A tap anywhere closes it.
 */
public class MobileDataDialog extends Dialog {

    private final DialogMobileDataBinding mBinding;

    public MobileDataDialog(Context context) {
        super(context, R.style.MyDialog);
        mBinding = DialogMobileDataBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        mBinding.getRoot().setOnClickListener(v -> dismiss());
    }

    public void show(String rewardNum) {
        // rewardNum is appended exactly as given, and no unit is added here.
        mBinding.tvTip.setText("获得奖励流量" + rewardNum);
        show();
    }
}
