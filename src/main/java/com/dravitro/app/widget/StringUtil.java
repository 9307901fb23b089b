/*
 * Static helpers with no shared state: a null-or-empty test, a plain-text clipboard copy, a lookup
 * from service-type code to name, and a cleaner that strips one word from a service name.
 */
package com.dravitro.app.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Small text helpers, and the display names of the carrier service types
 * ("1" 移动, "2" 联通, "3" 电信).
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may answer null, and the copy is then skipped without notice.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Display name of a master_service_type code; an unknown code gives "".
     */
    public static String getServiceStr(String masterServiceType) {
        // equals is called on the literal, so a null code falls through to the empty string.
        if ("1".equals(masterServiceType)) {
            return "移动";
        }
        if ("2".equals(masterServiceType)) {
            return "联通";
        }
        if ("3".equals(masterServiceType)) {
            return "电信";
        }
        return "";
    }

    /**
     * The service name without "优量"; null gives "".
     */
    public static String getServiceStrDelyouliang(String masterServiceName) {
        if (masterServiceName == null) {
            return "";
        }
        // replace removes every occurrence, not only the first.
        return masterServiceName.replace("优量", "");
    }
}
