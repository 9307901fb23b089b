/*
 * Holds the address returned after an image upload, with url matched to the JSON key of the same
 * name by Gson.
 */
package com.dravitro.app.network.response.publics;

/**
 * Answer of an image upload: the URL the file is served at.
 */
public class UploadImageResp {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "UploadImageResp{" +
                "url='" + url + '\'' +
                '}';
    }
}
