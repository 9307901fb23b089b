// Stand-in for com.lx.permission (PermissionUtil; not the vendor's code): a headless fragment that receives the permission result.
package com.lx.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment with no view, added by request and removed again once its result arrives. Refused
 * permissions that can be asked for again go to shouldShowRational, which also gets true when some
 * other refused permission cannot be asked for again. When none of them can be asked for again,
 * all refused permissions go to onPermissonReject.
 */
@SuppressWarnings("deprecation")
public class PermissionFragment extends Fragment {
    private static final String TAG = "com.lx.permission.PermissionFragment";
    private static final int REQUEST_CODE = 0x5e1;

    private SuccessCallback success;
    private FailedCallBack failed;

    static void request(Activity activity, String[] permissions, SuccessCallback success, FailedCallBack failed) {
        FragmentManager fm = activity.getFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.success = success;
        fragment.failed = failed;
        fm.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (activity == null) {
            return;
        }
        String[] refused = PermissionUtil.denied(activity, permissions);
        if (refused.length == 0) {
            if (success != null) {
                success.onPermissionGranted();
            }
            return;
        }
        if (failed == null) {
            return;
        }
        List<String> rational = new ArrayList<>();
        for (String p : refused) {
            if (activity.shouldShowRequestPermissionRationale(p)) {
                rational.add(p);
            }
        }
        if (rational.isEmpty()) {
            failed.onPermissonReject(refused);
        } else {
            failed.shouldShowRational(rational.toArray(new String[0]), rational.size() < refused.length);
        }
    }
}
