// Stand-in for com.lx.permission (PermissionUtil; not the vendor's code): told when every requested permission is granted.
package com.lx.permission;

public interface SuccessCallback {
    void onPermissionGranted();
}
