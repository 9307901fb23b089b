/*
 * Activity that loads a page into a ByWebView placed in the binding's container, under a header
 * with a back button and title. In onCreate it reads the url extra and, unless isAllUrl is true,
 * appends a token parameter followed by id, type and iccid when they are present. The token is
 * filled in only when isRealmUrl matches the URL to realm. It also strips 《 and 》 from the title,
 * sets WebView storage and view options, and registers AndroidJs for page scripts. Lifecycle calls
 * and activity results go to the same ByWebView, so it must exist before any of them run.
 */
package com.dravitro.app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityWebviewBinding;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.base.IBasePresenter;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.StatusBarUtil;

import me.jingbin.web.ByWebView;

public class MyWebView extends BaseActivity<IBasePresenter, ActivityWebviewBinding> {
    private String url;
    private String title;
    private String urlType = "";
    private String titleNo = "";
    private ByWebView byWebView;
    /**
     * Base origin compared by isRealmUrl; only URLs with the same scheme, host and port get the
     * login token.
     */
    public static final String realm = "https://web.example:8082";
    String id;
    String iccid;
    private String type;
    /**
     * True means the url extra is loaded exactly as given, with no query parameters added.
     */
    boolean isAllUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.translucentStatusBar(this,true);//透明状态栏
        // The light status bar flag makes the status bar icons dark over the translucent bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        url = getIntent().getStringExtra("url");
        isAllUrl = getIntent().getBooleanExtra("isAllUrl",false);

        if(!isAllUrl){
            // URLs outside realm still get a token parameter, but with an empty value.
            String token = isRealmUrl(url) ? LoginManager.getIntance().getToken() : "";
            // Parameters are appended with '?' first and '&' after, so a url of /page with id 5
            // and no type or iccid becomes /page?token=T&id=5.
            url += "?token=" + token;
            if (getIntent().hasExtra("id")){
                id = getIntent().getStringExtra("id");
            }
            if (id != null && !id.isEmpty()){
                url += "&id=" + id;
            }
            if(getIntent().hasExtra("type")){
                type = getIntent().getStringExtra("type");
            }
            if (type != null && !type.isEmpty()){
                url += "&type=" + type;
            }
            if(getIntent().hasExtra("iccid")){
                iccid = getIntent().getStringExtra("iccid");
            }
            if (iccid != null && !iccid.isEmpty()){
                url += "&iccid=" + iccid;
            }
        }
        // Logs the extra as received, not the URL with the appended parameters.
        Logger.i("url---" + getIntent().getStringExtra("url"));
        title = getIntent().getStringExtra("title");

        if(title != null && !title.isEmpty()){
            // Removes every 《 and 》, so 《Terms》 is shown as Terms.
            if(title.contains("《")){
                title = title.replace("《","");
            }
            if(title.contains("》")){
                title = title.replace("》","");
            }
        }
        if (getIntent().hasExtra("urlType")) {
            urlType = getIntent().getStringExtra("urlType");
        }
        // type is read here as well, so it is set even when isAllUrl skipped the block above.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }

        mBinding.headerTitleBack.setOnClickListener(view -> finish());

        mBinding.headerTitleTv.setText(title);

        byWebView = ByWebView.with(this)
                .addJavascriptInterface("AndroidJs", new AndroidJs(this))
                .setWebParent(mBinding.llContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useWebProgress(ContextCompat.getColor(this, R.color.red))
                .loadUrl(url);
        if (byWebView != null) {
            WebView webView = byWebView.getWebView();
            if (webView != null) {
                WebSettings webSettings = webView.getSettings();
                if (webSettings != null) {
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setAllowFileAccess(true);
                    webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
                    webSettings.setDisplayZoomControls(false); // 不显示缩放按钮
                }
            }
        }
    }

    /**
     * Scheme and host are compared case-insensitively and ports exactly; Uri.getPort returns -1
     * when no port is written, so a URL on the same host without :8082 does not match, and a
     * missing scheme or host gives false.
     */
    private static boolean isRealmUrl(String target) {
        if (target == null) {
            return false;
        }
        Uri base = Uri.parse(realm);
        Uri uri = Uri.parse(target);
        return base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets a file chooser opened by the page receive the picked file.
        byWebView.handleFileChooser(requestCode, resultCode, data);
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected ActivityWebviewBinding bindInflater() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onPause() {
        byWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        byWebView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        byWebView.onDestroy();
        super.onDestroy();
    }

    private class AndroidJs {
        private final Context mContext;

        public AndroidJs(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void showToast() {
            Toast.makeText(MyWebView.this, "hello", Toast.LENGTH_SHORT).show();
            Logger.i("js调用Android");
        }
    }
}
