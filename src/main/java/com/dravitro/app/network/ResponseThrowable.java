/*
 * Carries a request failure as its underlying cause plus a numeric code chosen at construction,
 * while the message field is left for callers to assign.
 */
package com.dravitro.app.network;

/**
 * A request failure with one of the ExceptionHandle.ERROR codes and a message for the user.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
