/*
 * Confirm/cancel dialog kept as one static instance per context and filled in through chained
 * setters. Either button first reports CODE_CANCEL or CODE_CONFIRM to the listener, then
 * dismisses; the back key and touches outside do not close it.
 */
package com.dravitro.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravitro.app.R;
import com.dravitro.app.databinding.DialogCommonBinding;
import com.dravitro.app.utils.ui.AutoUtils;

public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Bound once in init; all setters write through it.
     */
    DialogCommonBinding mBinding;

    private Context context;

    /**
     * One dialog is shared by the callers of one screen. A call with another context builds a new
     * dialog for that screen.
     */
    private static CommonDialog instance;
    public static final int CODE_CANCEL = 0;
    public static final int CODE_CONFIRM = 1;
    private OnConfirmListener mListener;

    /**
     * Changes the context that getInstance compares, so a later call with this context reuses this
     * dialog.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    private CommonDialog(Context context) {
        super(context, R.style.LoadingDialog);
        this.context = context;
        // Inflated in the constructor so setters work right after getInstance, before show.
        init();
    }

    public static CommonDialog getInstance(Context context) {
        // Contexts are compared by reference, and a cached dialog keeps its listener and texts, so
        // callers reset what they need. Calling with A, then B, then A builds three dialogs.
        if (instance == null || instance.context != context) {
            instance = new CommonDialog(context);
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void init() {
        // Inflated with the dialog's own context and added at wrap-content size.
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common, null);
        AutoUtils.auto(mRootView);
        mBinding = DialogCommonBinding.bind(mRootView);
        ViewGroup.LayoutParams mlayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(mRootView, mlayoutParams);
        //取消 确定点击事件
        mBinding.tvClose.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    /**
     * Only records the activity as the context; show() still has to be called.
     */
    public void showDialog(Activity activity) {
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                // The listener runs before dismiss, for both buttons.
                onClick(CODE_CANCEL);
                dismiss();
                break;
            case R.id.tv_confirm:
                onClick(CODE_CONFIRM);
                dismiss();
                break;
        }
    }


    private void onClick(int code) {
        if (mListener != null) {
            mListener.onClick(code);
        }
    }

    private DialogCommonBinding getBinding() {
        return mBinding;
    }

    public CommonDialog setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
        return this;
    }

    public CommonDialog setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public CommonDialog setContent(String content) {
        // Setting content also forces the content view visible.
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mBinding.tvContent.setText(content);
        return this;
    }

    public CommonDialog setConfirmBtnText(String content) {
        mBinding.tvConfirm.setText(content);
        return this;
    }


    public CommonDialog setCloseBtnText(String content) {
        mBinding.tvClose.setText(content);
        return this;
    }

    public interface OnConfirmListener {
        void onClick(int code);
    }
}
