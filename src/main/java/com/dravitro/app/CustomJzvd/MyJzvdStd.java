/*
 * Both constructors only forward to JzvdStd: the one-argument form serves creation in code, and
 * the AttributeSet form serves inflation from layout XML.
 */
package com.dravitro.app.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the news list items (id iv_video), a JzvdStd as it is.
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
