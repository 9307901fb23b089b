/*
 * Holds the data of a successful login as parsed by Gson: access and refresh tokens, their
 * lifetime and the member's profile. The field names are the JSON keys, underscores included, so
 * renaming a field leaves it empty after parsing.
 */
package com.dravitro.app.network.response.login;

import com.dravitro.app.mvp.login.modle.MemberInfo;

/**
 * The data of the login answer: both tokens, the token lifetime in seconds and the member.
 */
public class LoginResp {
    private String refresh_token;
    private String access_token;
    /**
     * A lifetime in seconds, not an absolute time, so an expiry moment has to be computed from
     * when the answer arrived.
     */
    private long expiration_time;
    private MemberInfo member;

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiration_time() {
        return expiration_time;
    }

    public MemberInfo getMember() {
        return member;
    }

    @Override
    public String toString() {
        return "LoginResp{" +
                "refresh_token='" + refresh_token + '\'' +
                ", access_token='" + access_token + '\'' +
                ", expiration_time=" + expiration_time +
                ", member=" + member +
                '}';
    }
}
