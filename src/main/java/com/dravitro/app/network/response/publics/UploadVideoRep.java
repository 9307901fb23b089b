/*
 * Holds the address returned after a video upload, with url matched to the JSON key of the same
 * name by Gson.
 */
package com.dravitro.app.network.response.publics;

/**
 * Answer of a video upload: the URL the file is served at.
 */
public class UploadVideoRep {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "UploadVideoRep{" +
                "url='" + url + '\'' +
                '}';
    }
}
