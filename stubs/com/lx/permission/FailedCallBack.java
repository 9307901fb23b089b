// Stand-in for com.lx.permission (PermissionUtil; not the vendor's code): told which permissions were refused.
package com.lx.permission;

public interface FailedCallBack {
    /** Some refused permissions can still be asked for again; hasCancelKey is true when others can't. */
    void shouldShowRational(String[] rationalPermissons, boolean hasCancelKey);

    /** The refused permissions can no longer be asked for (the user chose "don't ask again"). */
    void onPermissonReject(String[] rejectPermissons);
}
