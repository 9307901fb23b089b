// Stand-in for the Alibaba Baichuan trade SDK (not the vendor's code): keeps the app's image loader for mini-app pages.
package com.alibaba.alibctriver;

import com.alibaba.triver.kit.api.proxy.IImageProxy;

public class AlibcImageCenter {
    private static IImageProxy imageProxy;

    public static void registerImage(IImageProxy proxy) {
        imageProxy = proxy;
    }

    /** Stand-in's own inspection hook: the registered loader, or null. */
    public static IImageProxy getImageProxy() {
        return imageProxy;
    }
}
