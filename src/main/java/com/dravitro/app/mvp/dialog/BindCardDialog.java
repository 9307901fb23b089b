/*
 * Shows a cancelable dialog whose body is an HTML fragment rendered in a WebView. Each call to
 * showDialogTip builds a new Dialog, looks up its views, wraps the caller's fragment into a full
 * page with getHtmlData, and loads it. The public dialog, dialog_ok and dialog_cancel fields are
 * only filled once showDialogTip has run, so callers attach their own handlers after that call.
 * Cancel already dismisses the dialog.
 */
package com.dravitro.app.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravitro.app.R;

public class BindCardDialog {
    private Context context;
    private WebView webview;
    public Dialog dialog;
    public TextView dialog_cancel;//取消
    public TextView dialog_ok;//确定
    private TextView dialog_content_tips;
    private TextView dialog_content;

    /**
     * showDialogTip overwrites this with its argument before rendering, so this default text never
     * reaches the WebView.
     */
    private String tipText = "此卡号将会用户提取和充值流量，卡号一旦出错，概不负责，请先确认卡号无误后再点击添加";

    public BindCardDialog(Context context) {

        this.context = context;

    }

    /**
     * bing_str is treated as HTML, not plain text. Every call replaces the dialog and view fields
     * with the ones from the new dialog.
     */
    public void showDialogTip(String bing_str) {
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_bind_card);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        tipText = bing_str;
        dialog_content_tips = dialog.findViewById(R.id.dialog_content_tips);
        dialog_content = dialog.findViewById(R.id.dialog_content);
        dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
        dialog_ok = dialog.findViewById(R.id.dialog_ok);

        webview = dialog.findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        // Lets any script in the supplied fragment run inside the dialog.
        webSettings.setJavaScriptEnabled(true);

        // A null base URL gives the page no origin for resolving relative links. The bytes are
        // decoded as UTF-8.
        webview.loadDataWithBaseURL(null, getHtmlData(tipText), "text/html", "utf-8", null);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    /**
     * 将html文本内容包装为完整页面，img标签的图片宽度不超过屏幕宽度，高度按比例自适应
     **/
    private String getHtmlData(String bodyHTML) {
        // The viewport tag scales the page to the device width and turns off zoom, and the CSS
        // pads the page by 15px and wraps long words. For example, "<p>a</p>" becomes
        // "<html><head>...</head><body><p>a</p></body></html>".
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


}
