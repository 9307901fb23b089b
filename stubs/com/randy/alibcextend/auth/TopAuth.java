// Stand-in for the Baichuan Taobao authorization extension (not the vendor's code): plays the Taobao sign-in, prints it and hands back a fresh access token.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TopAuth {
    private static String lastToken;

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        String token = UUID.randomUUID().toString().replace("-", "");
        lastToken = token;
        System.out.println("[taobao] sign-in");
        // Here the icon, app name and app key are ignored and no dialog is shown. The sign-in
        // always succeeds with a random token and an empty nick, unlike the real extension, which
        // asks the user to sign in.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token, ""));
    }

    /** Stand-in's own inspection hook: the token handed back by the last sign-in, or null. */
    public static String lastToken() {
        return lastToken;
    }
}
