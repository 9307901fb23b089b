/*
 * Shows a full-screen dialog anchored at the bottom whose tappable outside area closes it, with
 * the keyboard opened on the input field. A character counter follows the text on every edit,
 * optionally against a maximum that also limits input. The send button passes non-empty trimmed
 * text to onTextSend, empties the field and closes the dialog. Every dismissal then passes
 * whatever text remains to onTextSave, which is empty after a send.
 */
package com.dravitro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravitro.app.databinding.DialogInputTextMsgBinding;

/**
 * Bottom input box for a comment (dialog_input_text_msg). The button hands the trimmed text to
 * onTextSend and closes the box; closing it in any way hands the text left in the box to
 * onTextSave, so an unsent text is kept as a draft and a sent one clears it. A tap outside the
 * input bar closes the box.
 */
public class InputTextMsgDialog extends Dialog {

    private final DialogInputTextMsgBinding mBinding;
    private OnTextSendListener mOnTextSendListener;
    /**
     * 0 means no limit is shown; setMaxNumber sets it, together with the input filter that
     * enforces it.
     */
    private int maxNumber = 0;

    public InputTextMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        mBinding = DialogInputTextMsgBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Filling the whole window is what makes the outside view catch taps above the input
            // bar.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            // ADJUST_RESIZE shrinks the window for the keyboard so the bottom bar stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mBinding.rlOutsideView.setOnClickListener(v -> dismiss());
        // Taps on the bar itself must not reach the outside view.
        mBinding.rlInputdlgView.setOnClickListener(v -> {
        });
        mBinding.etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        mBinding.confrimBtn.setOnClickListener(v -> {
            String msg = mBinding.etInputMessage.getText().toString().trim();
            // Input made only of spaces trims to empty, so nothing is sent and the dialog stays
            // open.
            if (msg.length() == 0) {
                return;
            }
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
            // The field is emptied before dismiss so the dismiss listener saves an empty draft and
            // the sent text is not restored later.
            mBinding.etInputMessage.setText("");
            dismiss();
        });
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSave(mBinding.etInputMessage.getText().toString());
            }
        });
        showCount();
        mBinding.etInputMessage.requestFocus();
    }

    private void showCount() {
        int length = mBinding.etInputMessage.getText().length();
        // Example: 12 characters with a maximum of 200 shows "12/200"; with no maximum it shows
        // "12".
        mBinding.tvTest.setText(maxNumber > 0 ? length + "/" + maxNumber : String.valueOf(length));
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        // setFilters replaces any filters set before, so this length filter is the only one on the
        // field.
        mBinding.etInputMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
        showCount();
    }

    public void setBtnText(String text) {
        mBinding.confrimBtn.setText(text);
    }

    public void setText(String text) {
        mBinding.etInputMessage.setText(text);
        // Placing the cursor after the restored text lets the user keep typing at its end.
        mBinding.etInputMessage.setSelection(mBinding.etInputMessage.getText().length());
    }

    /**
     * The one listener receives both the send and the save calls; without it the text is neither
     * sent nor kept.
     */
    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public interface OnTextSendListener {

        void onTextSend(String msg);

        void onTextSave(String msg);
    }
}
