/*
 * Envelope Gson fills from every single-object response, keeping the server's code and message
 * beside the typed data. Fields are matched to JSON keys by name, and the setters also let code
 * build an envelope by hand.
 */
package com.dravitro.app.network.response;

/**
 * The server's envelope: code (200 ok, 401 not signed in, other codes with a message), message
 * and the data of the call.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
