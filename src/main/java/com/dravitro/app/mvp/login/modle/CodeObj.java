/*
 * Holds the decoded fields with no setters or constructor arguments, so code outside this package
 * can only read them. If the key is absent, code stays 0, which never equals 200.
 */
package com.dravitro.app.mvp.login.modle;

/**
 * The data of the SMS-code answer. It carries its own code (200 = code sent) and message, which
 * the register and password screens check and show.
 */
public class CodeObj {
    int code;
    String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CodeObj{code=" + code + ", message='" + message + "'}";
    }
}
