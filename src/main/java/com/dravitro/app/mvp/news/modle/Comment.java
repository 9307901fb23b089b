/*
 * Data holder for one comment together with its author as a full MemberInfo. created_at stays a
 * String, so showing a time means parsing it to a number first; a non-numeric value fails at that
 * parse, not here.
 */
package com.dravitro.app.mvp.news.modle;

import com.dravitro.app.mvp.login.modle.MemberInfo;

/**
 * A comment on an article. created_at is a string of seconds since the epoch.
 */
public class Comment {
    private String content;
    /**
     * Null when the answer has no member, so check it before reading the author's fields.
     */
    private MemberInfo member;
    private String created_at;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MemberInfo getMember() {
        return member;
    }

    public void setMember(MemberInfo member) {
        this.member = member;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "content='" + content + '\'' +
                ", member=" + member +
                ", created_at='" + created_at + '\'' +
                '}';
    }
}
