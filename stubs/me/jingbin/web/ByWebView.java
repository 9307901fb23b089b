// Stand-in for ByWebView (me.jingbin.web; not the vendor's code): an android.webkit.WebView placed in a parent, with a thin progress bar and file chooser hand-off.
package me.jingbin.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one WebView with JavaScript turned on, the registered interfaces and a plain
 * WebViewClient. It is wrapped in a FrameLayout that can also hold a thin progress bar, and that
 * container is added to the parent only when one was set. The host activity must pass its activity
 * results to handleFileChooser and call onDestroy.
 */
public class ByWebView {
    /** Request code of the file chooser started for a page's file input. */
    public static final int RESULT_CODE_FILE_CHOOSER = 0x7a01;

    private final Activity activity;
    private final WebView webView;
    private ValueCallback<Uri[]> filePathCallback;

    private ByWebView(Builder builder) {
        activity = builder.activity;
        webView = new WebView(activity);
        configure(builder);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void configure(Builder builder) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        for (Map.Entry<String, Object> e : builder.jsInterfaces.entrySet()) {
            webView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        FrameLayout container = new FrameLayout(activity);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = null;
        if (builder.progressColor != null) {
            progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            progress.setProgressTintList(ColorStateList.valueOf(builder.progressColor));
            // Three dp are turned into pixels; for example, a density of 2.75 gives round(8.25),
            // which is 8 px.
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            container.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        final ProgressBar bar = progress;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (bar != null) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A chooser that is still waiting is first answered with null, so the earlier file
                // input does not stay pending once it is replaced.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                try {
                    activity.startActivityForResult(params.createIntent(), RESULT_CODE_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
        if (builder.parent != null) {
            builder.parent.addView(container, builder.layoutParams);
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    /** Hands the chooser's result to the page's file input; other request codes are ignored. */
    public void handleFileChooser(int requestCode, int resultCode, Intent data) {
        if (requestCode != RESULT_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }

    public static class Builder {
        private final Activity activity;
        private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer progressColor;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            jsInterfaces.put(name, object);
            return this;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useWebProgress(int color) {
            this.progressColor = color;
            return this;
        }

        public ByWebView loadUrl(String url) {
            ByWebView byWebView = new ByWebView(this);
            byWebView.webView.loadUrl(url);
            return byWebView;
        }
    }
}
