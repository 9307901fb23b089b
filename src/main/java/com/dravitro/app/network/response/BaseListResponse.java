/*
 * Envelope Gson fills from a response whose data field is a JSON array. Fields are matched by
 * name, so renaming one stops it from being read.
 */
package com.dravitro.app.network.response;

import java.util.List;

/**
 * The server's envelope when data is a list.
 */
public class BaseListResponse<T> {
    private int code;
    private String message;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
