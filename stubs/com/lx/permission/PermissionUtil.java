// Stand-in for com.lx.permission (PermissionUtil; not the vendor's code): checks runtime permissions and asks for the missing ones.
package com.lx.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {
    private static FailedCallBack sFailedCallBack;
    private static String[] sLastPermissions;
    private static SuccessCallback sLastSuccess;

    private PermissionUtil() {
    }

    /** Used for every request that is refused. */
    public static void setFailedCallBack(FailedCallBack callBack) {
        sFailedCallBack = callBack;
    }

    /**
     * Calls success at once when all are granted. Otherwise asks for the missing ones from the
     * activity; without an activity nothing can be asked and the missing ones are reported refused.
     */
    public static void request(Context context, String[] permissions, SuccessCallback success) {
        sLastPermissions = permissions;
        sLastSuccess = success;
        ask(context, permissions, success, sFailedCallBack);
    }

    /** Asks again for the permissions of the last request. A null callback reuses the last ones. */
    public static void requestAgain(Context context, PermissionCallback callback) {
        if (sLastPermissions == null) {
            return;
        }
        if (callback == null) {
            ask(context, sLastPermissions, sLastSuccess, sFailedCallBack);
        } else {
            ask(context, sLastPermissions, callback, callback);
        }
    }

    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener onConfirm) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", onConfirm)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    static String[] denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied.toArray(new String[0]);
    }

    private static void ask(Context context, String[] permissions, SuccessCallback success, FailedCallBack failed) {
        String[] missing = denied(context, permissions);
        if (missing.length == 0) {
            if (success != null) {
                success.onPermissionGranted();
            }
            return;
        }
        if (context instanceof Activity) {
            PermissionFragment.request((Activity) context, missing, success, failed);
        } else if (failed != null) {
            failed.onPermissonReject(missing);
        }
    }
}
