/*
 * Sets up a WebView at construction with JavaScript, DOM storage, database, geolocation, zoom and
 * file access settings. Every single-argument loadUrl call gets a fixed Referer header. A call to
 * destroy returns at once, and the real teardown runs later from a posted task. Each scroll change
 * is sorted into page end, page top or ordinary scroll and passed to an optional listener. HTTP(S)
 * downloads only show a toast.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravitro.app.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class WhaterWebview extends WebView {
    public WhaterWebview(Context context) {
        this(context, null);
    }

    public WhaterWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhaterWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute();
    }

    /**
     * Kept in a field so destroy can post it. It calls the superclass destroy directly; going
     * through this class's override would only post it again.
     */
    private Runnable mDestroyThread = new Runnable() {
        @Override
        public void run() {
            WhaterWebview.super.destroy();
        }
    };

    //延迟调用父类的destroy
    @Override
    public void destroy() {
        // Callers must not treat the view as released when this returns; the WebView is torn down
        // only after the zoom-controls timeout plus 500 ms.
        postDelayed(mDestroyThread, ViewConfiguration.getZoomControlsTimeout() + 500);
    }

    /**
     * Runs once from the three-argument constructor, which the other two constructors reach by
     * chaining, so every instance gets these settings.
     */
    private void initAttribute() {
        WebSettings ws = getSettings();
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setJavaScriptEnabled(true);//开启javaScrip支持
        //滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
        this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 设置可以支持localStorage
        ws.setDomStorageEnabled(true);
        // 应用可以有缓存
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);


        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ws.setDatabaseEnabled(true);
        ws.setGeolocationEnabled(true);
        // getDir creates this app-private directory if it is missing; its path holds the
        // geolocation database.
        String appCacheDir = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        ws.setGeolocationDatabasePath(appCacheDir);
        ws.setGeolocationEnabled(true);

        //以下两行和缩放有关
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);

        //排版引擎
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //一个禁止以javascript打开或关闭窗口的设置
        ws.setJavaScriptCanOpenWindowsAutomatically(false);
        //一个允许网页对外部文件读写的设置
        ws.setAllowFileAccess(true);
        //是否显示缩放按钮
        ws.setDisplayZoomControls(true);
        //设置webview支持放大缩小
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);

        //自动加载图片
        ws.setLoadsImagesAutomatically(true);
        //不阻止网络图片加载
        ws.setBlockNetworkImage(false);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);

        //获得焦点
        setFocusable(true);
        setFocusableInTouchMode(true);
        //---------下载请求--------------
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A null URL, or one that is not HTTP(S), is ignored silently; an HTTP(S) one only
                // shows a toast and nothing is downloaded.
                if (url == null) return;
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    ToastUtil.show("暂无此功能");
                }
            }
        });

    }

    @Override
    public void loadUrl(String url) {
        // Only this overload adds the Referer. The two-argument overload adds no header, so
        // callers who pass their own map get none.
        Map<String, String> header = new HashMap<>();
        header.put("Referer", "https://www.hipaygo.cn");
        loadUrl(url, header);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Hands WebView an empty map instead of null.
        if (additionalHttpHeaders == null) {
            additionalHttpHeaders = new HashMap<String, String>();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        // Content height is scaled to view pixels before it is compared with the visible bottom.
        // For example, content 1000 at scale 2.0 gives 2000, and a height of 800 with scrollY 1200
        // also gives 2000, which fires onPageEnd.
        float webcontent = getContentHeight() * getScale(); // 网页内容的高度
        float webnow = getHeight() + getScrollY(); // 当前可见区域底部的位置
        // A tolerance under one pixel absorbs float rounding. Page end is checked first, so it
        // wins over page top when both hold.
        if (Math.abs(webcontent - webnow) < 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * onScrollChanged calls exactly one of these per scroll change.
     */
    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    /**
     * While this is null, scroll changes are not sorted at all.
     */
    private OnScrollChangeListener mOnScrollChangeListener;
}
