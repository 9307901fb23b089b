/*
 * Builds a SpannableString from the stored text and attaches one ClickableSpan per target. Callers
 * set the text, targets and URLs with setParam, optionally set colour and underline with
 * setTargetStyle, then call setTextView. Clicks go to the listener fixed at construction. The
 * spans read colorRes and underline each time they draw, so a later setTargetStyle call also
 * changes spans that are already set.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Shows a text in which two target substrings (such as 《用户协议》 and 《隐私政策》) are clickable. A
 * click calls ITextListener.onClickText with the target's URL and the target text as title.
 */
public class SpannableText {
    private final Context context;
    private final ITextListener listener;
    private String text;
    private String target1;
    private String target2;
    private String url1;
    private String url2;
    /**
     * Zero means no colour resource, and the span then keeps the paint's existing colour.
     */
    private int colorRes;
    private boolean underline;

    public SpannableText(Context context, ITextListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * url1 belongs to target1 and url2 to target2. Only the first occurrence of each target is made
     * clickable.
     */
    public void setParam(String text, String target1, String target2, String url1, String url2) {
        this.text = text;
        this.target1 = target1;
        this.target2 = target2;
        this.url1 = url1;
        this.url2 = url2;
    }

    /**
     * colorRes is a colour resource id for the targets' text.
     */
    public void setTargetStyle(int colorRes, boolean underline) {
        this.colorRes = colorRes;
        this.underline = underline;
    }

    public void setTextView(TextView textView) {
        // setParam must run before this, since the text, targets and URLs are all read here.
        SpannableString spannable = new SpannableString(text);
        setTarget(spannable, target1, url1);
        setTarget(spannable, target2, url2);
        textView.setText(spannable);
        // Without a movement method the spans draw but do not receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background flash a pressed link would otherwise get.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private void setTarget(SpannableString spannable, final String target, final String url) {
        // A null or empty target leaves its slot unused, so a single link can be set up alone.
        if (target == null || target.isEmpty()) {
            return;
        }
        // indexOf finds only the first match. For example, text "阅读《用户协议》" with target "《用户协议》"
        // gives start 2, and the span covers 2 to 8.
        int start = text.indexOf(target);
        if (start < 0) {
            return;
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the link.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    // Each span captures its own url and target, so each link reports its own
                    // pair.
                    listener.onClickText(url, target);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (colorRes != 0) {
                    ds.setColor(ContextCompat.getColor(context, colorRes));
                }
                ds.setUnderlineText(underline);
            }
        }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
