// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): keeps the app's handler for links (such as share links) that pages ask to open.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    private static IUrlNavigate urlNavigate;

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }

    /** Stand-in's own inspection hook: the registered handler, or null. */
    public static IUrlNavigate getUrlNavigate() {
        return urlNavigate;
    }

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }
}
