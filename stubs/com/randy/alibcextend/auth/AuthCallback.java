// Stand-in for the Baichuan Taobao authorization extension (not the vendor's code): result of the sign-in.
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String userNick);

    void onError(String code, String msg);
}
