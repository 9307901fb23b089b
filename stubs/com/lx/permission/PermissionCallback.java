// Stand-in for com.lx.permission (PermissionUtil; not the vendor's code): both outcomes of a repeated request.
package com.lx.permission;

public interface PermissionCallback extends SuccessCallback, FailedCallBack {
}
