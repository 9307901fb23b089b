/*
 * Key names shared across the app for storing the access token, refresh token and out_time values.
 */
package com.dravitro.app.utils.sp;

public interface SPKey {

    /**
     * token
     */
    String ACCESS_TOKEN = "access_token";

    /**
     * REFRESH_TOKEN
     */
    String REFRESH_TOKEN = "refresh_token";

    /**
     * out_time
     */
    String OUT_TIME = "out_time";

}
