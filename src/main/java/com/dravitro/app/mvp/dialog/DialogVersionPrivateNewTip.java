/*
 * Builds a consent dialog about the privacy policy that the user cannot dismiss with back or
 * outside taps. showDialogTip inflates the layout, finds the four text views, and wires the policy
 * and agreement links to open MyWebView at fixed H5 pages. It passes title, type, url and urlType
 * extras to that screen. showDialogTip does not call show(), and it sets no listeners on the
 * public ok and cancel views. The caller therefore shows dialog and wires those buttons after the
 * call, and only those handlers can close it.
 */
package com.dravitro.app.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravitro.app.R;
import com.dravitro.app.webview.MyWebView;

public class DialogVersionPrivateNewTip {
    private Context context;
    public Dialog dialog;
    private TextView tv_private_prolicy;//跳转隐私政策
    public TextView tv_private_cancel;//取消
    public TextView tv_private_ok;//确定
    public TextView tv_private_xieyi;//协议

    private String privacy_prolicy_version;//版本号

    /**
     * pri_version is kept in privacy_prolicy_version and is not read by showDialogTip.
     */
    public DialogVersionPrivateNewTip(Context context, String pri_version) {
        this.context = context;
        this.privacy_prolicy_version = pri_version;

    }

    public void showDialogTip() {
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.item_dialog_version_private_new);
        // With both cancel paths off, back presses and taps outside leave the dialog open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tv_private_prolicy = dialog.findViewById(R.id.tv_private_prolicy);
        tv_private_ok = dialog.findViewById(R.id.tv_private_ok);
        tv_private_cancel = dialog.findViewById(R.id.tv_private_cancel);
        tv_private_xieyi = dialog.findViewById(R.id.tv_private_xieyi);
        tv_private_prolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras here differ from the agreement link below only in title and url. type
                // "2" and urlType "url" are shared by both links.
                Intent intent = new Intent(context, MyWebView.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("type", "2");
                intent.putExtra("url", "http://h5.example/h5/#/pagesD/xieyi/yinsi");
                intent.putExtra("urlType", "url");
                context.startActivity(intent);
            }
        });
        tv_private_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyWebView.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", "2");
                intent.putExtra("url", "http://h5.example/h5/#/pagesD/xieyi/fuwu");
                intent.putExtra("urlType", "url");
                context.startActivity(intent);
            }
        });
    }


}
