/*
 * Read-only log entry with no setters. An absent created_at stays 0 instead of failing, and absent
 * strings stay null.
 */
package com.dravitro.app.mvp.news.modle;

/**
 * One line of the official activity log (PersonDownListAdapter row): the member's head image, the
 * text of what was received, and when (Unix seconds).
 */
public class FlowGetLog {

    /**
     * Null when absent; PersonDownListAdapter then skips loading the image.
     */
    private String head_portrait;
    private String content;
    private long created_at;

    @Override
    public String toString() {
        return "FlowGetLog{" +
                "head_portrait='" + head_portrait + '\'' +
                ", content='" + content + '\'' +
                ", created_at=" + created_at +
                '}';
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }
}
