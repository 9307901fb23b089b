/*
 * Holds three strings, busi_seq, url and iccid, with a getter and setter for each.
 */
package com.dravitro.app.mvp.news.modle;

public class RealNameObj {

    private String busi_seq;
    private String url;
    private String iccid;

    @Override
    public String toString() {
        // Wraps every value in single quotes, so a null field appears as 'null' rather than as an
        // empty string.
        return "RealNameObj{" +
                "busi_seq='" + busi_seq + '\'' +
                ", url='" + url + '\'' +
                ", iccid='" + iccid + '\'' +
                '}';
    }

    public String getBusi_seq() {
        return busi_seq;
    }

    public void setBusi_seq(String busi_seq) {
        this.busi_seq = busi_seq;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
