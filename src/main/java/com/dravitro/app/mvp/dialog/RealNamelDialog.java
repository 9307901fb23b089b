/*
 * Shows a cancelable reminder that a card needs real-name verification, built around the card's
 * ICCID. showDialogTip inflates a shared layout and shows it, then fills the views. It highlights
 * part of the fixed tip text and makes the cancel view copy the ICCID to the clipboard. dialog_ok
 * is public and gets no listener here, so the caller wires it after the call.
 */
package com.dravitro.app.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.dravitro.app.R;
import com.dravitro.app.utils.KeywordUtil;
import com.dravitro.app.widget.StringUtil;

public class RealNamelDialog {
    private Context context;
    public Dialog dialog;
    public TextView dialog_cancel;//取消
    public TextView dialog_ok;//确定
    private TextView dialog_content_tips;
    private TextView dialog_content;
    public TextView dialog_id;//id

    /**
     * The leading spaces indent the paragraph and count toward the 42 and 46 offsets used below.
     * Editing this text means moving those offsets too.
     */
    private String tipText = "        根据国家工信部规定，新添加的网络和切换网络需要进行实名认证，请先复制卡号，然后完成官方实名认证。";

    public RealNamelDialog(Context context) {

        this.context = context;

    }

    public void showDialogTip(String iccid) {
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_cancel_publish);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog_content_tips = dialog.findViewById(R.id.dialog_content_tips);
        dialog_content = dialog.findViewById(R.id.dialog_content);
        dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
        dialog_ok = dialog.findViewById(R.id.dialog_ok);
        dialog_id = dialog.findViewById(R.id.dialog_id);
        // The line is hidden yet still filled, so making it visible later shows "卡号：" followed by
        // the ICCID.
        dialog_id.setVisibility(View.GONE);
        dialog_id.setText("卡号："+iccid);

        // Passes an opaque ARGB red (#FFD11D20) and the offsets 42 and 46 within tipText to
        // KeywordUtil.
        SpannableString spannableString = KeywordUtil.SpannableStringForegroundColorSpan(Color.parseColor("#FFD11D20"), 42, 46, tipText);
        dialog_content.setText(spannableString);

        // This handler only copies the ICCID and does not dismiss the dialog, so the dialog stays
        // open after a tap.
        dialog_cancel.setOnClickListener(view -> {
                    //复制卡号到剪贴板
                    StringUtil.copyToClipboard(context, iccid);

                }
        );

    }


}
