/*
 * Forwards messages to android.util.Log under a shared tag that can be changed at run time. Every
 * method checks the debug flag first, so with the default false no message reaches Log at all.
 */
package com.dravitro.app.utils;

import android.util.Log;

/**
 * Log wrapper with one app-wide tag. Nothing is written unless setDebug(true) was called, which
 * LocApplication does with BuildConfig.DEBUG.
 */
public class Logger {
    private static String sTag = "Logger";
    private static boolean sDebug = false;

    private Logger() {
    }

    /**
     * Affects only later calls that use the shared tag; calls passing their own tag ignore it.
     */
    public static void setTag(String tag) {
        sTag = tag;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String msg) {
        d(sTag, msg);
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            // String.valueOf keeps a null message from reaching Log, which rejects it.
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Unlike d and e, this has no overload with an explicit tag and always uses the shared one.
     */
    public static void i(String msg) {
        if (sDebug) {
            Log.i(sTag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(sTag, msg);
    }

    public static void e(String tag, String msg) {
        if (sDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
