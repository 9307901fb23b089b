/*
 * Carries a type code, a string and an optional Article between components. The constructor fills
 * only type and str, so getArticle returns null until setArticle is called; toString prints all
 * three fields.
 */
package com.dravitro.app.eventbus;

import com.dravitro.app.mvp.news.modle.Article;

public class EventBusMessagePlayer {

    private Integer type;

    private Article mArticle;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public EventBusMessagePlayer(Integer type, String str) {
        this.type = type;
        this.str = str;
    }

    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }


    public Article getArticle() {
        return mArticle;
    }

    public void setArticle(Article article) {
        mArticle = article;
    }

    @Override
    public String toString() {
        return "EventBusMessagePlayer{" +
                "type=" + type +
                ", str='" + str + '\'' +
                ", mArticle=" + mArticle +
                '}';
    }
}
