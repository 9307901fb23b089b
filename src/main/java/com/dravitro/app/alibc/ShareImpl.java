/*
 * Shows each share URL handed over by the Alibaba trade SDK in a long toast and returns true
 * instead of opening it.
 */
package com.dravitro.app.alibc;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.alibctriver.AlibcNavigateCenter;

public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {
    //实现分享事件
    @Override
    public boolean openUrl(Context context, String url) {
        Toast.makeText(context, "分享链接: " + url, Toast.LENGTH_LONG).show();
        return true;
    }
}
